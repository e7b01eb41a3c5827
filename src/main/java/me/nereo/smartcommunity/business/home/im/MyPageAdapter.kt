/*
 * Supplies a ViewPager with the given fragments in list order, and takes tab titles from string
 * resources rather than from the fragments.
 */
package me.nereo.smartcommunity.business.home.im

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

class MyPageAdapter(fm: FragmentManager, list: List<Fragment>): FragmentPagerAdapter(fm) {

    val list = list
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount():Int {
        return list.size
    }

    //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
    override fun getPageTitle(position: Int): CharSequence {
        // Position 0 gets the chat title and every other position the neighborhood title, so a
        // third page would repeat it.
        return if(position==0)MyApplication.context.resources.getString(R.string.chat)
            else MyApplication.context.resources.getString(R.string.neighborhood)
    }
}
