/*
 * Reuses the scanner with its own title and layout for registering a visitor. The companion
 * repeats openForResult because the parent's versions launch CodeScannerActivity itself, and
 * companion functions are not overridden.
 */
package me.nereo.smartcommunity.business.scanner

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import me.nereo.smartcommunity.R

class ScanAddVisitorActivity : CodeScannerActivity() {
    companion object {

        fun openForResult(activity: FragmentActivity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ScanAddVisitorActivity::class.java),
                requestCode
            )
        }

        fun openForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(
                    fragment.requireContext(),
                    ScanAddVisitorActivity::class.java
                ),
                requestCode
            )
        }
    }

    override fun getTitleText(): String {
        return resources.getString(R.string.scan_and_register)
    }

    /**
     * This layout must also hold title_text, back_btn and light_btn, because the parent's onCreate
     * looks them up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_scanner_add_visitor
    }
}
