/*
 * Runs the account-and-password login screen, getting its LoginViewModel from the host activity so
 * other screens of that activity share one instance. Once the activity exists, it fills in the
 * saved login name and wires the buttons. The login button needs the privacy checkbox ticked. It
 * then sets up the IM and push SDKs and reads a stored device token. Next it builds a LoginForm
 * and hands it to the view model only if the form's own check passes. The find-password and
 * register links need a current address from the view model and otherwise ask it to show a no-city
 * error.
 */
package me.nereo.smartcommunity.business.user.login.normal

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.hyphenate.easeui.EaseUI
import com.hyphenate.easeui.utils.HMSPushHelper
import com.hyphenate.easeui.utils.MiPushHelper
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog
import com.mob.MobSDK

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.business.setting.privacy.PrivacyTextActivity
import me.nereo.smartcommunity.business.setting.privacy.ServiceTextActivity
import me.nereo.smartcommunity.business.user.login.LoginViewModel
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity
import me.nereo.smartcommunity.business.user.register.RegisterActivity
import me.nereo.smartcommunity.data.LoginForm
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.dismissKeyboard
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.LoginInputField

class NormalLoginFragment : BaseFragment() {
    /**
     * Set in onActivityCreated, so it must not be read before that callback has run.
     */
    private lateinit var viewModel: LoginViewModel

    /**
     * Must be injected before onActivityCreated, or the lateinit read there throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance() = NormalLoginFragment()
    }

    // The support library's Fragment has no requireView(): the view made by onCreateView, or an error.
    private fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_normal_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to the activity rather than the fragment means the same LoginViewModel instance
        // is returned to every fragment of this activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)


        val account = view?.findViewById<LoginInputField>(R.id.account_field)
        account?.setText(viewModel.getLoginName())
        val passWordET = view?.findViewById<LoginInputField>(R.id.password_field)
        val btn_login = view?.findViewById<Button>(R.id.login_btn)
        // A CheckBox toggles before its click listener runs, so isChecked here is the new state:
        // unticked gives login_btn_bg2, ticked gives login_btn_bg1.
        requireView().findViewById<CheckBox>(R.id.login_privacy)?.setOnClickListener {
            if (!requireView().findViewById<CheckBox>(R.id.login_privacy).isChecked) {
                btn_login?.setBackgroundResource(R.drawable.login_btn_bg2)
            } else {
                btn_login?.setBackgroundResource(R.drawable.login_btn_bg1)
            }
        }

        btn_login?.setOnClickListener {
            // Without consent the toast is shown and nothing below runs, so no SDK is set up and
            // no login starts.
            if (!requireView().findViewById<CheckBox>(R.id.login_privacy).isChecked) {
                showToast("请阅读并同意用户协议和隐私政策")
                return@setOnClickListener
            }
            // DemoHelper is set up only when running in the main process, so other processes of
            // the app skip it.
            if (EaseUI.getInstance().isMainProcess(requireContext())) {
                //调用初始化方法初始化sdk
                DemoHelper.getInstance().init(requireContext())
            }
            //HUAWEI HMS推送
            HMSPushHelper.getInstance().initHMSAgent(activity?.application)
            // The listener only logs push errors; login goes ahead regardless.
            EMPushHelper.getInstance().setPushListener(object : PushListener() {
                override fun onError(pushType: EMPushType?, errorCode: Long) {
                    // Push SDK异常回调，请做相关的异常处理
                    EMLog.e("PushClient", "HMSPush client occur a error: $pushType - $errorCode")
                }
            })
            MobSDK.init(activity?.application)


            //小米推送
            MiPushHelper.getInstance()
                .init(
                    activity?.application, "YOUR_MIPUSH_APP_ID",
                    "YOUR_MIPUSH_APP_KEY"
                )

            // activity!! throws if the click arrives after the fragment is detached.
            val preferences: SharedPreferences =
                activity!!.getSharedPreferences("userDate", Context.MODE_PRIVATE)
            // With no stored token the form gets an empty string, not null.
            val deviceToken = preferences.getString("KEY_DEVICE_TOKEN", "")

            val loginForm = LoginForm(
                email = DataHolder.string(account?.text),
                password = DataHolder.string(passWordET?.text),
                deviceToken = deviceToken
            )
            // valid() yields a flag and a message; the message is shown only on failure.
            val (isValid, msg) = loginForm.valid()
            if (isValid) {
                // Hides the keyboard using the clicked button's view before the request starts.
                it.dismissKeyboard()
                viewModel.startLogin(form = loginForm)
            } else {
                requireContext().showToast(msg)
            }
        }
        // Needs a current address; with none, the view model reports the missing city instead of
        // navigating.
        view?.findViewById<View>(R.id.find_password)?.setOnClickListener {
            if (viewModel.getCurrentAddress() != null) {
                ForgetPasswordActivity.open(it.context)
            } else {
                viewModel.showNoCityError()
            }
        }
        // context can be null here, and it is passed to ServiceTextActivity.open unchecked.
        requireView().findViewById<TextView>(R.id.tv_service)?.setOnClickListener {
            ServiceTextActivity.open(context)
        }
        requireView().findViewById<TextView>(R.id.tv_privacy)?.setOnClickListener {
            PrivacyTextActivity.open(context)
        }


        view?.findViewById<View>(R.id.register)?.setOnClickListener {
            if (viewModel.getCurrentAddress() != null) {
                // getCurrentAddress() is called again here, so the value passed is a second read,
                // not the one tested above.
                RegisterActivity.open(it.context, viewModel.getCurrentAddress())
            } else {
                viewModel.showNoCityError()
            }
        }
    }
}
