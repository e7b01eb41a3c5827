/*
 * Runs a chat screen on top of the EaseUI chat fragment and registers itself as that fragment's
 * helper, so the base fragment calls back here for message attributes, avatar and bubble clicks,
 * extend-menu items and custom rows. Outgoing messages get the current user's avatar URL and
 * display name from a stored account JSON. The fragment adds @-mention picking in group chats,
 * image and location sending, and forwarding of text and image messages to contacts picked in
 * another screen. Every activity and permission result first goes to the bound EchoOwner helpers,
 * then to this fragment's own request codes. The image pick helper is created in
 * onActivityCreated, so the more button and the picture menu items only work after that.
 */
package me.nereo.smartcommunity.im

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.EaseConstant
import com.hyphenate.easeui.model.EaseAtMessageHelper
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider
import com.hyphenate.easeui.widget.popup.BubblePopup
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter
import java.io.File
import java.util.Arrays
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity
import me.nereo.smartcommunity.im.group.detail.ImUser
import me.nereo.smartcommunity.im.pick.ChatPickActivity
import me.nereo.smartcommunity.im.user.UserProfileActivity
import me.nereo.smartcommunity.utils.ImagePickHelper
import me.nereo.smartcommunity.utils.PickLocation
import me.nereo.smartcommunity.utils.PickMultiImageCallback
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

/**
 * Base-class members such as chatType, toChatUsername, titleBar, inputMenu, listView and
 * messageList are read throughout; the helper overrides below take effect once setUpView has
 * passed this fragment to setChatFragmentHelper.
 */
class ChatFragment : EaseChatFragment(), EaseChatFragment.EaseChatFragmentHelper, EchoOwner {

    /**
     * When true, onSetMessageAttributes marks messages with the robot flag instead of adding
     * avatar and name attributes.
     */
    private var isRobot: Boolean = false

    var groupInfo: EMGroup? = null
    /**
     * Read only in onEnterToChatDetails, where ImUser entries become member maps for the group
     * info screen and any other element type is skipped.
     */
    var memberList: List<Any>? = null
    /**
     * Helpers that receive a copy of every activity result and permission result this fragment
     * gets, in the order they were bound.
     */
    private val echoOwnerList = ArrayList<EchoOwner>()
    private val gson = Gson()

