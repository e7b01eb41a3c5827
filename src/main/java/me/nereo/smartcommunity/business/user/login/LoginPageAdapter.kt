/*
 * Supplies the two login tabs to a ViewPager. Position 0 builds the normal login fragment, any
 * other position builds the quick login fragment, and getCount fixes the page count at two.
 */
package me.nereo.smartcommunity.business.user.login

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment

class LoginPageAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            NormalLoginFragment.newInstance()
        } else {
            QuickLoginFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
