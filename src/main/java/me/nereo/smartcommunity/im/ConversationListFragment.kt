/*
 * Shows the chat conversation list on top of EaseUI's conversation list fragment. It opens a chat
 * on tap, deletes a conversation from a long-press menu and, in select mode, reports checked
 * conversations to the host activity. initView installs a helper that reads the "select_mode" and
 * "select_list" arguments. Every loadConversationList starts a background task that posts an
 * EventBus event for each user whose profile is not known locally. A message listener and a local
 * broadcast receiver are registered in onViewCreated and removed in onDestroyView, and both
 * trigger refresh. errorText is assigned in initView and dereferenced with !! in
 * onConnectionDisconnected, so initView must run first.
 */
package me.nereo.smartcommunity.im

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.util.Pair
import android.text.TextUtils
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseUI
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseAtMessageHelper
import com.hyphenate.easeui.model.EaseDingMessageHelper
import com.hyphenate.easeui.ui.EaseConversationListFragment
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseUserUtils
import com.hyphenate.easeui.widget.EaseConversationList
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.NetUtils

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.common.EaseUserMissingEvent
import me.nereo.smartcommunity.im.common.GroupAvatarMissingEvent
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.im.pick.listener.OnCreateClickListener

import org.greenrobot.eventbus.EventBus

class ConversationListFragment : EaseConversationListFragment() {
    private var errorText: TextView? = null
    /**
     * Set only when the host context implements OnCreateClickListener; otherwise pick events from
     * onCheckChange are dropped.
     */
    private var mOnCreateClickListener: OnCreateClickListener? = null