    /**
     * Created at most once in onActivityCreated; the pick paths dereference it with !!, so they
     * must not run before that.
     */
    internal var imagePickHelper: ImagePickHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The extra flag passed to the base is false only for chat rooms and true for single and
        // group chats.
        return super.onCreateView(inflater, container, savedInstanceState, chatType != EaseConstant.CHATTYPE_CHATROOM)
    }

    /**
     * The helper is set first, and titleBar and inputMenu are touched only after super.setUpView
     * has run.
     */
    override fun setUpView() {
        setChatFragmentHelper(this)
        if (chatType == EaseConstant.CHATTYPE_SINGLE) { // 单聊时，不使用机器人快捷会话
            isRobot = false
        }
        super.setUpView()
        if (chatType == EaseConstant.CHATTYPE_SINGLE) { // 单聊时，显示用户信息图标
            titleBar.setRightImageResource(R.drawable.icon_im_user_profile)
        }
        titleBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        // The back control finishes the host activity directly instead of popping the fragment.
        titleBar.setLeftLayoutClickListener { activity!!.finish() }

        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            val editText = inputMenu.primaryMenu.editText
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // count == 1 means exactly one character was inserted at start, so typing "hi
                    // @" opens the member picker, while pasting "@bob" (count 4) or deleting text
                    // (count 0) does not.
                    if (count == 1 && "@" == s[start].toString()) {
                        GroupPickContactsActivity.openForAtMembers(this@ChatFragment, toChatUsername, REQUEST_CODE_SELECT_AT_USER)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * Opens the chat partner's profile under REQUEST_CHAT_DETAIL, so a result code of 52 from
     * there closes this chat.
     */
    override fun emptyHistory() {
        // 跳转到用户信息页
        UserProfileActivity.open(this@ChatFragment, toChatUsername, 3, ChatFragment.REQUEST_CHAT_DETAIL)
    }

    /**
     * Adding is idempotent, so repeated onActivityCreated calls on the same fragment instance
     * don't make a helper see each result twice.
     */
    private fun bindEchoToOwner(echoOwner: EchoOwner) {
        if (!echoOwnerList.contains(echoOwner)) {
            echoOwnerList.add(echoOwner)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (imagePickHelper == null) {
            imagePickHelper = ImagePickHelper(this)
        }
        bindEchoToOwner(imagePickHelper!!)
    }

    override fun consumeClickMoreBtn(): Boolean {
        // Two options are shown: index 0 starts the camera and any other index the gallery; the
        // method returns true to mark the more-button click as handled.
        BottomAlertDialog.Builder(childFragmentManager)
            .setOptions(Arrays.asList(resources.getString(R.string.take_photo), resources.getString(R.string.picture1)), object : OnOptionsClickListener {
                override fun onClick(which: Int) {
                    imagePickHelper!!.startPick(if (which == 0) {
                        PickLocation.CAMERA
                    } else {
                        PickLocation.GALLERY
                    }, object : PickMultiImageCallback{
                        override fun onCancel() {

                        }
                        // An empty result sends nothing and one path is sent at once. Several
                        // paths go to setMultiImageMessage 100 ms later, posted on the fragment's
                        // view, so nothing is sent if that view is already gone.
                        override fun onImagePicked(images: List<String>) {
                            if (images.isEmpty()) return
                            if (images.size == 1) {
                                sendImageMessage(images[0])
                            } else {
                                // 通过消息TaskRunner处理多张图片
                                this@ChatFragment.view?.postDelayed({
                                    setMultiImageMessage(images)
                                }, 100)
                            }
                        }
                    }, 9)
                }
            })
            .build()
            return true
    }

    override fun registerExtendMenuItem() {
        super.registerExtendMenuItem()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Helpers see every result, including request codes this fragment also handles below.
        echoOwnerList.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == REQUEST_CODE_GROUP_DETAIL) {
            when (resultCode) {
                // Quitting or deleting clears the @-mention state for groups or leaves the room
                // for chat rooms, then hands the same result code and data to the host activity
                // and finishes it.
                GroupInfoActivity.RESULT_QUIT_GROUP, GroupInfoActivity.RESULT_DELETE_GROUP -> {
                    if (chatType == EaseConstant.CHATTYPE_GROUP) {
                        EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername)
                        EaseAtMessageHelper.get().cleanToAtUserList()
                    }
                    if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
                        EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername)
                    }
                    activity!!.setResult(resultCode, data)
                    activity!!.finish()
                }
                GroupInfoActivity.RESULT_UPDATE_NAME -> { // 修改群名称
                    if (data != null) {
                        // The new name is applied only when the returned intent carries a
                        // non-empty "data_name".
                        val newName = data.getStringExtra("data_name")
                        if (!TextUtils.isEmpty(newName)) {
                            titleBar.title = newName
                        }
                    }
                }
                GroupInfoActivity.RESULT_SEEK_TO_AFTER_SEARCH -> {
                    // A missing intent or an empty "msg_id" leaves the list where it is.
                    val msgId = data?.getStringExtra("msg_id")
                    if (!TextUtils.isEmpty(msgId)) {
                        // 跳转到被选择的消息处
                        loadAndSeekToMessage(msgId!!)
                    }
                }
            }

        } else if (requestCode == REQUEST_CHAT_DETAIL) {
            // Any result code other than 52 from the profile screen leaves this chat open.
            if (resultCode == 52) {
                activity!!.finish()
            }
        } else if (requestCode == REQUEST_CODE_FORWORD) {
            if (resultCode == Activity.RESULT_OK) {
                // 转发
                val pickedContacts = data?.getParcelableArrayListExtra<ChatPickChangeEvent>("list")
                // The picked contacts and the message to forward both come back in the picker's
                // result intent.
                val msg = data?.getParcelableExtra<EMMessage>("msg")

                if (msg != null) {

                    // The TXT and IMAGE branches each return after their toast, so the unsupported
                    // toast below shows only for other message types.
                    when (msg.type) {

                        EMMessage.Type.TXT -> {
                            val body = msg.body
                            val ext = msg.ext()
                            pickedContacts?.forEach {
                                // Picked entries encode the chat type as an int: 2 is a group, 3 a
                                // chat room, and any other value a single chat.
                                val chatType = when (it.chatType) {
                                    2 -> EMMessage.ChatType.GroupChat
                                    3 -> EMMessage.ChatType.ChatRoom
                                    else -> EMMessage.ChatType.Chat
                                }
                                // Each picked contact gets its own new send message of the
                                // original type, carrying the original body.
                                val forward = EMMessage.createSendMessage(msg.type)
                                forward.addBody(body)
                                forward.to = it.userName
                                // Ext attributes are copied as strings (a boolean true becomes
                                // "true"), except the avatar and name keys, so the original
                                // sender's identity is dropped and onSetMessageAttributes can add
                                // the forwarder's own.
                                ext?.forEach { entry ->
                                    when (entry.key) {
                                        "userNameKey", "avatarUrlKey" -> {}
                                        else -> forward.setAttribute(entry.key, entry.value.toString())
                                    }
                                }
                                forward.chatType = chatType // 聊天消息类型
                                chatFragmentHelper?.onSetMessageAttributes(forward)
                                EMClient.getInstance().chatManager().sendMessage(forward)
                            }

                            val successText = resources.getString(R.string.forward_success_toast)
                            showToast(successText)

                            return
                        }
                        EMMessage.Type.IMAGE -> {
                            val body = msg.body as EMImageMessageBody
                            // Whether the image file is already on local disk decides between
                            // sending right away and downloading it first.
                            val localExists = File(body.localUrl).exists()
                            pickedContacts?.forEachIndexed { index, it ->
                                if (localExists) {
                                    // The true flag and the local path are passed to
                                    // createImageSendMessage, which builds a fresh image message
                                    // per contact; its chat type uses the same int mapping as the
                                    // text branch.
                                    val forward = EMMessage.createImageSendMessage(body.localUrl,
                                            true, it.userName)
                                        ?.also { i ->
                                            i.chatType = when (it.chatType) {
                                                2 -> EMMessage.ChatType.GroupChat
                                                3 -> EMMessage.ChatType.ChatRoom
                                                else -> EMMessage.ChatType.Chat
                                            }
                                        }
                                    chatFragmentHelper?.onSetMessageAttributes(forward)
                                    EMClient.getInstance().chatManager().sendMessage(forward)
                                } else if (index == 0) {
                                    msg.setMessageStatusCallback(object : EMCallBack {
                                        override fun onSuccess() {
                                            // 下载完成后才能转发
                                            pickedContacts?.forEach {
                                            val forward = EMMessage.createImageSendMessage(body.localUrl,
                                                    true, it.userName)
                                                ?.also { i ->
                                                    i.chatType = when (it.chatType) {
                                                        2 -> EMMessage.ChatType.GroupChat
                                                        3 -> EMMessage.ChatType.ChatRoom
                                                        else -> EMMessage.ChatType.Chat
                                                    }
                                                }
                                            chatFragmentHelper?.onSetMessageAttributes(forward)
                                            EMClient.getInstance().chatManager().sendMessage(forward)
                                            }
                                        }

                                        // A failed download sends nothing to the picked contacts.
                                        override fun onError(code: Int, error: String?) {}

                                        override fun onProgress(progress: Int, status: String?) {
                                        }

                                    })
                                    EMClient.getInstance().chatManager().downloadAttachment(msg)
                                }
                            }

                            val successText = resources.getString(R.string.forward_success_toast)
                            showToast(successText)

                            return
                        }
                        else -> {

                        }
                    }

                    val unsupportText = resources.getString(R.string.forward_un_support)
                    showToast(unsupportText)
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_AT_USER) {
            if (resultCode == Activity.RESULT_OK) {
                val newMembers = data?.getStringArrayExtra("newmembers")
                // The first picked member goes in with false as the second argument and the rest
                // with the default, so members a, b, c give inputAtUsername(a, false), then b and
                // c.
                newMembers?.forEachIndexed { index, it ->
                    if (index == 0) {
                        inputAtUsername(it, false)
                    } else {
                        inputAtUsername(it)
                    }
                }
            } else {
                // 删除多输入的@
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                // A single key-down with KEYCODE_DEL acts as one backspace at the cursor, removing
                // the "@" that opened the picker.
                inputMenu.primaryMenu.editText.dispatchKeyEvent(event)
            }
        } else if (requestCode == REQUEST_CODE_LOCATION) { // 地图
            if (resultCode == Activity.RESULT_OK) {
                // Coordinates and title are read from the result intent by SendLocationActivity's
                // own helpers.
                val latLng = SendLocationActivity.getLatLng(data)
                val title = SendLocationActivity.getTitle(data)
                // A value of exactly 0.0 on either axis counts as a failed pick, so (0.0, 103.8)
                // shows the failure toast instead of sending.
                if (latLng.latitude != 0.0 && latLng.longitude != 0.0) {
                    sendLocationMessage(latLng.latitude, latLng.longitude, title)
                } else {
                    val text = resources.getString(R.string.send_location_fail)
                    showToast(text)
                }
            } else {
                val text = resources.getString(R.string.send_location_cancel)
                showToast(text)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on the same way as activity results, for helpers such as
        // the image picker that ask for camera or storage access.
        echoOwnerList.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * set extend attribute
     */
    override fun onSetMessageAttributes(message: EMMessage) {
        if (isRobot) {
            //设置消息extension
            message.setAttribute("em_robot_message", isRobot)
        } else {
            // Outside robot mode, the logged-in account is read as JSON from the
            // "smart-community.pref" preferences; with no stored JSON or a null parse, no
            // attributes are added.
            val pref = requireContext().getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE)
            val json = pref.getString("KEY_USER_DATA", null)
            if (json != null && !TextUtils.isEmpty(json)) {
                gson.fromJson(json, Account::class.java)?.apply {
                    val avatar = this.avatar?.let {
                        if (!it.startsWith("http://") && !it.startsWith("https://")) {
                            "http://$it"
                        } else {
                            it
                        }
                    }
                    message.setAttribute("avatarUrlKey", avatar)
                    // The display name falls back to the phone number when the nickname is null or
                    // empty.
                    val name: String? = if (this.nickname == null || TextUtils.isEmpty(this.nickname)) {
                        this.phone
                    } else {
                        this.nickname
                    }
                    message.setAttribute("userNameKey", name)
                }
            }
        }
    }

    /**
     * 自定义消息Provider
     */
    override fun onSetCustomChatRowProvider(): EaseCustomChatRowProvider {
        return CustomChatRowProvider()
    }

    /**
     * enter to chat detail
     */
    override fun onEnterToChatDetails() {
        // Only group chats open a detail screen; single chats and chat rooms do nothing here.
        when(chatType) {
            EaseConstant.CHATTYPE_GROUP -> {
                val group = EMClient.getInstance().groupManager().getGroup(toChatUsername)
                if (group == null) { // 群不存在
                    // A group that the group manager can't find shows a toast and opens nothing.
                    Toast.makeText(activity, R.string.gorup_not_found, Toast.LENGTH_SHORT).show()
                    return
                }
                val b = Bundle()
                b.putString("extra_group_id", toChatUsername)

                // Members go out as a list of maps keyed "username", "nick" and "avatar"; when
                // memberList is null, the extra is left out entirely.
                if (memberList != null) {
                    val members = ArrayList<Map<String, String?>>()
                    memberList!!.forEach {
                        if (it is ImUser) {
                            val user = it.user
                            members.add(mapOf("username" to user.username,
                                "nick" to user.nickname,
                                "avatar" to user.avatar))
                        }
                    }
                    b.putSerializable("extra_members", members)
                }

                GroupInfoActivity.openForResult(this, REQUEST_CODE_GROUP_DETAIL, b)
            }
        }
    }

    /**
     * Uses the same profile screen and request code as emptyHistory, so a result code of 52 also
     * closes the chat from here.
     */
    override fun onAvatarClick(username: String) { // 点击头像跳转到用户信息页
        UserProfileActivity.open(this@ChatFragment, username, 3, ChatFragment.REQUEST_CHAT_DETAIL)
    }

    override fun onAvatarLongClick(username: String) {
        // A long press on an avatar inserts an @-mention of that user into the input field.
        inputAtUsername(username)
    }

    override fun onMessageBubbleClick(message: EMMessage): Boolean {
        // Location bubbles open a map at the message's coordinates and address, and the click
        // counts as consumed; returning false lets the base fragment handle every other type.
        if (EMMessage.Type.LOCATION == message.type) {
            val location = message.body as EMLocationMessageBody
            activity?.let {
                ShowLocationActivity.open(it, location.latitude, location.longitude, location.address)
            }
            return true
        }
        return false
    }

    /**
     * handle action cmd message
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        super.onCmdMessageReceived(messages)
    }

    override fun onMessageBubbleLongClick(message: EMMessage) {
        val lv = listView
        var v: View? = null
        // Only rows currently attached to the list are searched, matching on the message id in
        // each row's presenter tag; if the row has scrolled off, no popup is shown.
        for (i in 0 until lv.childCount) {
            val r = lv.getChildAt(i)
            val tag = r.tag as EaseChatRowPresenter
            if (tag.message.msgId == message.msgId) {
                v = tag.chatRow
                break
            }
        }

        if (v != null) {
            BubblePopup.getInstance(requireContext())
                .setMessage(message)
                .setPopupClickListener(object : BubblePopup.OnMessagePopupClickListener {
                    override fun onCopyClick(message: EMMessage) {
                        // Copies the text body to the system clipboard as plain text labelled
                        // "text".
                        val body = message.body as EMTextMessageBody
                        val data = ClipData.newPlainText("text", body.message)
                        (requireContext().getSystemService("clipboard") as ClipboardManager)
                            .setPrimaryClip(data)
                        val copyText = resources.getString(R.string.copy_success)
                        showToast(copyText)
                    }

                    override fun onForwordClick(message: EMMessage) {
                        // The picked conversations come back under REQUEST_CODE_FORWORD and are
                        // sent by onActivityResult.
                        ChatPickActivity.openForMessageForward(this@ChatFragment, ChatPickActivity.PICK_TYPE.CONVERSATION, message, REQUEST_CODE_FORWORD)
                    }

                    override fun onDeleteClick(message: EMMessage) {
                        // The message is removed by id from the message list, then a toast
                        // confirms it.
                        messageList.removeMessage(message.msgId)
                        val deleteText = resources.getString(R.string.delete_success)
                        showToast(deleteText)
                    }
                })
                .showUp(v.findViewById<View>(R.id.bubble) ?: v, listView)
        }
    }

    override fun onExtendMenuItemClick(itemId: Int, view: View): Boolean {
        // Item ids 2, 1 and 3 map to gallery, camera and location; any other id returns false so
        // the base fragment handles it.
        when (itemId) {
            2 -> { // 图片
                imagePickHelper!!.startPick(PickLocation.GALLERY, object : PickMultiImageCallback{
                    override fun onCancel() {

                    }
                    override fun onImagePicked(images: List<String>) {
                        if (images.isEmpty()) return
                        if (images.size == 1) {
                            sendImageMessage(images[0])
                        } else {
                            // 通过消息TaskRunner处理多张图片
                            view.postDelayed({
                                setMultiImageMessage(images)
                            }, 100)
                        }
                    }
                }, 9)
                return true
            }
            1 -> { // 拍照
                imagePickHelper!!.startPick(PickLocation.CAMERA, object : PickMultiImageCallback{
                    override fun onCancel() {

                    }
                    override fun onImagePicked(images: List<String>) {
                        if (images.isEmpty()) return
                        if (images.size == 1) {
                            sendImageMessage(images[0])
                        } else {
                            // 通过消息TaskRunner处理多张图片
                            view.postDelayed({
                                setMultiImageMessage(images)
                            }, 100)
                        }
                    }
                }, 9)
                return true
            }
            3 -> { // 位置
                // The host activity, not this fragment, is passed in here; the coordinates are
                // read back under REQUEST_CODE_LOCATION.
                SendLocationActivity.openForResult(activity!!, REQUEST_CODE_LOCATION)
                return true
            }
        }
        return false
    }

    protected fun selectFileFromLocal() {
        // Asks for any MIME type from openable sources; the result returns under
        // REQUEST_CODE_SELECT_FILE.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
    }

    protected fun startVoiceCall() {
    }

    protected fun startVideoCall() {
    }

    override fun turnOnTyping(): Boolean {
        return true
    }

    /**
     * 自定义消息样式
     */
    private inner class CustomChatRowProvider : EaseCustomChatRowProvider {

        override fun getCustomChatRowTypeCount(): Int {
            //here the number is the message type in EMMessage::Type
            //which is used to count the number of different chat row
            return 0
        }

        override fun getCustomChatRowType(message: EMMessage): Int {
            return 0
        }

        override fun getCustomChatRow(message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRowPresenter? {
            return null
        }
    }

    companion object {

        // constant start from 11 to 16 is for extend ItemClick
        private const val ITEM_VIDEO = 11
        private const val ITEM_FILE = 12
        private const val ITEM_VOICE_CALL = 13
        private const val ITEM_VIDEO_CALL = 14
        private const val ITEM_CONFERENCE_CALL = 15
        private const val ITEM_LIVE = 16

        /**
         * Request codes reuse the values 11 to 16 of the ITEM ids, which is harmless because they
         * are compared only against request codes in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_VIDEO = 11
        private const val REQUEST_CODE_SELECT_FILE = 12
        private const val REQUEST_CODE_GROUP_DETAIL = 13
        private const val REQUEST_CODE_CONTEXT_MENU = 14
        private const val REQUEST_CODE_SELECT_AT_USER = 15
        private const val REQUEST_CHAT_DETAIL = 16
        private const val REQUEST_CODE_FORWORD = 17
        private const val REQUEST_CODE_LOCATION = 18

        private const val MESSAGE_TYPE_SENT_VOICE_CALL = 1
        private const val MESSAGE_TYPE_RECV_VOICE_CALL = 2
        private const val MESSAGE_TYPE_SENT_VIDEO_CALL = 3
        private const val MESSAGE_TYPE_RECV_VIDEO_CALL = 4
        private const val MESSAGE_TYPE_CONFERENCE_INVITE = 5
        private const val MESSAGE_TYPE_LIVE_INVITE = 6

        private const val MESSAGE_TYPE_RECALL = 9

        /**
         * create instance of EaseChatFragment.
         */
        fun newInstance(bundle: Bundle): ChatFragment {
            // The bundle becomes the fragment's arguments before it is attached, so the platform
            // keeps them when the fragment is recreated.
            val fragment = ChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
