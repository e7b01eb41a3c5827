/*
 * Phone-number and SMS-code login screen that shares a LoginViewModel with its host activity.
 * onActivityCreated gets the view model and pre-fills the stored login name. It then observes
 * code-request results, the resend countdown and unregistered-number events to update the UI. The
 * login button needs the agreement checkbox ticked. It then starts the chat and push SDKs, reads a
 * saved device token and passes a validated LoginForm to viewModel.startLogin.
 */
package me.nereo.smartcommunity.business.user.login.quick

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.hyphenate.easeui.EaseUI
import com.hyphenate.easeui.utils.HMSPushHelper
import com.hyphenate.easeui.utils.MiPushHelper
import com.hyphenate.push.EMPushHelper
import com.mob.MobSDK

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_quick_login.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.business.setting.privacy.PrivacyTextActivity
import me.nereo.smartcommunity.business.setting.privacy.ServiceTextActivity
import me.nereo.smartcommunity.business.user.login.LoginViewModel
import me.nereo.smartcommunity.business.user.register.RegisterActivity
import me.nereo.smartcommunity.data.LoginForm
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.RegexUtils
import me.nereo.smartcommunity.utils.dismissKeyboard
import me.nereo.smartcommunity.utils.showToast

class QuickLoginFragment : BaseFragment() {

    /**
     * Must be set before onActivityCreated runs, because that method reads it to build the view
     * model; being lateinit, an earlier read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    companion object {

        fun newInstance() = QuickLoginFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quick_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get this same LoginViewModel and its state.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[LoginViewModel::class.java]

        input_phone.setText(viewModel.getLoginName())

        viewModel.getPhoneCodeResult.observe(this, EventObserver {
            requireActivity().showToast("获取验证码成功")
        })

        // Null counts are ignored. A count of 0 or below restores and enables the button, while a
        // count of 5 shows "5's" and keeps it disabled.
        viewModel.countDown.observe(this, Observer {
            it?.let { count ->
                if (count <= 0) {
                    get_valid_code.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    get_valid_code.text = "获取验证码"
                    get_valid_code.isEnabled = true
                } else {
                    get_valid_code.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_text))
                    get_valid_code.text = count.toString() + "'s"
                    get_valid_code.isEnabled = false
                }
            }
        })

        // An unregistered number leads to registration only when currentAddress is set; otherwise
        // the view model is asked to report the missing city.
        viewModel.unregistered.observe(this, Observer {
            requireContext().showToast("该手机号未注册！")
            if (viewModel.currentAddress != null) {
                RegisterActivity.open(requireContext(), viewModel.currentAddress)
            } else {
                viewModel.showNoCityError()
            }
        })

        get_valid_code.setOnClickListener {
            val phone = input_phone.text
            // A code is requested only for non-null text that passes RegexUtils.phone, and the
            // keyboard is hidden first.
            if (phone != null && RegexUtils.phone(phone)) {
                it.dismissKeyboard()
                viewModel.getPhoneCode(phone.toString())
            } else {
                requireActivity().showToast(resources.getString(R.string.effective_phone_toast))
            }
        }

        tv_service?.setOnClickListener {
            ServiceTextActivity.open(context)
        }

        tv_privacy?.setOnClickListener {
            PrivacyTextActivity.open(context)
        }
        // The login button is looked up through view, so the listeners below use null-safe calls
        // and do nothing if view is null.
        val quickLoginBtn = view?.findViewById<Button>(R.id.quick_login_btn)
        // The background follows the checkbox after each click: unchecked gives login_btn_bg2,
        // checked gives login_btn_bg1.
        login_privacy1?.setOnClickListener {
            if(!login_privacy1.isChecked){
                quickLoginBtn?.setBackgroundResource(R.drawable.login_btn_bg2)
            }else{
                quickLoginBtn?.setBackgroundResource(R.drawable.login_btn_bg1)
            }
        }

        quickLoginBtn?.setOnClickListener {

            if(!login_privacy1.isChecked){
                showToast("请勾选用户协议")
                return@setOnClickListener
            }

            // The chat helper is initialised only in the main process; the push SDK setup below
            // runs on every click.
            if (EaseUI.getInstance().isMainProcess(requireContext())) {
                DemoHelper.getInstance().init(requireContext())
            }

            HMSPushHelper.getInstance().initHMSAgent(activity?.application)
            EMPushHelper.getInstance().setPushListener(QuickLoginPushListener())
            MobSDK.init(activity?.application)
            MiPushHelper.getInstance().init(activity?.application, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")

        // Returns an empty string when no token was saved under KEY_DEVICE_TOKEN, and the form
        // then carries that empty value.
        val regId = activity!!.getSharedPreferences("userDate", Context.MODE_PRIVATE).getString("KEY_DEVICE_TOKEN", "")

            val form = LoginForm(
                DataHolder.string(input_phone.text),
                DataHolder.string(input_phone_valid.text),
                true,
                regId
            )
            // valid() yields a flag and a message; on failure the message is shown as a toast and
            // no login starts.
            val (valid, tip) = form.valid()
            if (valid) {
                it.dismissKeyboard()
                viewModel.startLogin(form)
            } else {
                requireContext().showToast(tip)
            }
        }
    }


}
