/*
 * Serves the two QR pages to a ViewPager, taking each fragment from the given list by position;
 * the title is the qr_code string for position 0 and the scan string for any other position.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

class MyPageAdapter(fragmentManager: FragmentManager, list: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

    val list = list;

    override fun getItem(index: Int): Fragment {
        return list.get(index)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position == 0) {
            return MyApplication.getInstance().getResources().getString(R.string.qr_code);
        }
        return MyApplication.getInstance().getResources().getString(R.string.scan);
    }

    override fun getCount(): Int {
        // Fixed at two, so the list must hold at least two fragments or getItem throws.
        return 2;
    }
}
