/*
 * Fragment base class that hands loading-dialog requests to a hosting BaseActivity and passes
 * activity-result and permission-result callbacks on to registered EchoOwner objects. Each
 * registered owner gets each result after the fragment's own super call has run. The back key is
 * routed to the overridable onBackPressed, which consumes nothing by default.
 */
package me.nereo.smartcommunity.base

import android.content.Intent
import android.view.KeyEvent
import dagger.android.support.DaggerFragment

/**
 * Fragment基类，添加几个常用的方法
 */
open class BaseFragment: DaggerFragment(), EchoOwner {

    /**
     * Receivers of forwarded results, kept free of duplicates by bindEchoToOwner. The fragment
     * only ever adds to this list, so an owner keeps receiving results until the fragment itself
     * is gone.
     */
    private val echoOwnerList: MutableList<EchoOwner> = arrayListOf()

    protected fun showLoadingDialog() {
        val fragmentActivity = activity
        // Does nothing when the fragment is detached (activity is null) or is hosted by an
        // activity that is not a BaseActivity.
        if (fragmentActivity != null && fragmentActivity is BaseActivity) {
            fragmentActivity.showLoadingDialog()
        }
    }

    protected fun dismissLoadingDialog() {
        val fragmentActivity = activity
        if (fragmentActivity != null && fragmentActivity is BaseActivity) {
            fragmentActivity.dismissLoadingDialog()
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    fun bindEchoToOwner(echoOwner: EchoOwner) {
        if (!echoOwnerList.contains(echoOwner)) {
            echoOwnerList.add(echoOwner)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        echoOwnerList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        echoOwnerList.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackPressed()
        }
        return false
    }

}
