/*
 * Profile screen that shows the avatar, nickname, phone and birthday from
 * `ProfileViewModel.pageData`. Each edit is sent to `updateUserInfo` as a `UserInfoForm` with only
 * the changed field set. The avatar comes from the camera or gallery through `imagePickHelper`,
 * cropped to 800 by 800. The nickname comes back from `FieldEditorActivity` through
 * `onActivityResult`, and the birthday comes from a date picker. View model events drive the
 * loading dialog and the toasts, and `viewModelFactory` must be injected before `onCreate` reads
 * it.
 */
package me.nereo.smartcommunity.business.user.profile

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile.*
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.user.profile.editor.Config
import me.nereo.smartcommunity.business.user.profile.editor.FieldEditorActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.UserInfoForm
import me.nereo.smartcommunity.utils.CropConfig
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickImageCallback
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class ProfileActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProfileViewModel

    private val imagePickHelper = ImagePickHelper(this)

    companion object {
        // Matched in `onActivityResult` to pick out the nickname editor's reply.
        private const val REQUEST_EDIT_NICKNAME = 0x134
        // Started from a fragment so that the result is delivered to that fragment's
        // `onActivityResult` with the caller's `requestCode`.
        fun openForResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.context, ProfileActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        bindEchoToOwner(imagePickHelper)

        back_btn.setOnClickListener {
            // Tells the caller that nothing was confirmed, even if edits were already sent to the
            // view model.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        edit_avatar.setOnClickListener {
            BottomAlertDialog.Builder(supportFragmentManager)
                .setOptions(
                    listOf(
                        resources.getString(R.string.take_photo),
                        resources.getString(R.string.picture1)
                    ),
                    object : OnOptionsClickListener {
                        override fun onClick(which: Int) {
                            // Option 0 is the first listed option, "take photo", and maps to the
                            // camera; any other index maps to the gallery.
                            imagePickHelper.startPick(
                                if (which == 0) PickLocation.CAMERA else PickLocation.GALLERY,
                                object : PickImageCallback {
                                    override fun onImagePicked(image: File) {
                                        // Only the avatar is set, so the update carries just the
                                        // new image file.
                                        val form = UserInfoForm(avatar = image)
                                        viewModel.updateUserInfo(form)
                                    }
                                    override fun onCancel() {
                                    }
                                },
                                CropConfig(800, 800)
                            )
                        }
                    }
                ).build()
        }
        edit_nickname.setOnClickListener {
            FieldEditorActivity.openForResult(
                this,
                Config(
                    resources.getString(R.string.change_nickname),
                    resources.getString(R.string.new_nickname),
                    resources.getString(R.string.nickname_hint),
                    nickname_text.text?.let { nickname_text.text.toString() } ?: ""
                ),
                REQUEST_EDIT_NICKNAME
            )
        }
        edit_birthday.setOnClickListener {

            val text = birthday_text.text
            // Used as 1990-01-01 when no birthday is shown yet.
            var year = 1990
            var month = 1
            var day = 1
            if(!TextUtils.isEmpty(text)) {
                // Expects the `yyyy-MM-dd` text written by `onTimeSelect`. For example,
                // "1995-07-03" gives year 1995, month 7 and day 3, and a negative month is raised
                // to 0.
                val dates = text.split("-")
                year = dates[0].toInt()
                month = Math.max(0, dates[1].toInt())
                day = dates[2].toInt()
            }
            val calendar = Calendar.getInstance()
            // `Calendar` months start at zero, so month 7 becomes 6 (July), and a clamped month of
            // 0 becomes -1.
            calendar.set(year, month - 1, day)
            TimePickerBuilder(
                this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        // Uses the same pattern the click handler parses, so the next opening of
                        // the picker can read the text back.
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        // The view is updated at once, before the server replies; a failure only
                        // shows a toast and leaves the new text in place.
                        birthday_text.text = format.format(date)
                        val form = UserInfoForm(birthday = format.format(date))
                        viewModel.updateUserInfo(form)
                    }
                })
                .setDate(calendar)
                .setDecorView(content_container)
                .build()
                .show()
        }

        viewModel.showProcessDialog.observe(this, EventObserver {
            // True shows the loading dialog and false hides it, following the view model's request
            // lifecycle.
            if(it) showLoadingDialog() else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        viewModel.updateResult.observe(this, EventObserver{
            // Reports the outcome of every `updateUserInfo` call, whether the change was an
            // avatar, a nickname or a birthday.
            if(it) showToast(resources.getString(R.string.change_presonal_success_toast)) else showToast(resources.getString(R.string.change_presonal_fail_toast))
        })
        viewModel.pageData.observe(this, Observer {
            // A null value is ignored, so the fields keep whatever they showed before.
            if(it != null) bindUiData(it)
        })

    }

    private fun bindUiData(account: Account) {
        // Fills all four profile views from one `Account`, replacing any text set earlier by
        // edits.
        loadImageFromUrl(account.avatar, avatar_image)
        nickname_text.text = account.nickname
        account_value.text = account.phone
        birthday_text.text = account.birthday
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so backing out of the editor leaves the nickname
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_EDIT_NICKNAME -> {
                    if(data != null) {
                        // Reads the new name from the "extra_result" extra; the update is skipped
                        // when the reply carries no `Intent`.
                        val newNickname = data.getStringExtra("extra_result")
                        nickname_text.text = newNickname
                        val form = UserInfoForm(nickname = newNickname)
                        viewModel.updateUserInfo(form)
                    }
                }
            }
        }
    }
}
