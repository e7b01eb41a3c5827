/*
 * Shows the settings screen and sends each row tap either to another screen or to a bottom-sheet
 * confirmation. Logging out and a successful password change end the same way: the login screen is
 * opened, RESULT_LOGOUT is set and the activity finishes, so the fragment that started it through
 * openForResult can react. A SettingViewModel built from the injected factory reports loading,
 * error and logout events, which the activity observes in onCreate. Cache clearing goes straight
 * through FileUtils without the view model.
 */
package me.nereo.smartcommunity.business.setting

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_setting.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity
import me.nereo.smartcommunity.business.setting.privacy.PrivacyTextActivity
import me.nereo.smartcommunity.business.setting.privacy.ServiceTextActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.FileUtils
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class SettingActivity : BaseActivity() {

    /**
     * The factory must be injected before onCreate reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var viewModel : SettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Scoping the view model to this activity keeps it across configuration changes, so the
        // observers below attach to the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java)
        // setFlags replaces the whole flag set of the paint with the underline flag alone, rather
        // than adding it to the existing flags.
        tv_service.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)

        back_btn.setOnClickListener {
            finish()
        }

        modify_pwd.setOnClickListener {
            // A RESULT_OK reply comes back to onActivityResult under REQUEST_MODIFY_PASSWORD.
            ModifyPasswordActivity.openForResult(this, REQUEST_MODIFY_PASSWORD, true)
        }

        notification_btn.setOnClickListener {
            NotificationSettingActivity.open(context())
        }

        tv_service.setOnClickListener {
            ServiceTextActivity.open(context())
        }

        tv_privacy.setOnClickListener {
            PrivacyTextActivity.open(context())
        }

        about_btn.setOnClickListener {
            AboutUsActivity.open(context())
        }

        clear_btn.setOnClickListener {
            clearCachedResource()
        }

        logout_btn.setOnClickListener {
            exitCurrentAccount()
        }

        // The boolean payload chooses between showing and dismissing the base activity's loading
        // dialog.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if(it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(this, it)
        })

        // setResult is called before finish so that RESULT_LOGOUT reaches the caller.
        viewModel.logoutEvent.observe(this, EventObserver {
            showToast(this, resources.getString(R.string.login_out_success_toast))
            LoginActivity.open(this)
            setResult(RESULT_LOGOUT)
            finish()
        })

        // The red dot is set once from the state the view model reports at creation and is not
        // refreshed later on this screen.
        if(viewModel.getVersionState()) {
            reddot.visibility = View.VISIBLE
        } else {
            reddot.visibility = View.GONE
        }
    }

    /**
     * Offers a forced logout when a normal logout failed. Confirming calls forceLogout, and its
     * completion then runs the logoutEvent observer above. Either button dismisses the dialog.
     */
    private fun showNotifyDialog() {
        AlertDialog.Builder(this)
          .setTitle(resources.getString(R.string.login_out_fail))
          .setMessage("您可以选择强制退出：强制退出可能有继续收到当前账号信息推送的风险。是否强制退出？")
          .setPositiveButton(resources.getString(R.string.ok)) {dialog, _ ->
              viewModel.forceLogout()
              dialog.dismiss() }
          .setNegativeButton(resources.getString(R.string.cancel)) {dialog, _ ->
              dialog.dismiss() }
          .show()
    }

    /**
     * Shows a bottom sheet with the current size of the cache directory as formatted by
     * FileUtils.getCacheSize. Its single delete option runs clearCacheInternal, and the index
     * passed as which is ignored.
     */
    private fun clearCachedResource(){
        val cacheDir: File = cacheDir
        val path = cacheDir.path
        val file = File(path)
        BottomAlertDialog.Builder(supportFragmentManager).setContent("${resources.getString(R.string.cache_size)} ${FileUtils.getCacheSize(file)}，${resources.getString(R.string.is_delete_cache)}")
          .setStyle(1)
          .setOptions(listOf(resources.getString(R.string.delete)), object : OnOptionsClickListener {
              override fun onClick(which: Int) {
                  clearCacheInternal()
              }
          }).build()
    }

    private fun clearCacheInternal() {
        // Shows the success toast once cleanInternalCache returns.
        FileUtils.cleanInternalCache(this)
        showToast(this, resources.getString(R.string.clear_success_toast))
    }

    private fun exitCurrentAccount(){
        // This single-option sheet calls forceLogout directly. Leaving the screen happens only
        // when the view model emits logoutEvent.
        BottomAlertDialog.Builder(supportFragmentManager)
          .setStyle(1)
          .setOptions(listOf(resources.getString(R.string.login_out)), object : OnOptionsClickListener {
              override fun onClick(which: Int) {
                  viewModel.forceLogout()
              }
          }).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on, so a cancelled password change leaves this screen open. A
        // successful one sends the user to login exactly as a logout does.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_MODIFY_PASSWORD -> {
                    LoginActivity.open(this)
                    setResult(RESULT_LOGOUT)
                    finish()
                }
            }
        }
    }

    /**
     * Builds a plain dialog from dialog_no_update and stretches it to full width. Its window
     * background is made transparent so the layout's own background shows. It then writes the
     * given version name into the dialog.
     */
    private fun showNoUpdateDialog(versionName : String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_no_update)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val updateVersion = dialog.findViewById<TextView>(R.id.update_version)
        updateVersion.text = "版本号：${versionName}"
        dialog.show()
    }

    /**
     * Uses the same window setup as showNoUpdateDialog, but with dialog_has_update. Both the
     * update button and the cancel button only dismiss the dialog.
     */
    private fun showHasUpdateDialog(versionName: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_has_update)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val updateText = dialog.findViewById<TextView>(com.cndreamhunt.Community.R.id.update_content)
        updateText.text = "检查到最新版本为：${versionName}"
        dialog.findViewById<View>(com.cndreamhunt.Community.R.id.update_btn).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        private const val REQUEST_MODIFY_PASSWORD = 233
        /**
         * This code is public so that callers can compare the result they receive against it.
         */
        const val RESULT_LOGOUT = 8755

        /**
         * Starting from the fragment delivers the result to that fragment's onActivityResult under
         * the given requestCode.
         */
        fun openForResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, SettingActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
