/*
 * Hosts the fee query screen, a two-page ViewPager whose pages are built from the room id and area
 * code in the starting Intent. Two tabs above the pager switch pages. Each tab's indicator is
 * updated both when the tab is tapped and when the page changes by swiping, so the indicators
 * always match the page shown. open is the entry point, and it packs the three extras that
 * onCreate reads back.
 */
package me.nereo.smartcommunity.business.fee

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity

class FeeHomeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FeeHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fee_home)
        // Both the back button and change_city simply close this screen.
        findViewById<View>(com.cndreamhunt.Community.R.id.back_btn).setOnClickListener({
            finish()
        })

        // Without an ADDRESS extra, the label keeps its text from the layout.
        val address = intent.getStringExtra("ADDRESS")
        if(address != null){
            findViewById<TextView>(R.id.tv_address).text = address
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeeHomeViewModel::class.java)

        findViewById<View>(R.id.change_city).setOnClickListener {
            finish()
        }

        val view_pager = findViewById<ViewPager>(com.cndreamhunt.Community.R.id.view_pager)
        val sj_query = findViewById<View>(R.id.sj_query)
        val jj_query = findViewById<View>(R.id.jj_query)
        val indicator_s = findViewById<View>(R.id.sj_indicator)
        val indicator_j = findViewById<View>(R.id.jj_indicator)
        // Tapping a tab sets its indicator at once, and setCurrentItem is skipped when that page
        // is already showing.
        sj_query.setOnClickListener {
            indicator_s.visibility = View.VISIBLE
            indicator_j.visibility = View.INVISIBLE
            if(view_pager.currentItem != 0){
                view_pager.setCurrentItem(0,true)
            }
        }
        jj_query.setOnClickListener {
            indicator_s.visibility = View.INVISIBLE
            indicator_j.visibility = View.VISIBLE
            if(view_pager.currentItem != 1) {
                view_pager.setCurrentItem(1, true)
            }
        }

        val fragmentManager = supportFragmentManager
        // getStringExtra returns null for a missing extra, so MyPageAdapter may receive a null
        // roomId or areaCode.
        val roomId = intent.getStringExtra("ROOMID")
        val areaCode = intent.getStringExtra("AREACODE")
        view_pager.adapter = MyPageAdapter(fragmentManager, roomId, areaCode)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 0 belongs to the sj_query tab and any other page to the jj_query tab. These
            // match the indexes the two tab listeners set, so swiping and tapping leave the
            // indicators in the same state.
            override fun onPageSelected(position: Int) {
                if(position == 0){
                    indicator_s.visibility = View.VISIBLE
                    indicator_j.visibility = View.INVISIBLE
                }
                else{
                    indicator_s.visibility = View.INVISIBLE
                    indicator_j.visibility = View.VISIBLE
                }
            }
        })
    }

    companion object {
        fun open(context: Context?, roomId: String, address: String, areaCode: String) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, FeeHomeActivity::class.java)
            // These keys must match the ones onCreate reads: ROOMID and AREACODE go to the pager
            // adapter, and ADDRESS goes to the address label.
            intent.putExtra("ROOMID", roomId)
            intent.putExtra("ADDRESS", address)
            intent.putExtra("AREACODE", areaCode)
            context?.startActivity(intent)
        }
    }
}
