/*
 * Base for injected activities. It offers one reusable, non-cancelable loading dialog and keeps
 * the activity on the EventBus from onCreate to onDestroy. It clears notifications on each resume
 * and forwards activity and permission results to every bound EchoOwner. A conflict event finishes
 * the screen, while a status event logs the account out and opens UserConflictActivity.
 */
package me.nereo.smartcommunity.base

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.util.Log

import com.facebook.stetho.common.LogUtil

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.im.common.ConflictEvent
import me.nereo.smartcommunity.im.common.StatusEvent
import me.nereo.smartcommunity.im.common.UserConflictActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : DaggerAppCompatActivity(), EchoOwner {
    @Inject lateinit var accountType: CurrentAccountType

    private var dialog: AlertDialog? = null

    fun showLoadingDialog() {
        // Built once and reused; dismissLoadingDialog only hides it, and onDestroy drops it so the
        // window is not leaked.
        if (dialog == null) {
            dialog = AlertDialog.Builder(context())
                    .setView(R.layout.dialog_loading)
                    .create()
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    fun dismissLoadingDialog() {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onResume() {
        Log.d("BaseActivity", "onResume")
        super.onResume()
        // Any resumed subclass removes every notification this app has posted.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Never cleared, so bound owners stay referenced for the activity's lifetime.
     */
    private val echoOwnerList: MutableList<EchoOwner> = mutableListOf()

    fun bindEchoToOwner(echoOwner: EchoOwner) {
        // Binding the same owner twice would otherwise deliver each result to it twice.
        if (!echoOwnerList.contains(echoOwner))
            echoOwnerList.add(echoOwner)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        echoOwnerList.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        echoOwnerList.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * Delivered on the main thread so finish() runs there; subclasses override
     * onReceiveConflictEvent to react differently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: ConflictEvent) {
        onReceiveConflictEvent()
    }

    open fun onReceiveConflictEvent() {
        finish()
    }

    /**
     * BACKGROUND mode runs this on a background thread when posted from the main thread, otherwise
     * on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEaseUserMissing(event: StatusEvent) {
        LogUtil.d("EaseUserBus 接到 " + event.message)
        accountType.logout()
        UserConflictActivity.open(this, event.message)
    }
    
    /**
     * Returns the activity itself, usable inside lambdas and builders where this means something
     * else.
     */
    fun context() = this
}
