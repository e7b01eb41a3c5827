/*
 * Shows the contact page as a fragment created through a factory method; its view is inflated from
 * fragment_contact without attaching it to the container, leaving attachment to the fragment
 * manager.
 */
package me.nereo.smartcommunity.business.home.im.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment

class ContactFragment : BaseFragment() {

    companion object {
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_contact, container, false)
    }
}
