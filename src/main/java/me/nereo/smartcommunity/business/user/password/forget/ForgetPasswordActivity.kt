/*
 * Lets a user reset a password by verifying a phone number with a code sent by
 * ForgetPasswordViewModel. The get-code button checks the phone format and asks the view model for
 * a code. A successful result stores that code in lastValidCode, and the countdown LiveData locks
 * the button until it reaches zero. Submit compares the typed code with lastValidCode, validates a
 * FindPasswordForm and hands it to the view model. A true submitResult finishes the screen with
 * RESULT_OK, and lastValidCode is saved across recreation.
 */
package me.nereo.smartcommunity.business.user.password.forget

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.FindPasswordForm
import me.nereo.smartcommunity.databinding.ActivityForgetPasswordBinding
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.RegexUtils
import me.nereo.smartcommunity.utils.dismissKeyboard
import me.nereo.smartcommunity.utils.showToast

class ForgetPasswordActivity : BaseActivity() {

    companion object {

        private const val KEY_LAST_VALID_CODE = "last_valid_code"

        fun open(context: Context) {
            context.startActivity(Intent(context, ForgetPasswordActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ForgetPasswordViewModel
    // Code delivered by the last successful phone code request; the entered code must match it
    private var lastValidCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the saved code keeps submit working after recreation; on a fresh launch it
        // stays null until a code request succeeds.
        lastValidCode = savedInstanceState?.getString(KEY_LAST_VALID_CODE)
        val binding: ActivityForgetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgetPasswordViewModel::class.java)

        binding.backBtn.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.getValidCode.setOnClickListener { view ->
            val phone = binding.inputPhone.text
            // A null or badly formatted phone only shows a toast, so no code is requested and the
            // countdown does not start.
            if (phone == null || !RegexUtils.phone(phone)) {
                showToast(view.context, resources.getString(R.string.effective_phone_toast))
            } else {
                viewModel.getPhoneCode(phone.toString())
                view.dismissKeyboard()
            }
        }

        binding.submitButton.setOnClickListener { view ->
            val phone = binding.inputPhone.text
            val authCode = binding.inputPhoneValid.text
            val newPassword = binding.newPasswordFiled.text
            val confirmPassword = binding.confirmPasswordFiled.text
            if (authCode == null || authCode.isEmpty()) {
                showToast(view.context, resources.getString(R.string.not_ver_code_toast))
                return@setOnClickListener
            }
            // Before any successful code request lastValidCode is null, so every non-empty entry
            // fails here and the form is never validated.
            if (authCode.toString() != lastValidCode) {
                showToast(view.context, resources.getString(R.string.error_code_toast))
                return@setOnClickListener
            }

            // The form gets an empty first argument; valid() returns a pair whose first element
            // decides submission and whose second is the message shown on failure.
            val form = FindPasswordForm("", phone, authCode, newPassword, confirmPassword)
            val rs = form.valid()
            if (rs.first) {
                viewModel.submit(form)
            } else {
                showToast(this@ForgetPasswordActivity, rs.second)
            }
        }

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(this, it)
        })

        viewModel.getPhoneCodeResult.observe(this, EventObserver {
            showToast(this, resources.getString(R.string.get_code_success_toast))
            lastValidCode = it
        })

        // A plain Observer re-applies the latest value on recreation. For example, 30 shows "30's"
        // in dark text and disables the button, while 0 or below restores the white label and
        // re-enables it.
        viewModel.countDown.observe(this, Observer {
            if (it == null) {
                return@Observer
            }

            if (it <= 0) {
                binding.getValidCode.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.getValidCode.text = resources.getString(R.string.get_ver_code)
                binding.getValidCode.isEnabled = true
            } else {
                binding.getValidCode.setTextColor(ContextCompat.getColor(this, R.color.dark_text))
                binding.getValidCode.text = "$it's"
                binding.getValidCode.isEnabled = false
            }
        })

        // A false result does nothing here, so the screen stays open.
        viewModel.submitResult.observe(this, EventObserver {
            if (it) {
                showToast(this, resources.getString(R.string.find_password_success_toast))
                setResult(RESULT_OK)
                finish()
            }
        })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores null when no code has been received yet, which onCreate reads back as null.
        outState.putString(KEY_LAST_VALID_CODE, lastValidCode)
    }
}
