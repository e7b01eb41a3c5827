/*
 * Runs the account registration screen: it collects a phone number, verification code and two
 * password entries, checks them locally through RegisterForm, and only then asks RegisterViewModel
 * to register. The view model comes from the injected factory in onCreate, so viewModelFactory
 * must be set before that call or the lateinit access throws. The address passed to open seeds the
 * view model, and a city chosen in PickLocationActivity returns through onActivityResult to update
 * it. LiveData observers then drive the city label, the loading dialog, toasts, the
 * verification-code button countdown and closing the screen.
 */
package me.nereo.smartcommunity.business.user.register

import android.app.Activity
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
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.RegisterForm
import me.nereo.smartcommunity.databinding.ActivityRegisterBinding
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.RegexUtils
import me.nereo.smartcommunity.utils.dismissKeyboard
import me.nereo.smartcommunity.utils.showToast

class RegisterActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: RegisterViewModel

    companion object {
        /**
         * Matched in onActivityResult to recognise the location picker's result.
         */
        private const val REQUEST_PICK_LOCATION = 546
        /**
         * The same key is read from the launching intent and from the picker's result data.
         */
        private const val EXTRA_ADDRESS = "extra_address"

        fun open(context: Context, address: CityServer?) {
            val intent = Intent(context, RegisterActivity::class.java)
            // With a null address no extra is added, so onCreate reads null back.
            if(address != null) {
                intent.putExtra(EXTRA_ADDRESS, address)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_register)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel::class.java)

        val address = intent.getParcelableExtra<CityServer>(EXTRA_ADDRESS)
        // Called even when no address was passed, so the view model can receive null here.
        viewModel.forceUpdateAddress(address)

        binding.changeCity.setOnClickListener {
            // The choice comes back asynchronously through onActivityResult under this request
            // code.
            PickLocationActivity.openForResult(this, viewModel.currentAddress, REQUEST_PICK_LOCATION)
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener{
            val phone = binding.inputPhone.text
            val validCode = binding.inputPhoneValid.text
            val password = binding.newPasswordFiled.text
            val reinputPassowrd = binding.confirmPasswordFiled.text

            val form = RegisterForm(
                    password = DataHolder.string(password),
                    password2 = DataHolder.string(reinputPassowrd),
                    phone = DataHolder.string(phone),
                    validCode = DataHolder.string(validCode))

            // The first element of the pair is the pass flag and the second is the message shown
            // on failure. An invalid form never reaches the view model.
            val valid = form.valid()
            if (valid.first) {
                viewModel.startRegister(form)
            } else {
                showToast(this, valid.second)
            }
        }

        binding.getValidCode.setOnClickListener {view ->
            val phone = binding.inputPhone.text
            // The number is checked before the keyboard is dismissed or any request is made. A
            // null or badly formed phone only shows a toast.
            if(phone==null || !RegexUtils.phone(phone)) {
                showToast(this, resources.getString(R.string.effective_phone_toast))
                return@setOnClickListener
            }
            view.dismissKeyboard()
            viewModel.getPhoneCode(phone.toString())
        }

        // The label always starts with the current_city text. A null city appends the unselected
        // text in place of a name.
        viewModel.cityResult.observe(this, Observer {
            if(it == null) {
                binding.currentCity.text = resources.getString(R.string.current_city) + resources.getString(R.string.unselcet)
            } else {
                binding.currentCity.text = resources.getString(R.string.current_city) + it.name
            }
        })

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

        viewModel.getPhoneCodeResult.observe(this, EventObserver{
            showToast(this, "获取验证码成功")
        })

        // Null values are ignored. At zero or below the button is re-enabled with white text. A
        // positive value such as 42 shows "42's" in dark text and keeps the button disabled.
        viewModel.countDown.observe(this, Observer {
            if(it == null) return@Observer
            if(it <=0) {
                binding.getValidCode.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.getValidCode.text = "获取验证码"
                binding.getValidCode.isEnabled = true
            } else {
                binding.getValidCode.setTextColor(ContextCompat.getColor(this, R.color.dark_text))
                binding.getValidCode.text = "${it}'s"
                binding.getValidCode.isEnabled = false
            }
        })

        // Any non-null result counts as success. The screen then finishes, returning the user to
        // the previous screen.
        viewModel.registerResult.observe(this, Observer {
            if(it==null) return@Observer
            showToast(this, "注册成功，请登录")
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the address unchanged. An OK result
        // without the extra passes null to forceUpdateAddress.
        if(requestCode == REQUEST_PICK_LOCATION && resultCode == Activity.RESULT_OK) {
            val address = data?.getParcelableExtra<CityServer>(EXTRA_ADDRESS)
            viewModel.forceUpdateAddress(address)
        }
    }

}
