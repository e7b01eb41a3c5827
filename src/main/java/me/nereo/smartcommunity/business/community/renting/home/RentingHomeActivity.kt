/*
 * Shows a screen with a back button and a two-page pager: the renting lists page and an
 * update-renting page. Both fragments are passed to bindEchoToOwner, then given to the package's
 * titled adapter on the activity's fragment manager, and the slide tab view is bound to the same
 * pager.
 */
package me.nereo.smartcommunity.business.community.renting.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment
import me.nereo.smartcommunity.widgets.SlideTabView

class RentingHomeActivity: BaseActivity() {
    companion object {
        fun open(context: Context?) {
            // A null context makes open return without starting anything.
            if (context == null) return
            val intent = Intent(context, RentingHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renting_home)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Page 0 is RentingFragment and page 1 UpdateRentingFragment, matching the adapter's
        // titles by index.
        val list: List<BaseFragment> = listOf(RentingFragment.newInstance(),UpdateRentingFragment.newInstance())
        for (frg in list) {
            bindEchoToOwner(frg)
        }

        findViewById<ViewPager>(R.id.view_pager).adapter = MyPageAdapter(supportFragmentManager, list)
        findViewById<SlideTabView>(R.id.slideTab).bindViewPager(findViewById(R.id.view_pager))
    }
}
