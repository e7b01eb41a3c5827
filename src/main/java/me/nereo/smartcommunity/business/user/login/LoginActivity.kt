/*
 * Runs the login screen: a ViewPager holds two login pages, and a set of buttons and a hint text
 * switch between them. User actions go into LoginViewModel, which reports back through LiveData
 * events; the observers set up in onCreate turn those events into a loading dialog, toasts, a "no
 * city" dialog, the current-city label and navigation. Other screens (city picker, password
 * change) send their results back through onActivityResult, using the request codes in the
 * companion object. A successful login always ends in loginSuccess, which opens MainActivity and
 * closes this screen.
 */
package me.nereo.smartcommunity.business.user.login

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity
import me.nereo.smartcommunity.business.user.register.RegisterActivity
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.databinding.ActivityLoginBinding
import me.nereo.smartcommunity.im.demo.utils.PreferenceManager
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast
import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * Every click handler and observer reads viewModel, so onCreate has to assign viewModel before any
 * of them can fire.
 */
class LoginActivity : BaseActivity() {

    companion object {
        private const val EXTRA_IS_FORCE_LOCATION = "extra_is_force_location"

        /**
         * If context is null, the elvis return leaves the function before any Intent is built, so
         * nothing starts. The flag goes into the extras, and onCreate reads it back with false as
         * the default.
         */
        fun open(context: Context? , forceLocation: Boolean = false) {
            val intent = Intent(context ?: return, LoginActivity::class.java)
            intent.putExtra(EXTRA_IS_FORCE_LOCATION, forceLocation)
            context?.startActivity(intent)
        }

        /**
         * These codes only need to differ from one another; onActivityResult and
         * onRequestPermissionsResult tell results apart by them.
         */
        private const val REQUEST_PICK_LOCATION = 290
        private const val REQUEST_LOCATION = 291
        private const val REQUEST_PERMISSION_SETTING = 292
        private const val REQUEST_MODIFY_PASSWORD = 233

        /**
         * Spread with * into the vararg permission calls, so hasPermissions is true only when both
         * fine and coarse location are held.
         */
        private val locationPermissionsList = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
    }
    private lateinit var viewModel: LoginViewModel

