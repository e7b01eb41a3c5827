/*
 * Shows an IM user's profile and lets the viewer accept or reject a friend invite, start a chat,
 * delete a friend or send an add request, depending on the launch mode. Callers start it for a
 * result through open, passing the user id and mode as extras. onCreate reads these extras, sets
 * the title and invite buttons, attaches observers to UserProfileViewModel and then asks it to
 * fetch the user. Loaded page data goes to bindUiData, which fills the fields and chooses the
 * action buttons. View model events show toasts, toggle the loading dialog, or set a result code
 * and finish.
 */
package me.nereo.smartcommunity.im.user

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide

import javax.inject.Inject

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.android.synthetic.main.activity_im_user_profile.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.api.ImUserInfoEnvelope
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class UserProfileActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_MODE = "extra_mode"
        /**
         * Launch mode that hides single_ll and shows the accept and reject invite buttons.
         */
        const val MODE_VALID = 1//加我
        /**
         * Launch mode for viewing a profile, and the default when no mode extra is passed.
         */
        const val MODE_FRIEND = 3//查看好友
        /**
         * Request code for SendAddRequestActivity. onActivityResult closes this screen when that
         * activity returns RESULT_OK.
         */
        private const val REQUEST_ADD_INTERNAL = 18

        /**
         * Result codes set before finishing: notifyValidSuccess sets 36 or 37 after an accepted or
         * rejected invite, and notifyDeleteSuccess sets 52.
         */
        const val RESULT_ACCEPT = 36

        const val RESULT_REJECT = 37

        const val RESULT_DELETE_CONTACT = 52

        /**
         * Both overloads put the id and mode extras and start for a result. The default
         * requestCode of 0 is non-negative, so the caller still receives onActivityResult.
         */
        fun open(fragment: Fragment, data: String, mode: Int, requestCode: Int = 0) {
            val intent = Intent(fragment.context, UserProfileActivity::class.java)
            intent.putExtra(EXTRA_ID, data)
            intent.putExtra(EXTRA_MODE, mode)
            fragment.startActivityForResult(intent, requestCode)
        }
        fun open(activity: FragmentActivity, data: String, mode: Int, requestCode: Int = 0) {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra(EXTRA_ID, data)
            intent.putExtra(EXTRA_MODE, mode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: UserProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_user_profile)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserProfileViewModel::class.java)
        val userId = this.intent.getStringExtra(EXTRA_ID)
        // A missing mode extra falls back to MODE_FRIEND. Any other value leaves the layout's own
        // title.
        val mode = this.intent.getIntExtra(EXTRA_MODE, MODE_FRIEND)
        when (mode) {
            MODE_FRIEND -> {
                title_text.text = resources.getString(R.string.personal_data)
            }
            MODE_VALID -> {
                title_text.text = resources.getString(R.string.friends_invite)
            }
        }
        // Reports RESULT_CANCELED explicitly, so a plain back press differs from the accept,
        // reject and delete results.
        back_btn.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        //是否为好友操作
        if (mode == MODE_VALID) {
            single_ll.visibility = View.GONE
            valid_action.visibility = View.VISIBLE
            // Both buttons call acceptInvite with the same user id: true for accept, false for
            // reject. The outcome arrives through acceptEvent.
            valid_button.setOnClickListener {
                viewModel.acceptInvite(userId, true)
            }
            reject_button.setOnClickListener {
                viewModel.acceptInvite(userId, false)
            }
        }
        // The loading dialog follows the processing flag: shown on true, dismissed on false.
        viewModel.showProcessDialog.observe(this, EventObserver { processing->
            if (processing) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver { message->
            showToast(message)
        })

        // Null page data is ignored. Otherwise the pair is split into user info and friend flag
        // and the whole profile is rebound.
        viewModel.pageData.observe(this, Observer { data->
            data?.let { (userInfo, isFriend) ->
                bindUiData(mode, userInfo, isFriend)
            }
        })

        // Only a successful delete has an effect. On false the screen stays open.
        viewModel.deleteFriendEvent.observe(this, EventObserver {success->
            if (success) {
                notifyDeleteSuccess()
            }
        })
        // The event splits into (isAccept, success). On success a matching toast shows before
        // notifyValidSuccess sets the result and finishes. On failure nothing happens.
        viewModel.acceptEvent.observe(this, EventObserver { (isAccept, success)->
            if (success) {
                if (isAccept) {
                    this@UserProfileActivity.showToast(resources.getString(R.string.receive_success_toast))
                } else {
                    this@UserProfileActivity.showToast(resources.getString(R.string.refuse_success_toast))
                }
                notifyValidSuccess(isAccept)
            }
        })
        // The fetch starts after every observer is attached, and its result reaches the screen
        // through pageData.
        viewModel.fetchUserInfo(userId)
    }


    private fun notifyDeleteSuccess() {
        this.showToast(resources.getString(R.string.delete_friends_success_toast))
        setResult(RESULT_DELETE_CONTACT)
        this@UserProfileActivity.finish()
    }

    /**
     * Maps the invite decision to RESULT_ACCEPT (36) or RESULT_REJECT (37), then finishes.
     */
    private fun notifyValidSuccess(accept:Boolean) {
        if (accept) {
            setResult(RESULT_ACCEPT)
        } else {
            setResult(RESULT_REJECT)
        }
        finish()
    }

    /**
     * Each call makes the field rows visible, hides valid_text and invite_text, and fills the
     * values. Buttons are chosen only for MODE_FRIEND, so in MODE_VALID the invite buttons set in
     * onCreate stay unchanged.
     */
    private fun bindUiData(mode:Int, info:ImUserInfoEnvelope, isFriend:Boolean) {
        phone_text.visibility = View.VISIBLE
        name_text.visibility = View.VISIBLE
        nickname_text.visibility = View.VISIBLE
        sex_text.visibility = View.VISIBLE
        community_text.visibility = View.VISIBLE
        valid_text.visibility = View.GONE
        invite_text.visibility = View.GONE
        phone_text.setValue(info.phone)
        name_text.setValue(info.realName)
        nickname_text.setValue(info.nickname)
        sex_text.setValue(info.sex)
        community_text.setValue(info.communityName)
        val imgUrl = info.avatar
        loadImageFromUrl(imgUrl, avatar_image)

        // A null avatar blurs the bundled placeholder into blur_image. avatar_image was already
        // handed to loadImageFromUrl above.
        if (imgUrl == null) {
            Glide.with(this@UserProfileActivity)
                    .load(R.drawable.place_holder_img)
                    .bitmapTransform(BlurTransformation(context(), 8, 2))
                    .into(blur_image)
        } else {
            var url = imgUrl
            if (url.isEmpty()) {
                url = "res:"
            } else if (!url.startsWith("http")) {
                url = "http://" + info.avatar
            }
            Glide.with(this@UserProfileActivity)
                    .load(url)
                    .placeholder(R.drawable.place_holder_img)
                    .error(R.drawable.place_holder_img)
                    .bitmapTransform(BlurTransformation(context(), 8, 2))
                    .into(blur_image)
        }
        when (mode) {
            MODE_FRIEND -> {
                //是否为好友操作
                val instance = DemoHelper.getInstance()
                // Compares the profile's phone with the logged-in IM user name. On a match the
                // my_info title shows and every action button is hidden. TextUtils.equals treats
                // two nulls as equal.
                if (TextUtils.equals(info.phone, instance.currentUsernName)) {
                    this.title_text.text = resources.getString(R.string.my_info)
                    this.valid_action.visibility = View.GONE
                    this.single_ll.visibility = View.GONE
                } else if (isFriend) {
                    this.valid_action.visibility = View.GONE
                    this.single_ll.visibility = View.VISIBLE
                    this.chat_button.visibility = View.VISIBLE
                    this.chat_button.text = resources.getString(R.string.start_chat)
                    this.single_button.text = resources.getString(R.string.delete_friends)
                    this.single_button.setBackgroundResource(R.drawable.reject_btn_bg)
                    // Setting the listener replaces the earlier one, so repeated pageData updates
                    // don't stack handlers.
                    this.single_button.setOnClickListener { view -> deleteFriend(info.phone) }
                    this.chat_button.setOnClickListener {

                        // Opens a chat with chatType 1 and the friend's phone as userId. This
                        // profile stays on the back stack.
                        val intent = Intent(context(), ChatActivity::class.java)
                        intent.putExtra("chatType", 1)
                        intent.putExtra("userId", info.phone)
                        this@UserProfileActivity.startActivity(intent)
                    }
                } else {
                    this.valid_action.visibility = View.GONE
                    this.single_ll.visibility = View.VISIBLE
                    this.chat_button.visibility = View.GONE
                    this.single_button.text = resources.getString(R.string.add_as_friend)
                    this.single_button.setBackgroundResource(R.drawable.login_btn_bg)
                    this.single_button.setOnClickListener {
                        // Starts the add request for a result with REQUEST_ADD_INTERNAL, so
                        // onActivityResult can close this profile afterwards.
                        SendAddRequestActivity.openForResult(this@UserProfileActivity, info.phone, REQUEST_ADD_INTERNAL)
                    }
                }
            }
        }
    }
    /**
     * Shows a bottom dialog whose only option is confirm_delete. onClick ignores which, so tapping
     * the option calls viewModel.deleteFriend, and the outcome returns through deleteFriendEvent.
     */
    private fun deleteFriend(phone: String?) {
        val supportFragmentManager = supportFragmentManager
        BottomAlertDialog.Builder(supportFragmentManager)
                .setStyle(1)
                .setOptions(listOf(resources.getString(R.string.confirm_delete)), object : OnOptionsClickListener {
                    override fun onClick(which: Int) {
                        viewModel.deleteFriend(phone)
                    }
                })
                .build()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful add request this screen finishes without calling setResult here.
        // Other request codes or results leave it open.
        if (requestCode == REQUEST_ADD_INTERNAL && resultCode == RESULT_OK) {
            finish()
        }
    }
}
