/*
 * Shows the QR code page and the scan page in a ViewPager with a SlideTabView as tab strip. The
 * selected page index is written to shared preferences on every selection and read back after
 * layout, so the activity reopens on the last used tab. While the scan page is shown, key presses
 * go to that fragment first.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.widget.ImageView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.widgets.SlideTabView

class QrcodeActivity : BaseActivity() {

    private lateinit var sp:SharedPreferences;

    companion object {
        const val QRCODE_LAST_INDEX = "QRCODE_LAST_INDEX";
        fun open(context: Context?) {
            // A null context makes open return without starting anything.
            val intent = Intent(context ?: return, QrcodeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { _ -> this.finish() }
        sp = getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE)


        val list = listOf(QrcodeFragment.newInstance(),QrcodeScanFragment.newInstance())

        // Every fragment must implement EchoOwner; otherwise the cast throws during onCreate.
        for (f in list) {
            bindEchoToOwner(f as EchoOwner)
        }

        findViewById<ViewPager>(R.id.view_pager).adapter = MyPageAdapter(supportFragmentManager,list)

        // Remember the selected tab so it can be restored next time
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (sp != null) {
                    // commit writes synchronously, so the index is saved before this callback
                    // returns.
                    sp.edit().putInt(QRCODE_LAST_INDEX, position).commit();
                }
            }
        })

        findViewById<SlideTabView>(R.id.slideTab).bindViewPager(findViewById<ViewPager>(R.id.view_pager))

        // Restore the last selected tab once the tab view has been laid out
        findViewById<SlideTabView>(R.id.slideTab).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            // Runs after every layout pass, not only the first. The comparison avoids setting the
            // same item again. Example: stored 1, pager on 0, so the pager moves to 1. Once a
            // selection has been saved, the stored index matches the current one and nothing
            // changes.
            override fun onGlobalLayout() {
                var i = sp.getInt(QRCODE_LAST_INDEX, 0);
                if (i != this@QrcodeActivity.findViewById<ViewPager>(R.id.view_pager).currentItem)
                    this@QrcodeActivity.findViewById<ViewPager>(R.id.view_pager).currentItem = i
            }
        })
    }

    // Key events go to the scan page first while it is shown
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Index 1 is the QrcodeScanFragment, matching the order of the list built in onCreate.
        if (findViewById<ViewPager>(R.id.view_pager).currentItem == 1) {
            val adapter = findViewById<ViewPager>(R.id.view_pager).adapter as MyPageAdapter
            var item = adapter.getItem(1);
            var f = item as QrcodeScanFragment;
            // The fragment returns true when it consumed the key; otherwise the activity's default
            // handling runs, such as Back finishing the activity.
            return if (!f.onKeyDown(keyCode, event)) {
                super.onKeyDown(keyCode, event)
            } else {
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
