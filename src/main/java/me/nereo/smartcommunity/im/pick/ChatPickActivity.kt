/*
 * Lets the user pick chats (conversations, contacts or groups) to forward a message to, and
 * returns the picked list to the caller as an activity result. Callers launch it through
 * openForMessageForward, which packs the message, title, type and an optional preselected list
 * into the intent. onCreate puts a ChatChooserFragment in the header and, depending on the type
 * extra, one list fragment in the body with select mode on. The header fragment is where
 * getSelectedList reads the selection and where pick events go. The activity can start itself for
 * a nested pick, and onActivityResult pushes the returned list into both fragments and asks them
 * to refresh.
 */
package me.nereo.smartcommunity.im.pick

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.callbacks.OnDataUpdateListener

import javax.inject.Inject

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBar
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.im.ConversationListFragment
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.contact.ContactListFragment
import me.nereo.smartcommunity.im.contact.GroupListFragment
import me.nereo.smartcommunity.im.pick.listener.OnCreateClickListener
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * 聊天选择Activity
 */
class ChatPickActivity : BaseActivity(), OnCreateClickListener {

    companion object {
        /**
         * Request codes for nested picks started from onCreateClick and onGroupClick;
         * onActivityResult accepts results only under these two codes.
         */
        const val REQ_CODE_CONTACT = 512
        const val REQ_CODE_GROUP = 513

        /**
         *  @param EXTRA_TYPE 聊天类型
         *  @see PICK_TYPE
         */
        const val EXTRA_TYPE = "type"

        /**
         * @param EXTRA_LIST 所有已选中的聊天列表
         */
        const val EXTRA_LIST = "list"

        /**
         * @param EXTRA_TITLE 标题
         */
        const val EXTRA_TITLE = "title"

        /**
         * @param EXTRA_MESSAGE 待转发的消息内容
         */
        const val EXTRA_MESSAGE = "msg"

        /**
         * 转发消息用法
         * @param fragment 调用ChatPickActivity的Fragment
         * @param type 聊天类型 @see [PICK_TYPE]
         * @param msg 待转发的消息内容
         * @param requestCode 回调码
         */
        fun openForMessageForward(fragment: Fragment, type: PICK_TYPE, msg: EMMessage, requestCode: Int) {
            // This launcher puts no EXTRA_LIST, so onCreate gives the list fragment no select_list
            // and the picker starts with nothing selected.
            val intent = Intent(fragment.requireContext(), ChatPickActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, msg)
            intent.putExtra(EXTRA_TITLE, MyApplication.getInstance().resources.getString(R.string.forward_to))
            intent.putExtra(EXTRA_TYPE, type)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 转发消息用法
         * @param activity 调用ChatPickActivity的Activity
         * @param code 回调码
         * @param type 聊天类型 @see [PICK_TYPE]
         * @param msg 待转发的消息内容
         * @param list 已选聊天对象
         */
        fun openForMessageForward(activity: Activity, code: Int, type: PICK_TYPE,
                                  msg: EMMessage, list: List<ChatPickChangeEvent>? = null) {
            val intent = Intent(activity, ChatPickActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, msg)
            intent.putExtra(EXTRA_TITLE, MyApplication.getInstance().resources.getString(R.string.forward_to))
            intent.putExtra(EXTRA_TYPE, type)
            // An empty list is left out, so EXTRA_LIST is absent rather than empty; the cast
            // expects the list to be an ArrayList at runtime.
            if (list != null && list.isNotEmpty()) {
                intent.putParcelableArrayListExtra(EXTRA_LIST, list as ArrayList)
            }
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Decides which list fragment onCreate adds and which action bar configActionBar builds; it
     * travels as a Serializable extra and is compared with == after being read back.
     */
    enum class PICK_TYPE {
        CONVERSATION, CONTRACT, GROUP
    }

    /**
     * Header fragment that holds the current selection; onCreate takes it from the restored
     * fragment manager or creates a new one.
     */
    private lateinit var chatChooserFragment: ChatChooserFragment

    /**
     * The list fragment in R.id.container; it stays null when the type extra matches no PICK_TYPE.
     */
    private var contentFragment: Fragment? = null

    private lateinit var lastConfig: ActionBar

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ChatPickViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.em_activity_chat_pick)
        // The ViewModel is scoped to this activity and built by the injected factory, so
        // viewModelFactory must already be set when this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ChatPickViewModel::class.java]
        val config = configActionBar()
        lastConfig = config
        updateActionBar(config)
        // The loading dialog follows showProcessDialog: true shows it and false dismisses it.
        viewModel.showProcessDialog.observe(this, EventObserver { isShow ->
            if (isShow) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver{ message ->
            showToast(message)
        })
        val extras = intent.extras
        // After recreation the fragment manager has already restored both fragments. They are
        // looked up by container id, and the early return skips adding them again, which would
        // stack duplicates. A null savedInstanceState skips the lookup.
        val restored = savedInstanceState?.let {
            supportFragmentManager.findFragmentById(R.id.containerHeader) as? ChatChooserFragment
        }
        if (restored != null) {
            chatChooserFragment = restored
            contentFragment = supportFragmentManager.findFragmentById(R.id.container)
            return
        }
        // The chooser is built from all the launch extras.
        val chooser = ChatChooserFragment.newInstance(extras)
        chatChooserFragment = chooser

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.containerHeader, chooser).commit()

        // Example: with PICK_TYPE.GROUP, a GroupListFragment is added with select_mode true and,
        // if EXTRA_LIST was put, that same list under select_list. Any other value adds no list
        // fragment.
        val type = intent?.getSerializableExtra(EXTRA_TYPE)
        if (type == PICK_TYPE.CONVERSATION) {
            val fragment: Fragment = ConversationListFragment.newInstance()
            val argument = Bundle()
            // onChatPickDeleteEvent and onActivityResult later rewrite select_list under this same
            // key.
            argument.putBoolean("select_mode", true)
            if (intent != null) {
                val list = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_LIST)
                if (list != null) {
                    argument.putParcelableArrayList("select_list", list)
                }
            }
            fragment.arguments = argument
            contentFragment = fragment
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
        } else if (type == PICK_TYPE.CONTRACT) {
            val fragment: Fragment = ContactListFragment.newInstance()
            val argument = Bundle()
            argument.putBoolean("select_mode", true)
            if (intent != null) {
                val list = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_LIST)
                if (list != null) {
                    argument.putParcelableArrayList("select_list", list)
                }
            }
            fragment.arguments = argument
            contentFragment = fragment
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
        } else if (type == PICK_TYPE.GROUP) {
            val fragment: Fragment = GroupListFragment.newInstance()
            val argument = Bundle()
            argument.putBoolean("select_mode", true)
            if (intent != null) {
                val list = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_LIST)
                if (list != null) {
                    argument.putParcelableArrayList("select_list", list)
                }
            }
            fragment.arguments = argument
            contentFragment = fragment
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
        }
    }

    /**
     * Builds the title, action text and two button listeners for the current type. CONVERSATION
     * uses the send label, while CONTRACT and GROUP use ok. An unknown type gets only a title,
     * which makes updateActionBar hide the action button.
     */
    private fun configActionBar(): ActionBar {
        val type = intent?.getSerializableExtra(EXTRA_TYPE)
        if (type == PICK_TYPE.CONVERSATION) {
            val title = resources.getString(R.string.forward_to)
            val actionText = resources.getString(R.string.send)
            val actionListener = View.OnClickListener {
                // An empty selection cancels. Otherwise the list is written into the launching
                // intent itself, so the result also carries the original message, title and type
                // extras.
                val list = getSelectedList()
                if (list.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    intent.putExtra(EXTRA_LIST, list as ArrayList)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
            val backListener = View.OnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            return ActionBar(title, actionText, actionListener, backListener)
        } else if (type == PICK_TYPE.CONTRACT) {
            val title = resources.getString(R.string.forward_to)
            val actionText = resources.getString(R.string.ok)
            val actionListener = View.OnClickListener {
                // Unlike the CONVERSATION branch, this result Intent carries only EXTRA_LIST.
                val data = Intent()
                val list = getSelectedList()
                if (list.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    data.putExtra(EXTRA_LIST, list as ArrayList)
                    setResult(Activity.RESULT_OK, data)
                }
                finish()
            }
            val backListener = View.OnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            return ActionBar(title, actionText, actionListener, backListener)
        } else if (type == PICK_TYPE.GROUP) {
            val title = resources.getString(R.string.forward_to)
            val actionText = resources.getString(R.string.ok)
            val actionListener = View.OnClickListener {
                val data = Intent()
                val list = getSelectedList()
                if (list.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    data.putExtra(EXTRA_LIST, list as ArrayList)
                    setResult(Activity.RESULT_OK, data)
                }
                finish()
            }
            val backListener = View.OnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            return ActionBar(title, actionText, actionListener, backListener)
        }
        val title = resources.getString(R.string.forward_to)
        return ActionBar(title)
    }

    /**
     * Applies a config to the title, action button and back button; a null config changes nothing.
     * A null actionText hides the action button, and a null listener leaves any earlier listener
     * in place.
     */
    fun updateActionBar(config: ActionBar?) {
        if (config != null) {
            findViewById<TextView>(R.id.title_text).text = config.title
            if (config.actionText == null) {
                findViewById<TextView>(R.id.action_btn).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.action_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.action_btn).text = config.actionText
                config.actionListener?.let {
                    findViewById<TextView>(R.id.action_btn).setOnClickListener(it)
                }
            }
            config.backListener?.let {
                // The safe call means a layout without back_btn is skipped instead of throwing.
                findViewById<ImageView>(R.id.back_btn)?.setOnClickListener(it)
            }
        }
    }

    /**
     * Starts a nested picker for the chosen type with the same message and the current selection,
     * so the nested screen opens preselected. Its result returns to onActivityResult under
     * REQ_CODE_CONTACT whatever the type.
     */
    override fun onCreateClick(type: PICK_TYPE) {
        val msg = intent.getParcelableExtra<EMMessage>(EXTRA_MESSAGE)
        openForMessageForward(this, REQ_CODE_CONTACT, type, msg, getSelectedList())
    }

    override fun getSelectedList(): List<ChatPickChangeEvent> {
        // The selection comes only from the header fragment; a null from it becomes an empty list.
        return chatChooserFragment?.getSelectedList() ?: emptyList()
    }

    override fun onChatPickEvent(event: ChatPickChangeEvent) {
        // Pick events from the list fragment are passed on unchanged to the header.
        chatChooserFragment?.onChatPickEvent(event)
    }

    /**
     * After a removal in the header, the current selection replaces select_list in the list
     * fragment's arguments, and a fragment that implements OnDataUpdateListener is asked to
     * update. The event itself is not read.
     */
    override fun onChatPickDeleteEvent(event: ChatPickChangeEvent) {
        contentFragment?.apply {
            val list = getSelectedList()
            list?.let {
                this.arguments?.putParcelableArrayList("select_list", it as ArrayList)
                if (this is OnDataUpdateListener) {
                    this.onSelectedUpdate()
                }
            }
        }
    }

    override fun onGroupClick(type: PICK_TYPE) {
        val msg = intent.getParcelableExtra<EMMessage>(EXTRA_MESSAGE)
        openForMessageForward(this, REQ_CODE_GROUP, type, msg, getSelectedList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled nested picks and results under other codes leave the selection unchanged.
        if (resultCode == (Activity.RESULT_OK) && (requestCode == REQ_CODE_CONTACT || requestCode == REQ_CODE_GROUP)) {
            // Example: a nested pick returns three chats, and both fragments receive those three
            // and refresh; a missing EXTRA_LIST gives null, which updates neither.
            val result = data?.getParcelableArrayListExtra<ChatPickChangeEvent>(EXTRA_LIST)
            chatChooserFragment?.apply {
                if (result != null) {
                    // The header keeps the list under EXTRA_LIST ("list"), while the list fragment
                    // uses select_list.
                    this.arguments?.putParcelableArrayList(EXTRA_LIST, result)
                    this.onSelectedUpdate()
                }
            }

            // Only a list fragment that implements OnDataUpdateListener is told to refresh; any
            // other still gets the new arguments.
            contentFragment?.apply {
                if (result != null) {
                    this.arguments?.putParcelableArrayList("select_list", result)
                    if (this is OnDataUpdateListener) {
                        this.onSelectedUpdate()
                    }
                }
            }
        }
    }
}
