/*
 * Hosts the shipping screen: a back button that finishes the activity, and a ViewPager filled by
 * MyPageAdapter with a SlideTabView bound to it for the tabs.
 */
package me.nereo.smartcommunity.business.ship

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.widgets.SlideTabView

class ShipHomeActivity: BaseActivity() {

    companion object {
        fun open(context: Context?) {
            // A null context makes open return without starting anything.
            val intent = Intent(context ?: return, ShipHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_home)
        findViewById<View>(com.cndreamhunt.Community.R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        val slideView = findViewById<SlideTabView>(com.cndreamhunt.Community.R.id.slideTab)

        val pages = findViewById<ViewPager>(com.cndreamhunt.Community.R.id.view_pager)
        pages.adapter = MyPageAdapter(this.supportFragmentManager)
        // Binding happens after the adapter is assigned, so the pager already has its two pages
        // when the tab view is attached.
        slideView.bindViewPager(pages)
    }


}
