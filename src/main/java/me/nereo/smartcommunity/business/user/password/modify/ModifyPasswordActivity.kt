/*
 * Screen for changing the account password, or setting one when none exists. onCreate reads
 * PreferenceManager's empty-password flag to decide whether an old password exists, disables the
 * old-password field when it does not, and passes the flag to the view model. Tapping submit
 * builds a ResetPasswordForm from the three fields and checks it with the same flag, then either
 * hands it to the view model or shows the check's message. Observers then drive the loading
 * dialog, error toasts and the submit outcome. On success the flag is cleared, RESULT_OK is set
 * and MainActivity is opened before finishing.
 */
package me.nereo.smartcommunity.business.user.password.modify

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.data.ResetPasswordForm
import me.nereo.smartcommunity.im.demo.utils.PreferenceManager
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.LoginInputField
import javax.inject.Inject

class ModifyPasswordActivity : BaseActivity() {
    companion object {
        private const val EXTRA_HAS_OLD_PWD = "extra_has_old_password"
        /**
         * This variant puts no EXTRA_HAS_OLD_PWD extra on the intent.
         */
        fun openForResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, ModifyPasswordActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * When hasOldPwd is omitted it defaults to false.
         */
        fun openForResult(activity: FragmentActivity, requestCode: Int, hasOldPwd: Boolean = false) {
            val intent = Intent(activity, ModifyPasswordActivity::class.java)
            intent.putExtra(EXTRA_HAS_OLD_PWD, hasOldPwd)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewModel: ModifyPasswordViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The true default is overwritten in onCreate before any listener reads it.
     */
    var hasOldPwd: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_password)
        // viewModelFactory is lateinit, so it must already be injected when this line runs, or the
        // access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ModifyPasswordViewModel::class.java]

        // Example: isEmptyPassword true gives hasOldPwd false, so the old-password field is
        // disabled and painted with the background colour.
        hasOldPwd = !PreferenceManager.getInstance().isEmptyPassword
        findViewById<LoginInputField>(R.id.old_password_filed)
                .isEnabled(hasOldPwd)
        if (!hasOldPwd) {
            findViewById<LoginInputField>(R.id.old_password_filed).setBackgroundColor(resources.getColor(R.color.background))
        }
        viewModel.hasOldPwd(hasOldPwd)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        findViewById<Button>(R.id.submit_button).setOnClickListener {
            val oldPwd = findViewById<LoginInputField>(R.id.old_password_filed).text
            val newPwd = findViewById<LoginInputField>(R.id.new_password_filed).text
            val confirmPwd = findViewById<LoginInputField>(R.id.confirm_password_filed).text
            val form = ResetPasswordForm(
                    DataHolder.string(oldPwd),
                    DataHolder.string(newPwd),
                    DataHolder.string(confirmPwd)
            )
            // v is a pair: first says whether the form passed, second is the message shown when it
            // did not.
            val v = form.valid(hasOldPwd)
            if (v.first) {
                viewModel.submit(form)
            } else {
                showToast(this@ModifyPasswordActivity, v.second)
            }
        }

        // Each value arrives wrapped in Event and is handled through EventObserver.
        viewModel.showProcessDialog.observe(
                this,
                EventObserver<Boolean> {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                }
        )
        viewModel.showErrorMessage.observe(
                this,
                EventObserver<String> {
                    showToast(this, it)
                }
        )
        viewModel.submitResult.observe(
                this,
                EventObserver<Boolean> {
                    // A false result is ignored here, so the screen stays open.
                    if (it) {
                        // Picks the toast text: one string for changing an existing password,
                        // another for setting a first one.
                        if (hasOldPwd) {
                            showToast(
                                    this@ModifyPasswordActivity,
                                    resources.getString(R.string.change_password_success_toast)
                            )
                        } else {
                            showToast(
                                    this@ModifyPasswordActivity,
                                    resources.getString(R.string.change_password_success_toast_1)
                            )
                        }
                        // Clearing the flag means the next visit to this screen enables the
                        // old-password field.
                        PreferenceManager.getInstance().saveIsEmptyPassword(false)
                        setResult(Activity.RESULT_OK)
                        // MainActivity is opened before finish(), so the user lands on the home
                        // screen rather than on whatever launched this one.
                        MainActivity.open(this@ModifyPasswordActivity)
                        finish()
                    }
                }
        )
    }
}
