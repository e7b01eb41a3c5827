/*
 * Shows the user's groups in a list that can be searched and pulled to refresh, and either opens a
 * group chat or, in select mode, toggles groups for a picker. refresh() reads the groups cached by
 * the chat SDK and maps them to EaseGroup through EaseUserUtils. It then rebuilds a GroupAdapter
 * whose helper reads the select state from the fragment arguments. Pull-to-refresh fetches the
 * list from the server on a worker thread and posts what 0 or 1 to the handler, which refreshes or
 * shows a toast on the main thread. A local broadcast receiver, registered in onActivityCreated
 * and removed in onDestroy, triggers immediate, deferred (needRefresh, consumed in onResume) or
 * debounced refreshes.
 */
package me.nereo.smartcommunity.im.contact

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.util.Pair
import android.support.v4.widget.SwipeRefreshLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.Toast

import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.callbacks.OnDataUpdateListener
import com.hyphenate.easeui.domain.EaseGroup
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseUserUtils
import com.hyphenate.exceptions.HyphenateException

import javax.inject.Inject

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity
import me.nereo.smartcommunity.im.pick.ChatPickActivity
import me.nereo.smartcommunity.im.pick.listener.OnCreateClickListener

/**
 * chat fragment拉启起聊天用的
 */
class GroupListFragment : BaseFragment(), OnDataUpdateListener {


    /**
     * Must be injected before onActivityCreated reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with requireActivity() as owner, so it is scoped to the host activity, not to this
     * fragment.
     */
    private lateinit var viewModel: GroupListViewModel

