/*
 * Shows one chat group's detail page as a five-column grid of members, add and remove tiles, a
 * full-width group header and an expand tile, all fed by GroupInfoViewModel. onActivityCreated
 * builds the view model, registers a group-change listener with the chat SDK, observes the view
 * model's LiveData and then asks for a first refresh. Clicks in the item binders open other
 * activities, and their results come back through onActivityResult into view model calls. Each
 * successful change event triggers refreshPage again, and quit, dissolve and search results close
 * the host activity with a result code. The SDK listener is registered in onActivityCreated and
 * removed in onDestroy.
 */
package me.nereo.smartcommunity.im.group.detail

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMucSharedFile
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ui.EaseGroupListener
import com.hyphenate.easeui.utils.EaseUserUtils

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ActionBarController
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.user.profile.editor.Config
import me.nereo.smartcommunity.business.user.profile.editor.FieldEditorActivity
import me.nereo.smartcommunity.im.common.GroupAvatarMissingEvent
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.im.group.GroupSearchMessageActivity
import me.nereo.smartcommunity.im.user.UserProfileActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.UniversalItemDecoration
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener
import me.nereo.smartcommunity.widgets.SettingItemView

import org.greenrobot.eventbus.EventBus

class GroupInfoFragment: BaseFragment() {

    /**
     * Set by newInstance, or taken from the host activity in onActivityCreated. While it is null,
     * resetActionBar changes nothing.
     */
    private var actionBarController: ActionBarController? = null

    /**
     * Must be injected before onActivityCreated, which reads it to build the view model. Reading
     * this lateinit earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: GroupInfoViewModel

    /**
     * Holds the item list shared by the grid, the span lookup and the decoration, which all index
     * into adapter.items by position.
     */
    private val adapter: MultiTypeAdapter

    /**
     * Runs at construction, before viewModel exists. The callbacks only read viewModel and groupId
     * when a user clicks, which happens after onActivityCreated has set them.
     */
    init {
        adapter = MultiTypeAdapter()
        adapter.register(ImUser::class.java, UserItemBinder(object : OnItemClickListener{
            override fun onClick(item: ImUser) {
                //点击头像
                val username = item.user.username
                // Opens the tapped member's profile with this fragment as the caller.
                UserProfileActivity.open(this@GroupInfoFragment, username, 3, 0)
            }
        }))
        adapter.register(ActionData::class.java, ActionItemBinder(object :ActionClickListener{
            override fun onAdd() {
                //增加用户
                GroupPickContactsActivity.openForResult(this@GroupInfoFragment, groupId, REQUEST_ADD_USER)
            }

            override fun onRemove() {
                //删除用户
                GroupPickContactsActivity.openForDeleteMembers(this@GroupInfoFragment, groupId, REQUEST_REMOVE_USER)
            }

        }))
        adapter.register(EMGroup::class.java, EMGroupItemBinder(object : GroupDelegate{
            override fun onSearchClick() {
                //点击搜索
                GroupSearchMessageActivity.openForResult(requireActivity(), groupId, REQUEST_SEARCH)
            }

            override fun onShowCancelGroup() {
                //解散群组
                showCancelGroup()
            }

            override fun onShowQuitGroup() {
                //退出群组
                showQuitGroup()
            }

            // Only the group owner or an admin may rename the group. Anyone else gets a toast and
            // no editor opens. The editor is prefilled with the current name, or an empty string
            // when the name is null.
            override fun onNameClick() {
                // 点击群名称
                val username = EMClient.getInstance().currentUser
                val group = EMClient.getInstance().groupManager().getGroup(groupId)
                val isOwner = username == group.owner
                val isAdmin: Boolean = group.adminList.contains(username)
                if (!isOwner && !isAdmin) {
                    requireActivity().showToast(resources.getString(R.string.group_name_can_not_change_toast))
                    return
                }
                val config = Config(resources.getString(R.string.change_group_name), resources.getString(R.string.group_name), resources.getString(R.string.group_name_hint), group.groupName ?: "")
                FieldEditorActivity.openForResult(this@GroupInfoFragment, config, REQUEST_EDIT_GROUP_NAME)
            }

            // Uses the same owner-or-admin rule as renaming. The editor opens with the current
            // announcement, or an empty string when there is none.
            override fun onAnnouceClick() {
                //点击群公告
                val username = EMClient.getInstance().currentUser
                val group = EMClient.getInstance().groupManager().getGroup(groupId)
                val isOwner = username == group.owner
                val isAdmin = group.adminList.contains(username)
                if (!isOwner && !isAdmin) {
                    requireActivity().showToast(resources.getString(R.string.group_announcement_can_not_change_toast))
                    return
                }
                FieldEditorActivity.openForResult(requireActivity(), Config(resources.getString(R.string.change_group_announcement), resources.getString(R.string.group_announcement),
                    resources.getString(R.string.please_enter_new_announcement), group.announcement ?: ""), REQUEST_EDIT_GROUP_ANNOUNCEMENT)
            }
        }))

        adapter.register(ExpandMoreData::class.java, ExpandItemBinder(object : ExpandListener{
            // Switches the view model to show every member, then rebuilds the list so the full
            // member set replaces the shortened one.
            override fun onExpand() {
                viewModel.showAll(true)

                viewModel.refreshPage(groupId)
            }
        }))
        adapter.register(ImUserSpace::class.java, ImUserSpaceBinder())
    }

