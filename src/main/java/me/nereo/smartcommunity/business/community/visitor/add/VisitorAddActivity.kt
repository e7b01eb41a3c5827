/*
 * Collects a visitor registration form for one community and submits it through
 * VisitorAddViewModel. It is launched for result with a community QR code object and a face image
 * path, which seed an immutable AddVisitorForm held in form; every text edit then replaces form
 * with a modified copy. Submit validates the form locally and calls the view model only when it
 * passes. The view model's progress, error and result streams toggle the submit button, a loading
 * dialog and toasts. Success shows a non-cancelable dialog whose OK finishes with RESULT_OK, while
 * the back button finishes with RESULT_CANCELED.
 */
package me.nereo.smartcommunity.business.community.visitor.add

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Button
import java.io.File
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.AddVisitorForm
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.loadImageFromFile
import me.nereo.smartcommunity.utils.showToast

/**
 * 添加访客信息， 提交需要的材料有如下内容：
 * 1. 被访问的小区
 * 2. 手机号码
 * 3. 头像
 * 4. 留言
 */
class VisitorAddActivity : BaseActivity() {

    private lateinit var viewModel: VisitorAddViewModel
    /**
     * This is read in onCreate, so it must be injected before that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val EXTRA_QRCODE = "extra_qrcode"
        private const val EXTRA_FACE = "extra_face"

        /**
         * Both overloads build the same intent, and the result reaches whichever fragment or
         * activity started it, under requestCode.
         */
        fun openForResult(fragment: Fragment, communityQrCode: CommunityQrCode,
                          faceImagePath: String,
                          requestCode: Int) {
            val intent = Intent(fragment.context, VisitorAddActivity::class.java)
            intent.putExtra(EXTRA_QRCODE, communityQrCode)
            intent.putExtra(EXTRA_FACE, faceImagePath)
            fragment.startActivityForResult(intent, requestCode)

        }

        fun openForResult(activity: Activity, communityQrCode: CommunityQrCode,
                          faceImagePath: String,
                          requestCode: Int) {
            val intent = Intent(activity, VisitorAddActivity::class.java)
            intent.putExtra(EXTRA_QRCODE, communityQrCode)
            intent.putExtra(EXTRA_FACE, faceImagePath)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_visitor)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VisitorAddViewModel::class.java)

        // The QR code extra is required: the !! throws if a caller built the intent without
        // openForResult.
        val qrcodeObject = intent.getParcelableExtra<CommunityQrCode>(EXTRA_QRCODE)!!
        val faceFile = intent.getStringExtra(EXTRA_FACE)

        // This runs before the text watchers are attached, so the setText calls inside updateForUi
        // do not write back into form.
        updateForUi(form.copy(
                communityId =  qrcodeObject.communityId,
                communityName = qrcodeObject.communityName,
                faceFile = faceFile
        ))

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            // Leaving by the back button reports RESULT_CANCELED to the caller.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<EditText>(R.id.input_phone)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // form is immutable, so each edit replaces it with a copy carrying the new
                        // phone text.
                        form = form.copy(phone = s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                                   after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                               count: Int) {
                    }
                })

        findViewById<EditText>(R.id.message_content)
                .addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        form = form.copy(remark = s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

        findViewById<Button>(R.id.submit_button)
                .setOnClickListener {
                    // valid() returns a pair: first says whether the form passes, and second is
                    // the message toasted when it does not.
                    val resultPair = form.valid()
                    if (resultPair.first) {
                        viewModel.submitForm(form)
                    } else {
                        showToast(resultPair.second)
                    }
                }

        // true disables submit and shows the loading dialog; any other value re-enables it, so a
        // second submit cannot start while one is running.
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it == true) {
                findViewById<Button>(R.id.submit_button).isEnabled = false
                showLoadingDialog()
            } else  {
                findViewById<Button>(R.id.submit_button).isEnabled = true
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            // An error re-enables submit so the user can retry.
            findViewById<Button>(R.id.submit_button).isEnabled = true
            showToast(it)
        })

        viewModel.submitResult.observe(this, EventObserver {
            val text = when(it) {
                true -> resources.getString(R.string.submit_success)
                false -> resources.getString(R.string.submit_fail)
            }
            showToast(text)

            // Only success opens the dialog; on failure the activity stays open with the form
            // intact.
            if (it == true) {
                showSuccessDialog()
            }
        })
    }

    /**
     * This is initialised at construction, so it exists before onCreate passes a copy of it to
     * updateForUi.
     */
    private var form: AddVisitorForm = AddVisitorForm()

    private fun updateForUi(form : AddVisitorForm) {
        this.form = form
        // faceFile comes from the launching intent's face image path and is loaded into the avatar
        // view.
        val faceFile = File(form.faceFile)
        val iconImage = findViewById<ImageView>(R.id.my_avatar)
        loadImageFromFile(faceFile, iconImage)
        findViewById<EditText>(R.id.input_phone).setText(form.phone)
        findViewById<TextView>(R.id.community_name).text = form.communityName
        findViewById<EditText>(R.id.message_content).setText(if (form.remark.isNotEmpty()) form.remark else null)
    }

    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_visitor_success)
        // The dialog is not cancelable, so its OK button is the only way to close it, and that
        // button always returns RESULT_OK.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        }
        dialog.show()
    }
}
