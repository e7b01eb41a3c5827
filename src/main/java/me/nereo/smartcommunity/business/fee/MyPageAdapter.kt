/*
 * Provides a two-page pager for a room, building a new fragment for each position on request.
 */
package me.nereo.smartcommunity.business.fee

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class MyPageAdapter(fragmentManager: FragmentManager, private val RoomId:String,private val areaCode:String) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields FeePayedListFragment, which gets RoomId but not
        // areaCode.
        return if (position == 0) {
            FeeListFragment.newInstance(RoomId,areaCode)
        } else {
            FeePayedListFragment.newInstance(RoomId)
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
