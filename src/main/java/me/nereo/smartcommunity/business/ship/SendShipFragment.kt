/*
 * Second pager page: it only inflates the fragment_ship_send layout and adds no behaviour of its
 * own beyond BaseFragment.
 */
package me.nereo.smartcommunity.business.ship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment

class SendShipFragment : BaseFragment() {

    companion object {
        fun newInstance(): SendShipFragment {
            return SendShipFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ship_send, container, false)
    }
}
