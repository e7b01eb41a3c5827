/*
 * Supplies two fixed pages to a FragmentPagerAdapter from a caller-given fragment list and titles
 * them from string resources read through the application instance.
 */
package me.nereo.smartcommunity.business.community.renting.home

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment

class MyPageAdapter(fragmentManager: FragmentManager, val list: List<BaseFragment>): FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = list[position]

    /**
     * The count is fixed at 2, so the list needs at least two fragments; extra ones are never
     * shown.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) MyApplication.instance.resources.getString(R.string.register_renter) else MyApplication.instance.resources.getString(R.string.update_renting)
    }
}