    companion object {
        /**
         * Arguments are attached only for a non-null bundle, so a fragment built with no bundle
         * runs with select mode off and an empty selection.
         */
        fun newInstance(bundle: Bundle? = null): ConversationListFragment {
            return ConversationListFragment().also {
                if (bundle != null)
                    it.arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCreateClickListener) {
            mOnCreateClickListener = context
        }

    }

    override fun initView() {
        super.initView()
        // errorItemContainer comes from the base fragment; the inflated item is kept so that
        // onConnectionDisconnected can change its text.
        val errorView = View.inflate(activity, R.layout.em_chat_neterror_item, null)
        errorItemContainer.addView(errorView)
        errorText = errorView.findViewById(R.id.tv_connect_errormsg) as TextView

        helper = object : EaseConversationList.EaseConversationListHelper {

            // Turns each parcelled ChatPickChangeEvent into a pair of chat type and user name, and
            // returns an empty list when there are no arguments or no "select_list" entry.
            override fun getSelectedList(): MutableList<Pair<Int, String>> {
                val list = mutableListOf<Pair<Int, String>>()
                arguments?.getParcelableArrayList<ChatPickChangeEvent>("select_list")?.let {
                    for (event in it) {
                        list.add(Pair(event.chatType, event.userName))
                    }
                }
                return list
            }

            // Returns an empty string for every item, so no conversation shows secondary text
            // under its name.
            override fun onSetItemSecondaryText(lastMessage: EMMessage?): String {
                return ""
            }

            // pickState 1 maps to ADD, 2 to DELETE and anything else to UNKNOWN, and the type maps
            // Chat to 1, GroupChat to 2, ChatRoom to 3, else -1. Checking a group therefore
            // reports (ADD, 2, groupId).
            override fun onCheckChange(pickState: Int, conversation: EMConversation) {
                mOnCreateClickListener?.onChatPickEvent(
                    ChatPickChangeEvent(
                        when (pickState) {
                            1 -> ChatPickChangeEvent.PICK_OP_TYPE.ADD
                            2 -> ChatPickChangeEvent.PICK_OP_TYPE.DELETE
                            else -> ChatPickChangeEvent.PICK_OP_TYPE.UNKNOWN
                        },
                        when (conversation.type) {
                            EMConversation.EMConversationType.Chat -> 1
                            EMConversation.EMConversationType.GroupChat -> 2
                            EMConversation.EMConversationType.ChatRoom -> 3
                            else -> -1
                        },
                        conversation.conversationId()
                    )
                )
            }

            override fun isSelectMode(): Boolean {
                // Defaults to false when arguments are missing or lack the key.
                return arguments?.getBoolean("select_mode", false) ?: false
            }
        }
        // Checked after helper is assigned, because isSelectMode reads the fragment arguments
        // through it.
        if (helper?.isSelectMode == true) {
            val header = LayoutInflater.from(activity).inflate(R.layout.em_conversation_header, null)
            conversationListView.addHeaderView(header)
        }
    }

    override fun setUpView() {
        super.setUpView()
        // Needed so that a long press on a row reaches onCreateContextMenu and
        // onContextItemSelected.
        registerForContextMenu(conversationListView)
        setConversationListItemClickListener(object : EaseConversationListFragment.EaseConversationListItemClickListener {
            override fun onListItemClicked(conversation: EMConversation) {
                val username = conversation.conversationId()
                // A conversation whose id equals the logged-in user is not opened; a toast is
                // shown instead.
                if (username == EMClient.getInstance().currentUser) {
                    Toast.makeText(activity, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(activity, ChatActivity::class.java)
                    // The chatType codes 1, 2 and 3 match those sent from onCheckChange; ChatRoom
                    // is tested inside the group branch, so a conversation whose isGroup is false
                    // always gets 1.
                    if (conversation.isGroup) {
                        if (conversation.type == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3)
                        } else {
                            intent.putExtra("chatType", 2)
                        }
                    } else {
                        intent.putExtra("chatType", 1)
                    }
                    intent.putExtra("userId", username)
                    startActivity(intent)
                }
            }
        })
        hideTitleBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removal in onDestroyView, so recreating the view does not stack listeners on
        // the shared chat manager.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        registerGroupChangeReceiver()
    }

    /**
     * Non-null only between registration and unregistration.
     */
    private var groupChangeReceiver: BroadcastReceiver? = null
    private fun registerGroupChangeReceiver() {

        IntentFilter().apply {
            addAction("action_contact_changed")
            addAction("action_group_cache_changed")
            addAction("action_group_changed")
            groupChangeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    intent.apply {
                        when (action) {
                            "action_contact_changed" -> {
                                // Contact changes refresh the list only while MainActivity is the
                                // top activity.
                                if (EaseCommonUtils.getTopActivity(activity) == MainActivity::class.java.name) {
                                    refresh()
                                }
                            }
                            "action_group_cache_changed" -> {
                                // debounce bursts of group cache updates into a single refresh
                                refreshHandler.removeMessages(0)
                                // For example, three broadcasts arriving 100 ms apart each cancel
                                // the pending message, so only one refresh runs, 300 ms after the
                                // last one.
                                refreshHandler.sendEmptyMessageDelayed(0, 300)
                            }
                            "action_group_changed" -> {
                                // A missing or empty GROUP_ID is ignored; otherwise, if cached
                                // group info exists, it is posted with true in a
                                // GroupAvatarMissingEvent.
                                intent.getStringExtra("GROUP_ID")?.takeIf { s ->
                                    !TextUtils.isEmpty(s)
                                }?.run {
                                    EaseUserUtils.getGroupInfo(this)?.apply {
                                        EventBus.getDefault().post(GroupAvatarMissingEvent(this, true))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Here this is the IntentFilter built by apply; activity!! requires the fragment to be
            // attached.
            LocalBroadcastManager.getInstance(activity!!).registerReceiver(groupChangeReceiver!!, this)

        }
    }

    /**
     * Clearing the field makes a second call a no-op instead of unregistering twice.
     */
    private fun unregisterGroupChangeReceiver() {
        groupChangeReceiver?.apply {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(this)
            groupChangeReceiver = null
        }
    }

    /**
     * Listener and receiver are removed before super so that no callback refreshes a view being
     * torn down.
     */
    override fun onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        unregisterGroupChangeReceiver()
        super.onDestroyView()
    }

    /**
     * Returns the base list unchanged; the task only posts events for unknown users, so each
     * reload can post again for users still unresolved.
     */
    override fun loadConversationList(): MutableList<EMConversation> {
        val list = super.loadConversationList()
        asyncGetGroupMemberUserData(list)
        return list
    }

    /**
     * Message code 0 means refresh; the no-argument Handler is bound to the looper of the thread
     * that constructs the fragment.
     */
    var refreshHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> refresh()
            }
        }
    }


    /**
     * 异步获取群成员等用户信息
     */
    private fun asyncGetGroupMemberUserData(conversations: List<EMConversation>?) {
        // A null or empty list starts no task.
        if (conversations?.isNotEmpty() == true) {
            FetchUserDataTask(conversations).execute()
        }
    }

    /**
     * Nested rather than inner, so the task holds no reference to the fragment; conversations are
     * split into group ids and user ids when it is constructed.
     */
    private class FetchUserDataTask(conversations: List<EMConversation>) : AsyncTask<Void, Void, Void>() {
        val groupIds by lazy { mutableListOf<String>() }
        val userIds by lazy { mutableListOf<String>() }

        init {
            for (conversation in conversations) {
                if (conversation.isGroup)
                    groupIds.add(conversation.conversationId())
                else
                    userIds.add(conversation.conversationId())
            }
        }


        /**
         * Gathers owner, admins and members of each cached group plus every one-to-one peer, keeps
         * ids absent from both the contact list and the cache, then posts one EaseUserMissingEvent
         * per entry. batchIds is a list, so an id found in two groups is posted twice.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            if (groupIds.isEmpty() && userIds.isEmpty()) return null
            val batchIds = mutableListOf<String>()
            if (groupIds.isNotEmpty())
                for (it in groupIds) {
                    // Groups with no cached info contribute no ids.
                    EaseUserUtils.getGroupInfo(it)?.apply {
                        val groupUserIds = mutableListOf<String>().apply {
                            add(owner)
                            addAll(adminList)
                            addAll(members)
                        }
                        batchIds.addAll(groupUserIds.filter { id ->
                            !DemoHelper.getInstance().contactList.containsKey(id) && !DemoHelper.getInstance()
                                .isCacheDataExist(id)
                        })
                    }
                }
            if (userIds.isNotEmpty())
                userIds.filter { id ->
                    !DemoHelper.getInstance().contactList.containsKey(id) && !DemoHelper.getInstance()
                        .isCacheDataExist(id)
                }.let {
                    batchIds.addAll(it)
                }
            if (batchIds.isNotEmpty())
                for (id in batchIds) {
                    EventBus.getDefault().post(EaseUserMissingEvent(EaseUser(id)))
                }
            // Logged whenever either id list is non-empty, even if no event was posted.
            Log.d("ImUserManager", "doInBackground: fetch user success")
            return null
        }

    }

    /**
     * For each incoming message it sounds the notifier and copies the sender's avatar and nickname
     * attributes onto the contact entry and onto the user info, then refreshes once per batch.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            messages.forEach { message ->
                EaseUI.getInstance().notifier.vibrateAndPlayTone(message)
                try {
                    val from = message.from
                    val avatarUrl = message.getStringAttribute("avatarUrlKey")
                    val nickName = message.getStringAttribute("userNameKey")
                    if (DemoHelper.getInstance().contactList.containsKey(from)) {
                        val easeUser = DemoHelper.getInstance().contactList[from]
                        initUserWithMessage(avatarUrl, nickName, easeUser)
                    }
                    val easeUser = DemoHelper.getInstance().getUserInfo(from)
                    initUserWithMessage(avatarUrl, nickName, easeUser)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                }
            }
            refreshUIWithMessage()
        }

        // Command messages and recalls only refresh the list.
        override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
            refreshUIWithMessage()
        }

        // Read, delivery and change notices do nothing here.
        override fun onMessageRead(messages: MutableList<EMMessage>) {
        }

        override fun onMessageDelivered(message: MutableList<EMMessage>) {
        }

        override fun onMessageChanged(message: EMMessage, change: Any) {
        }

        override fun onMessageRecalled(messages: List<EMMessage>) {
            refreshUIWithMessage()
        }
    }

    private fun initUserWithMessage(avatarUrl: String?, nickName: String?, easeUser: EaseUser?) {

            nickName?.apply {
                if (!TextUtils.equals(easeUser!!.nickname, this)) {
                    easeUser.nickname = this
                }
            }
            avatarUrl?.apply {
                if (!TextUtils.equals(easeUser!!.avatar, this)) {
                    easeUser.avatar = if (startsWith("http://") || startsWith("https://")) {
                        this
                    } else {
                        "http://$this"
                    }
                }
            }
    }

    private fun refreshUIWithMessage() {
        refresh()
    }

    override fun onConnectionDisconnected() {
        super.onConnectionDisconnected()
        // With a network present the message blames the chat server, and without one it reports
        // the network.
        if (NetUtils.hasNetwork(activity)) {
            errorText!!.setText(R.string.can_not_connect_chat_server_connection)
        } else {
            errorText!!.setText(R.string.the_current_network)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        // Every row gets the same delete menu.
        val inflater = requireActivity().menuInflater
        inflater.inflate(R.menu.em_delete_message, menu)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Any other menu item still removes the conversation but passes false as the second
        // argument of deleteConversation and keeps the ding-message data.
        val isDelete = item.itemId == R.id.delete_message
        val tobeDeleteCons = conversationListView.getItem((item.menuInfo as AdapterView.AdapterContextMenuInfo).position)
        tobeDeleteCons?.run {
            // For group chats the @-me record for that group is also cleared.
            if (type == EMConversation.EMConversationType.GroupChat) {
                EaseAtMessageHelper.get().removeAtMeGroup(conversationId())
            }
            try {
                EMClient.getInstance().chatManager().deleteConversation(conversationId(), isDelete)
                if (isDelete) {
                    EaseDingMessageHelper.get().delete(tobeDeleteCons)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            refreshUIWithMessage()
        }
        // Always reports the item as handled, even when no conversation was found at that
        // position.
        return true
    }

}
