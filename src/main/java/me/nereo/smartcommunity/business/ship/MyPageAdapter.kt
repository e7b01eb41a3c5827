/*
 * Supplies the two pages of the ship ViewPager. Position 0 gets a new QueryShipFragment titled
 * with check_express, and any other position gets a new SendShipFragment titled with send_express.
 */
package me.nereo.smartcommunity.business.ship

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

class MyPageAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {

    /**
     * getCount returns 2, so the else branch only ever serves position 1.
     */
    override fun getItem(position: Int): Fragment {
        return if(position == 0) {
            QueryShipFragment.newInstance()
        } else {
            SendShipFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if(position == 0) {
            MyApplication.context.resources.getString(R.string.check_express)
        } else {
            MyApplication.context.resources.getString(R.string.send_express)
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