    private var groupListView: ListView? = null
    /**
     * Set when a group change arrives while another screen is on top, and cleared by onResume
     * after it refreshes.
     */
    private var needRefresh: Boolean = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var mReceiver: BroadcastReceiver? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Assigned in refresh() together with the adapter, so it is set by the time any row exists to
     * be clicked.
     */
    private lateinit var helper: GroupAdapter.EaseGroupListHelper


    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // If the host does not implement the listener, pick events are dropped, because
        // onCheckChange calls it with a safe call.
        if (context is OnCreateClickListener) {
            mOnCreateClickListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.em_fragment_groups, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(GroupListViewModel::class.java)
        registerGroupChangeReceiver()
        // onActivityCreated runs after onCreateView returned the inflated layout, so view is
        // non-null here.
        val query = view!!.findViewById(R.id.query) as EditText
        val clearSearch = view!!.findViewById(R.id.search_clear) as ImageButton
        query.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Filters the adapter built by the last refresh; before any refresh the adapter is
                // null and typing has no effect.
                groupAdapter?.filter?.filter(s)
                if (s != null && s.isNotEmpty()) {
                    clearSearch.visibility = View.VISIBLE
                } else {
                    clearSearch.visibility = View.INVISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        clearSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing fires onTextChanged with empty text, which resets the filter and hides
                // this button.
                query.text.clear()
            }

        })

        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        groupListView = view!!.findViewById(com.cndreamhunt.Community.R.id.list) as ListView

        // Makes the first onResume build the list.
        needRefresh = true

        swipeRefreshLayout = view!!.findViewById(com.cndreamhunt.Community.R.id.swipe_layout) as SwipeRefreshLayout?
        swipeRefreshLayout!!.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light)
        swipeRefreshLayout!!.setOnRefreshListener (object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // getJoinedGroupsFromServer is a blocking network call, so it runs on a new thread
                // and only reports back through the handler.
                object : Thread() {
                    override fun run() {
                        try {
                            // 从服务器获取自己加入的和创建的群组列表
                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer()
                            // 0 makes the handler rebuild the list from the now updated local
                            // cache; 1 makes it show a failure toast.
                            handler.sendEmptyMessage(0)
                        } catch (e: HyphenateException) {
                            e.printStackTrace()
                            handler.sendEmptyMessage(1)
                        }

                    }
                }.start()
            }

        })

        groupListView!!.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) {
                val group = if (groupAdapter != null) groupAdapter!!.getItem(position) else null
                // In select mode a tap only toggles the row's check state and never opens a chat.
                if (helper != null && helper.isSelectMode()) {
                    groupAdapter?.checkOrNot(group)
                        return

                }
                if (group == null) {
                    return
                }
                val groupId = group.groupId
                // The request code lets onActivityResult refresh when the user quits or deletes
                // this group from the chat.
                ChatActivity.groupChat(requireActivity(), groupId, REQ_CHAT_CODE)
            }
        })

        groupListView!!.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Hides the keyboard on any list touch unless the window's soft-input state is
                // hidden; returning false leaves scrolling and clicks to the list.
                if (requireActivity().window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && requireActivity().currentFocus != null)
                    inputMethodManager!!.hideSoftInputFromWindow(requireActivity().currentFocus!!
                            .windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                return false
            }
        })

    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so handleMessage
     * can update views there.
     */
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Stops the spinner for every message, including debounced what 0 messages sent by the
            // receiver.
            swipeRefreshLayout!!.setRefreshing(false)
            when (msg.what) {
                0 -> refresh()
                // A server reply can arrive after the fragment is detached, and requireContext()
                // would throw then.
                1 -> if (isAdded) Toast.makeText(requireContext(), R.string.Failed_to_get_group_chat_information,
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    internal fun registerGroupChangeReceiver() {

        //register group change listener
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_group_changed")
        intentFilter.addAction("action_group_cache_changed")

        // Removing any earlier receiver first keeps repeated calls from leaving two receivers
        // registered.
        unregisterGroupChangeReceiver()
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action =intent.action

                if (action == "action_group_changed") {
                    // Refreshes at once only when the groups screen or the picker is on top;
                    // otherwise the refresh waits for onResume.
                    if (EaseCommonUtils.getTopActivity(requireActivity()) == GroupsActivity::class.java.name
                            || EaseCommonUtils.getTopActivity(requireActivity()) == ChatPickActivity::class.java.name) {
                        refresh()
                    } else {
                        needRefresh = true
                    }

                } else if (action == "action_group_cache_changed") {
                    // Debounces cache changes: with three broadcasts 100 ms apart, each one
                    // cancels the pending message, so a single refresh runs 300 ms after the last.
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0, 300)
                }
            }
        }

        // Registered on the application instance, so the registration does not hold the activity.
        val lbm = LocalBroadcastManager.getInstance(MyApplication.Companion.instance)
        lbm.registerReceiver(mReceiver!!, intentFilter)

    }

    private fun unregisterGroupChangeReceiver(){
        if (mReceiver != null) {
            val lbm = LocalBroadcastManager.getInstance(MyApplication.Companion.instance)
            lbm.unregisterReceiver(mReceiver!!)
            mReceiver = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CHAT_CODE) {
            // Only a quit or a delete changes the list; other results from the chat leave it as
            // is.
            if (resultCode == GroupInfoActivity.RESULT_QUIT_GROUP || resultCode == GroupInfoActivity.RESULT_DELETE_GROUP) {
                refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    override fun onPause() {
        super.onPause()

    }

    private var groupAdapter: GroupAdapter? = null

    private fun refresh() {
        // get all groups
        val grouplist = EMClient.getInstance().groupManager().allGroups
        val easeGroups = ArrayList<EaseGroup>()
        for (group in grouplist) {
            // Groups for which EaseUserUtils returns no info are left out of the list.
            val groupInfo = EaseUserUtils.getGroupInfo(group.groupId)
            if (groupInfo != null) {
                easeGroups.add(groupInfo)
            }
        }
        // Checked after the SDK reads, so a detached fragment never reaches requireContext(),
        // which would throw.
        if (!isAdded) {
            return
        }

        // A new adapter is built on each refresh, so selection state is reloaded through
        // updateSelectedList and the helper.
        groupAdapter =
                GroupAdapter(
                        requireContext(), 1, easeGroups)
        groupAdapter!!.updateSelectedList()
        helper = object : GroupAdapter.EaseGroupListHelper {
            // Reads the arguments on every call and turns each ChatPickChangeEvent into a
            // (chatType, userName) pair.
            override fun getSelectList(): List<Pair<Int, String>> {
                val arguments = arguments
                val selectList: ArrayList<Pair<Int, String>> = ArrayList()
                arguments?.getParcelableArrayList<ChatPickChangeEvent>("select_list")?.forEach(){
                    selectList.add(Pair(it.chatType, it.userName))
                }
                return selectList
            }

            override fun isSelectMode(): Boolean {
                return arguments?.getBoolean("select_mode", false) ?: false
            }

            override fun onCheckChange(type: Int, group: EaseGroup) {
                // For example, type 1 becomes ADD and type 2 becomes DELETE; any other value
                // becomes UNKNOWN.
                val pickType = when (type) {
                    1 -> ChatPickChangeEvent.PICK_OP_TYPE.ADD
                    2 -> ChatPickChangeEvent.PICK_OP_TYPE.DELETE
                    else -> ChatPickChangeEvent.PICK_OP_TYPE.UNKNOWN
                }
                // The event carries 2 where getSelectList reads chatType and the group id where it
                // reads userName, so groups picked here match entries in the select list.
                mOnCreateClickListener?.onChatPickEvent(ChatPickChangeEvent(pickType, 2, group.groupId))
            }

        }
        groupAdapter!!.setListHelper(helper)
        groupListView!!.adapter = groupAdapter
    }

    override fun onDestroy() {
        // The receiver lives as long as the fragment, not only its view, and is removed only here.
        unregisterGroupChangeReceiver()
        super.onDestroy()
    }

    private var mOnCreateClickListener: OnCreateClickListener? = null

    /**
     * Does nothing until the first refresh has created the adapter.
     */
    override fun onSelectedUpdate() {
        if (groupAdapter != null)
            groupAdapter!!.updateSelectedList()
    }

    companion object {

        /**
         * Passed to ChatActivity.groupChat and compared in onActivityResult; both must use the
         * same value.
         */
        private var REQ_CHAT_CODE = 512



        /**
         * Without a bundle the fragment has no arguments, so isSelectMode is false and the select
         * list is empty.
         */
        fun newInstance(bundle: Bundle? = null): GroupListFragment {
            val fragment = GroupListFragment()
            if(bundle != null){
                fragment.arguments = bundle
            }
            return fragment
        }

    }
}
