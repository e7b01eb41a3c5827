/*
 * Completes real-name verification with an SMS code: the launching intent supplies Guids, Type and
 * an optional flow id, the user requests a code, and the code is submitted with the flow id to
 * VerifyRealNameViewModel. The view model reports back only through observed LiveData: the loading
 * dialog, error toasts, the resend countdown, the flow id from a code request and the verification
 * result. On success the screen sets RESULT_OK and finishes, which a caller using the requestCode
 * overload receives.
 */
package me.nereo.smartcommunity.business.community.renting.verifyname

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_verifyrealnamebycode.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.camera.utils.showToast
import me.nereo.smartcommunity.data.VerifyRealNameFrom
import me.nereo.smartcommunity.utils.EventObserver

class VerifyRealNameByCodeActivity : BaseActivity() {
    companion object {
        private const val EXTRA_COMMUNITY = "extra_community"
        private const val EXTRA_DISTRICT = "extra_district"
        private const val EXTRA_CITY = "extra_city"
        /**
         * Passes no flow id and starts without a result, so the user must request a code before
         * submitting; a null context opens nothing.
         */
        fun open(context: Context?, Guids:String, Type:String) {
            if (context == null) return
            val intent = Intent(context, VerifyRealNameByCodeActivity::class.java)
            intent.putExtra("Guids",Guids)
            intent.putExtra("Type",Type)
            context?.startActivity(intent)
        }
        /**
         * Passes an existing flow id, which onCreate reads back, and waits for a result under
         * requestCode.
         */
        fun open(activity: Activity, flowId: String, Guids:String,requestCode: Int, Type:String) {
            val intent = Intent(activity, VerifyRealNameByCodeActivity::class.java)
            intent.putExtra("flowId",flowId)
            intent.putExtra("Guids",Guids)
            intent.putExtra("Type",Type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    /**
     * Stays empty until the intent or a successful code request fills it, and submit is refused
     * while it is empty.
     */
    var flowid:String = ""
    var Guids:String = ""
    var Type:String = "1"
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: VerifyRealNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifyrealnamebycode)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyRealNameViewModel::class.java)
        // Opened without a flow id, the code has to be requested first
        flowid = intent.getStringExtra("flowId") ?: ""
        // Both open overloads put Guids and Type, and these non-null fields rely on that.
        Guids = intent.getStringExtra("Guids")
        Type = intent.getStringExtra("Type")
        get_valid_code.setOnClickListener { viewModel.telecom3FactorsByAccountid() }
        back_btn.setOnClickListener { finish() }
        submit_btn.setOnClickListener {
            // Submit needs both a flow id and a typed code; otherwise a toast asks the user to get
            // a code first.
            if(flowid.isNotEmpty() && input_phone_valid.getText().isNotEmpty()){
                viewModel.verifyRealNameByCode(VerifyRealNameFrom(Guids,Type, flowid, input_phone_valid.getText()))
            }else{
                showToast("请操作获取验证码")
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
            showToast(it)
        })

        viewModel.getPhoneCodeResult.observe(this, Observer {
        })
        // A true result returns RESULT_OK with an empty Intent and closes; false keeps the screen
        // open for a retry; a null value does nothing because of ?.run.
        viewModel.verifyRealNameByCodeSubjectResult.observe(this, Observer {
            it?.run {
                if(it){
                    showToast("认证成功")
                    setResult(Activity.RESULT_OK,Intent())

                    finish()
                }else{
                    showToast("认证失败，请重新操作")
                }
            }

        })
        viewModel.countDown.observe(this, Observer {
            it?.run {
                it.apply {
                    // At zero or below the button is enabled again with white text; a value of 42
                    // shows "42's" in dark text and disables it.
                    if (this <= 0) {
                        get_valid_code.setTextColor(ContextCompat.getColor(this@VerifyRealNameByCodeActivity, R.color.white))
                        get_valid_code.text = "获取验证码"
                        get_valid_code.isEnabled = true
                    } else {
                        get_valid_code.setTextColor(ContextCompat.getColor(this@VerifyRealNameByCodeActivity, R.color.dark_text))
                        get_valid_code.text = "${this.toString()}'s"
                        get_valid_code.isEnabled = false
                    }
                }
            }
        })
        // A non-empty string becomes the flow id for the next submit and replaces any id from the
        // intent; an empty string counts as a failed request.
        viewModel.telecom3FactorsByAccountidResult.observe(this, EventObserver {
            if(it.isNotEmpty()){
                showToast("获取验证码成功")
                flowid = it
            }else{
                showToast("获取验证码失败，请重试")

            }
        })
    }
}
