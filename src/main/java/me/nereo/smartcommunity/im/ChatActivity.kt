/*
 * Hosts a ChatFragment for a one-to-one or group conversation, which singleChat or groupChat open
 * by putting a target id and a chatType into the intent. onCreate first wires the
 * GroupInfoViewModel observers, then reads the extras, and for chat types 2 and 3 asks the view
 * model to load the group, so that the member list and group info are pushed into the fragment.
 * The observers use chatFragment, which is assigned later in onCreate; LiveData only delivers once
 * the activity is started, after that assignment. Group members are registered with
 * EaseAtMessageHelper, and that helper's list is cleared in onDestroy.
 */
package me.nereo.smartcommunity.im

import android.app.Activity
import android.app.NotificationManager
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hyphenate.easeui.model.EaseAtMessageHelper
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.im.common.BaseDaggerActivity
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel
import me.nereo.smartcommunity.im.group.detail.ImUser
import me.nereo.smartcommunity.im.runtimepermissions.PermissionsManager
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class ChatActivity : BaseDaggerActivity() {

    companion object {
        /**
         * Type 1 marks a one-to-one chat, and phone is passed as the peer's userId.
         */
        fun singleChat(context: Context, phone: String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chatType", 1)
            intent.putExtra("userId", phone)
            context.startActivity(intent)
        }

        @JvmStatic
        fun groupChat(activity: Activity, groupId: String, code: Int) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("chatType", 2)
            intent.putExtra("userId", groupId)
            activity.startActivityForResult(intent, code)
        }
    }

    lateinit var viewModel: GroupInfoViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var chatFragment: ChatFragment
    private lateinit var toChatUsername: String
    /**
     * Stays 1 until onCreate reads the extra.
     */
    private var chatType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.em_activity_chat)

        // The view model is scoped to this activity, so it survives configuration changes and
        // keeps any loaded group data.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)[GroupInfoViewModel::class.java]

        // This clears every notification the app posted, not only the ones for this conversation.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else dismissLoadingDialog()
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        // A null list is ignored; each ImUser's username becomes an @-mention candidate, while
        // other entries only reach the fragment's member list.
        viewModel.listData.observe(this, Observer {
            it?.run {
                chatFragment.memberList = this
                forEach {
                    (it as? ImUser)?.run {
                        EaseAtMessageHelper.get().addAtUser(user.username)
                    }
                }
            }
        })

        viewModel.groupInfo.observe(this, Observer {
            it?.run {
                chatFragment.groupInfo = it
            }
        })

        val intent = intent
        intent.extras?.run {
            toChatUsername = getString("userId")
        }

        // An empty userId aborts with a "parameter error, failed to open" toast before any
        // fragment is added.
        if (TextUtils.isEmpty(toChatUsername)) {
            showToast("参数异常，打开失败")
            finish()
            return
        }
        // getInt returns 0 when the extra is absent, and 0 matches no group handling below.
        chatType = intent.extras.getInt("chatType")
        // chat types 2 and 3 need the group's members and info
        if (chatType == 2 || chatType == 3) {
            viewModel.refreshPage(toChatUsername)
        }

        // The fragment receives the same extras, so it also sees chatType and userId.
        chatFragment = ChatFragment.newInstance(intent.extras)
        // Only a fragment that implements EchoOwner is passed to bindEchoToOwner.
        if (chatFragment is EchoOwner) bindEchoToOwner(chatFragment)

        //add chatfragment to activity
        supportFragmentManager.beginTransaction().add(R.id.container, chatFragment).commit()
    }

    override fun onNewIntent(intent: Intent) {
        // enter the new chat page
        // close the previous one

        val userId = intent.getStringExtra("userId")
        // For the same conversation this instance is kept; a different userId finishes this page
        // and restarts the activity with the new intent, so onCreate runs again for it.
        if (toChatUsername == userId)
            super.onNewIntent(intent) else {
            finish()
            startActivity(intent)
        }

    }

    override fun onBackPressed() {
        // The fragment gets first chance at a back press, and the activity closes only when it
        // returns false.
        if (!chatFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to the shared PermissionsManager so that its pending requests can
        // react.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    override fun onDestroy() {
        // Only the group chat types clear EaseAtMessageHelper's to-@ user list on exit.
        if (chatType == 2 || chatType == 3) {
            EaseAtMessageHelper.get().cleanToAtUserList()
        }
        super.onDestroy()
    }

}