    /**
     * The factory must be injected before onCreate reaches the ViewModelProviders call; reading
     * this lateinit earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_login
        )
        // Scoping the provider to this activity returns the same LoginViewModel instance for this
        // activity's lifetime.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        val isForceLocation = intent.getBooleanExtra(EXTRA_IS_FORCE_LOCATION, false)
        // The flag reaches the view model before any observer is attached below.
        viewModel.setIsForceLocation(isForceLocation)

        binding.viewPager.apply {
            adapter = LoginPageAdapter(supportFragmentManager)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 0 shows changeBtn2, which jumps to page 1, and the hint points toward the other
            // page. Because swiping also runs this, the buttons and hint stay in step however the
            // page changed.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.changeBtn2.visibility = View.VISIBLE
                    binding.changeBtn.visibility = View.GONE
                    binding.tishi.text = "向右滑动切换验证码登录"
                } else {
                    binding.changeBtn2.visibility = View.GONE
                    binding.changeBtn.visibility = View.VISIBLE
                    binding.tishi.text = "向左滑动切换密码登录"
                }
            }

        })

        binding.tabView.bindViewPager(binding.viewPager)
        // Both privacy checkboxes are looked up on the activity, so the login_privacy and
        // login_privacy1 ids must be in the view hierarchy at click time. At least one must be
        // checked, otherwise a toast appears and the picker does not open.
        binding.changeCity.setOnClickListener {
            if (!this.findViewById<CheckBox>(R.id.login_privacy).isChecked &&
                    !this.findViewById<CheckBox>(R.id.login_privacy1).isChecked) {
                this.showToast("请阅读并同意用户协议和隐私政策")
                return@setOnClickListener
            }
            if (EasyPermissionsEx.hasPermissions(this , *locationPermissionsList)) {
                PickLocationActivity.openForResult(
                        this@LoginActivity,
                        viewModel.getCurrentAddress(),
                        REQUEST_PICK_LOCATION
                )
            } else {
                PickLocationActivity.openForResult(
                        this@LoginActivity,
                        viewModel.getCurrentAddress(),
                        REQUEST_PICK_LOCATION
                )
            }
        }
        // The button visibility set here matches what onPageSelected sets for page 0, so running
        // both does not conflict.
        binding.changeBtn.setOnClickListener {
            if (binding.viewPager != null) {
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.setCurrentItem(0, true)
                }
            }
            binding.changeBtn2.visibility = View.VISIBLE
            binding.changeBtn.visibility = View.GONE
        }
        binding.changeBtn2.setOnClickListener {
            if (binding.viewPager != null) {
                if (binding.viewPager.currentItem != 1) {
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
            binding.changeBtn2.visibility = View.GONE
            binding.changeBtn.visibility = View.VISIBLE
        }
        // Registering needs a selected address. Without one, the view model emits
        // showNoCityDialog, which the observer below turns into showNoCityDialog().
        binding.register.setOnClickListener {
            if (viewModel.getCurrentAddress() != null) {
                RegisterActivity.open(it.context , viewModel.getCurrentAddress())
            } else {
                viewModel.showNoCityError()
            }
        }
        binding.findPassword.setOnClickListener {
            if (viewModel.getCurrentAddress() != null) {
                ForgetPasswordActivity.open(it.context )
            } else {
                viewModel.showNoCityError()
            }
        }

        // true shows the loading dialog and false dismisses it; the view model decides when to
        // send each value.
        viewModel.showProcessDialog.observe(this , EventObserver(
                onEventUnhandledContent = {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                }
        ))
        viewModel.showNoCityDialog.observe(this , EventObserver(
                onEventUnhandledContent = {
                    this.showNoCityDialog()
                }
        ))
        viewModel.showErrorMessage.observe(this , EventObserver(
                onEventUnhandledContent = {
                    this.showToast(it)
                }
        ))
        // The phone number is saved as the login name first. If the password is empty, that flag
        // is stored and the user is sent to set a password without entering an old one; the result
        // arrives as REQUEST_MODIFY_PASSWORD. Otherwise login finishes straight away.
        viewModel.loginResult.observe(this , EventObserver(
                onEventUnhandledContent = {
                    viewModel.saveLoginName(it.phone)
                    if (it.IsEmptyPassword) {
                        PreferenceManager.getInstance().saveIsEmptyPassword(true)
                        ModifyPasswordActivity.openForResult(this@LoginActivity ,
                                REQUEST_MODIFY_PASSWORD,
                                hasOldPwd = false
                        )
                    } else {
                        PreferenceManager.getInstance().saveIsEmptyPassword(false)
                        loginSuccess()
                    }
                }
        ))
        // A null city leaves the label unchanged. An empty name, for example "", shows the
        // current-location prefix followed by the unselected string.
        viewModel.cityResult.observe(this, object : Observer<CityServer?> {
            override fun onChanged(t: CityServer?) {
                if (t != null) {
                    if (t.name.isEmpty()) {
                        binding.currentCity.text = resources.getString(R.string.current_location) + resources.getString(R.string.unselcet)
                    }else{
                        binding.currentCity.text = resources.getString(R.string.current_location) +t.name
                    }
                }
            }
        })
        viewModel.queryLocationInternal.observe(this , EventObserver(
                onEventUnhandledContent = {

                }
        ))
    }

    /**
     * A width of MATCH_PARENT and a transparent window background let the dialog layout draw its
     * own card across the whole width. The setting button closes the dialog before opening the
     * city picker, so the dialog does not stay behind the picker.
     */
    private fun showNoCityDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_no_city)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<View>(com.cndreamhunt.Community.R.id.setting_btn).setOnClickListener {
            dialog.dismiss()
            PickLocationActivity.openForResult(
                    this@LoginActivity,
                    viewModel.getCurrentAddress(),
                    REQUEST_PICK_LOCATION
            )
        }
      dialog.show()
    }

    /**
     * A request is made only when either permission is missing, and it carries a rationale text;
     * the answer comes back to onRequestPermissionsResult with REQUEST_LOCATION.
     */
    private fun requestLocation() {
        if (!EasyPermissionsEx.hasPermissions(this , *locationPermissionsList)) {
            EasyPermissionsEx.requestPermissions(
                    this,
                    "需要定位权限来查询您当前所在城市是否支持我们的服务",
                    REQUEST_LOCATION,
                    *locationPermissionsList
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                } else {
                }
            }
        }
    }

    /**
     * A picked city is passed on only when resultCode is RESULT_OK. If data or the "extra_address"
     * extra is missing, null is passed to forceUpdateAddress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                val address = data?.getParcelableExtra<CityServer>("extra_address")
                viewModel.forceUpdateAddress(address)
            }
        } else if (requestCode == REQUEST_MODIFY_PASSWORD) {
            // This runs whatever resultCode the password screen returns, so going back from it
            // still completes the login.
            loginSuccess()
        }
    }

    override fun onReceiveConflictEvent() {

    }

    /**
     * finish() removes the login screen from the back stack, so pressing back in MainActivity does
     * not return here.
     */
    private fun loginSuccess() {
        MainActivity.open(this)
        finish()
    }
}