    /**
     * Callbacks that refresh use this fragment's groupId, not the groupId passed in, so events
     * from any group trigger a reload of this one. Callbacks with empty bodies ignore their
     * events.
     */
    private val mGroupChangeListener: EaseGroupListener = object : EaseGroupListener() {
        override fun onInvitationReceived(groupId: String, groupName: String, inviter: String, reason: String) {}

        override fun onRequestToJoinReceived(groupId: String, groupName: String, applyer: String,
            reason: String) {

        }

        override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onRequestToJoinDeclined(groupId: String, groupName: String, decliner: String,
            reason: String) {

        }

        override fun onInvitationAccepted(groupId: String, inviter: String, reason: String) {}

        override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {}

        // Closes the host only when the callback's groupId is this fragment's group.
        override fun onUserRemoved(groupId: String, groupName: String) {
            //退出
            if (groupId == this@GroupInfoFragment.groupId) requireActivity().finish()
        }

        // Closes the host activity only when the dissolved group is the one on screen.
        override fun onGroupDestroyed(groupId: String, groupName: String) {
            //群解散
            if (groupId == this@GroupInfoFragment.groupId) requireActivity().finish()
        }

        override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String,
            inviteMessage: String) {

        }

        override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {}

        override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {}

        override fun onAdminAdded(groupId: String, administrator: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onAdminRemoved(groupId: String, administrator: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onMemberJoined(groupId: String, member: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onMemberExited(groupId: String, member: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onAnnouncementChanged(groupId: String, announcement: String) {
            viewModel.refreshPage(this@GroupInfoFragment.groupId)
        }

        override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {}

        override fun onSharedFileDeleted(groupId: String, fileId: String) {}

    }

    fun setActionBarController(controller: ActionBarController) {
        this.actionBarController = controller
    }

    /**
     * Reads the id from the arguments on every access. It returns an empty string when there are
     * no arguments or no "extra_group_id" key.
     */
    private val groupId: String
        get() {
            val arguments = arguments
            return if (arguments != null && arguments.containsKey("extra_group_id")) {
                arguments.getString("extra_group_id")!!
            } else ""
        }

    /**
     * Turns the serialized list of maps under "extra_members" into users, reading the "username",
     * "nick" and "avatar" keys of each map. It returns an empty list when the key is absent. The
     * !! requires arguments to be set, which newInstance does.
     */
    private fun getMembers(): List<ImUser>{
        val list = mutableListOf<ImUser>()
        if (arguments?.containsKey("extra_members")!!) {
            @Suppress("UNCHECKED_CAST")
            val data = arguments?.getSerializable("extra_members") as List<Map<String, String>>
            for (map in data){
                val easeUser = EaseUser(map["username"]).apply {
                    nickname = map["nick"]
                    avatar = map["avatar"]
                }
                list.add(ImUser(easeUser))
            }
        }
        return list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_group_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off nested scrolling on the member list, so it does not take part in nested
        // scrolling with an enclosing scrolling parent.
        this.view!!.findViewById<RecyclerView>(R.id.member_list).let {
            it.isNestedScrollingEnabled = false
        }

        // RecyclerView
        this.view!!.findViewById<RecyclerView>(R.id.member_list).let{
            // Uses five columns. The span lookup gives ExpandMoreData and the EMGroup header all 5
            // spans, so each fills a row, while member, action and space items take 1 span each.
            val manager = GridLayoutManager(view.context, 5)
            manager.spanSizeLookup = object  : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(adapter.items[position]){
                        is ExpandMoreData,
                        is EMGroup -> 5
                        else -> 1
                    }
                }
            }
            it.layoutManager = manager

            val decoration = object : UniversalItemDecoration() {
                override fun getItemOffsets(position: Int, size: Int): Decoration {

                    // Converts 10dp to pixels for the current screen. At a density of 3 this is 30
                    // px.
                    val space = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                    ).toInt()

                    return ColorDecoration().apply {
                        decorationColor = Color.TRANSPARENT

                        // Full-width items get no offsets. Other items get a top gap only when
                        // position / 5 is 0: position 3 gives 0 and gets the gap, while position 7
                        // gives 1 and gets none. Only adapter positions are counted, so this
                        // matches the visual first row only while no full-width item comes before
                        // the members.
                        when(adapter.items[position]){
                            is ExpandMoreData,
                            is EMGroup -> {
                                left = 0
                                right = 0
                                top = 0
                                bottom = 0
                            }
                            else -> {
                                // only the first row of members gets a top gap
                                if ((position / 5) == 0){
                                    top = space
                                } else {
                                    top = 0
                                }
                                bottom = 0

                                left = 0
                                right = 0
                            }
                        }
                    }
                }
            }

            this.view!!.findViewById<RecyclerView>(R.id.member_list).addItemDecoration(decoration)

            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size.
            this.view!!.findViewById<RecyclerView>(R.id.member_list).setHasFixedSize(true)
            this.view!!.findViewById<RecyclerView>(R.id.member_list).adapter = adapter
        }

        // Pauses Glide image loading while the list moves and resumes it once it is idle.
        // mIsScrolling makes sure pause and resume run only once per transition, not on each
        // DRAGGING to SETTLING change. Exceptions thrown here, including any from Glide.with, are
        // printed and not rethrown.
        mScrollListener = object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mIsScrolling) {
                            Glide.with(activity).resumeRequests()
                        }
                        mIsScrolling = false
                    } else {
                        if (!mIsScrolling) {
                            Glide.with(activity).pauseRequests()
                        }
                        mIsScrolling = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        this.view!!.findViewById<RecyclerView>(R.id.member_list).addOnScrollListener(mScrollListener)
    }

    private lateinit var mScrollListener: RecyclerView.OnScrollListener
    /**
     * Starts false, so the first non-idle state pauses requests.
     */
    private var mIsScrolling = false

    /**
     * Handles a result only when it is RESULT_OK and carries data. Other outcomes for each request
     * code are dropped without notice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_USER) { // Received result from picking contacts
            if (Activity.RESULT_OK == resultCode && data != null) {
                // The add picker and the remove picker both return their chosen usernames under
                // "newmembers".
                val newMembers = data.getStringArrayExtra("newmembers")
                val roomName = data.getStringExtra("groupname")
                val invite_join_group = getString(R.string.invite_join_group)
                // Builds the invitation reason by joining the current user id, the invite text and
                // the room name with no separators. For example, u1 + text + "Club" becomes
                // "u1textClub".
                val reason = EMClient.getInstance().currentUser + invite_join_group + roomName
                viewModel.inviteToChatGroup(newMembers, roomName, reason)
            }
        } else if (requestCode == REQUEST_REMOVE_USER ) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val members = data.getStringArrayExtra("newmembers")
                viewModel.removeFromChatGroup(members)
            }
        } else if (requestCode == REQUEST_EDIT_GROUP_NAME) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val newName = data.getStringExtra("extra_result")
                viewModel.changeGroupName(newName)
            }
        } else if (requestCode == REQUEST_EDIT_GROUP_ANNOUNCEMENT) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val newAnnouncement = data.getStringExtra("extra_result")
                viewModel.changeGroupAnnouncement(newAnnouncement)
            }
        } else if (requestCode == REQUEST_SEARCH) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                // pass the picked search result back to the caller
                requireActivity().setResult(GroupInfoActivity.RESULT_SEEK_TO_AFTER_SEARCH, data)
                requireActivity().finish()
            }
        }
    }


    /**
     * Steps run in order. The view model is created before the SDK listener is registered, because
     * the listener calls viewModel.refreshPage, and a call before viewModel is assigned would
     * throw. All observers are attached before the first refreshPage.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment that the system restores gets no newInstance call; its activity is the controller.
        if (actionBarController == null) actionBarController = activity as? ActionBarController

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupInfoViewModel::class.java)

        // 重置标题
        resetActionBar()

        EMClient.getInstance().groupManager().addGroupChangeListener(mGroupChangeListener)

        viewModel.showProcessDialog.observe(this, EventObserver{
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        // The list becomes INVISIBLE rather than GONE, so it keeps its place in the layout while
        // the progress layout covers it. When loading ends, the progress layout becomes GONE.
        viewModel.showLoading.observe(this, EventObserver{
            if (it) {
                view!!.findViewById<FrameLayout>(R.id.layoutProgress).let {
                    it.visibility = View.VISIBLE
                }
                view!!.findViewById<RecyclerView>(R.id.member_list).let {
                    it.visibility = View.INVISIBLE
                }
            } else {
                view!!.findViewById<FrameLayout>(R.id.layoutProgress).let {
                    it.visibility = View.GONE
                }
                view!!.findViewById<RecyclerView>(R.id.member_list).let {
                    it.visibility = View.VISIBLE
                }
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver{
            showToast(it)
        })

        // Each non-null list replaces all adapter items and redraws the whole grid. Null values
        // are ignored.
        viewModel.listData.observe(this, Observer{
            if (it != null){
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })

        // Puts the member count into the title and posts a GroupAvatarMissingEvent built from the
        // group info for this group id.
        viewModel.groupInfo.observe(this, Observer{
            if (it != null) {
                //标题
                resetActionBar(it.memberCount)

                //群头像
                EventBus.getDefault().post(
                    GroupAvatarMissingEvent(EaseUserUtils.getGroupInfo(it.groupId), true))
            }
        })

        // Sends a local in-process broadcast "action_group_changed" to receivers in this app
        // before closing the page.
        viewModel.quitGroupEvent.observe(this, EventObserver{
            if (it){
                //退出成功，发送群变化广播
                LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(Intent("action_group_changed"))

                // RESULT_QUIT_GROUP tells the caller the user has left the group.
                requireActivity().setResult(GroupInfoActivity.RESULT_QUIT_GROUP)
                requireActivity().finish()
            }
        })

        viewModel.deleteGroupEvent.observe(this, EventObserver{
            if (it){
                //解散成功，发送群变化广播
                LocalBroadcastManager.getInstance(MyApplication.instance).sendBroadcast(Intent("action_group_changed"))

                // RESULT_DELETE_GROUP marks dissolution, as distinct from RESULT_QUIT_GROUP for quitting.
                requireActivity().setResult(GroupInfoActivity.RESULT_DELETE_GROUP)
                requireActivity().finish()
            }
        })

        // The invite, remove, rename and announcement events each reload the page only on success.
        viewModel.inviteToGroupEvent.observe(this, EventObserver{
            if (it) {
                viewModel.refreshPage(groupId)
            }
        })

        viewModel.removeFromGroupEvent.observe(this ,EventObserver {
            if (it) {
                viewModel.refreshPage(groupId)
            }
        })

        viewModel.changeGroupNameEvent.observe(this, EventObserver {
            if (it) {
                viewModel.refreshPage(groupId)
            }
        })

        viewModel.changeGroupAnnouncementEvent.observe(this, EventObserver {
            if (it) {
                viewModel.refreshPage(groupId)
            }
        })

        viewModel.refreshPage(groupId)

        // Fills the grid at once from the members passed in the arguments. Any later listData
        // emission replaces these items through setItems.
        getMembers()?.let {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {

        // Pairs with the addGroupChangeListener in onActivityCreated. Without this call the SDK
        // would keep calling a destroyed fragment and its view model.
        EMClient.getInstance().groupManager().removeGroupChangeListener(mGroupChangeListener)

        super.onDestroy()
    }

    /**
     * Copies the controller's last config with a new title and action. count defaults to 0, so the
     * first call shows "（0）" until groupInfo delivers memberCount. When there is no controller
     * nothing happens, and when lastConfig is null, null is passed to updateActionBar.
     */
    private fun resetActionBar(count: Int = 0){
        //标题
        val actionBarConfig = actionBarController?.lastConfig?.let{
            it.copy(
                title = resources.getString(R.string.group_data)+"（"+count+"）",
                actionListener = object :View.OnClickListener{
                    // Sets RESULT_UPDATE_NAME with the name shown in group_name_item. It does not close
                    // the host.
                    override fun onClick(v: View) {
                        // hand the current group name back to the caller
                        requireActivity().setResult(GroupInfoActivity.RESULT_UPDATE_NAME,
                            Intent().apply {
                                // Reads group_name_item at click time, so the result holds
                                // whatever name the row shows then.
                                putExtra("data_name",
                                    view!!.findViewById<SettingItemView>(R.id.group_name_item).value
                                )
                            })
                    }
                }
            )
        }
        actionBarController?.updateActionBar(actionBarConfig)
    }

    /**
     * Shows a bottom sheet with a single option. Any option click, whatever its index, starts
     * quitGroup for this group.
     */
    private fun showQuitGroup(){

        BottomAlertDialog.Builder(childFragmentManager)
            .setStyle(1)
            .setOptions(listOf(resources.getString(R.string.quit)),
                object : OnOptionsClickListener{
                    override fun onClick(which: Int) {
                        viewModel.quitGroup(groupId)
                    }
                })
            .build()
    }

    /**
     * Works like showQuitGroup, but its single option calls cancelGroup to dissolve the group.
     */
    private fun showCancelGroup(){

        BottomAlertDialog.Builder(childFragmentManager)
            .setStyle(1)
            .setOptions(listOf(resources.getString(R.string.dissolution)),
                object : OnOptionsClickListener{
                    override fun onClick(which: Int) {
                        viewModel.cancelGroup(groupId)
                    }
                })
            .build()
    }

    /**
     * Each request code must stay distinct, because onActivityResult tells the results apart only
     * by these values. Only REQUEST_EDIT_GROUP_NAME is visible outside the class.
     */
    companion object {
        const val REQUEST_EDIT_GROUP_NAME = 0x0d
        private const val REQUEST_ADD_USER = 0x0c
        private const val REQUEST_REMOVE_USER = 0x16
        private const val REQUEST_EDIT_GROUP_ANNOUNCEMENT = 0x0e
        private const val REQUEST_SEARCH = 0x0f

        /**
         * The bundle becomes the arguments, so it should carry "extra_group_id" and may carry
         * "extra_members". A fragment created this way gets its controller directly, and restored
         * ones fall back to the activity.
         */
        fun newInstance(controller: ActionBarController, bundle: Bundle): Fragment{
            return GroupInfoFragment().apply {
                arguments = bundle
                setActionBarController(controller)
            }
        }
    }
}
