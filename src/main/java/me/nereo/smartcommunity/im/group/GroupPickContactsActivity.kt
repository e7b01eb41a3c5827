/*
 * Lets the user pick contacts or group members, shows the picks as a horizontal avatar strip, and
 * returns their usernames to the calling fragment through the activity result. The companion
 * launchers put a title, a group id, a message to forward or an at-members flag into the Intent,
 * and onCreate reads them to choose the candidate list. Without a group id, device contacts who
 * are not already members are offered. With the flag set, group members other than the current
 * user are offered, and the view model's list updates later replace them. Row taps fill
 * PickContactAdapter.checkUsers, updateSelectedUi hands that same list to SelectUserAdapter, and
 * save reads it back from there.
 */
package me.nereo.smartcommunity.im.group

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.adapter.EaseContactAdapter
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils
import com.hyphenate.easeui.widget.EaseSidebar

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel
import me.nereo.smartcommunity.im.group.detail.ImUser
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

class GroupPickContactsActivity : BaseActivity() {
    /**
     * Obtained in onCreate from viewModelFactory, so the factory must be injected before onCreate
     * runs.
     */
    lateinit var viewModel: GroupInfoViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var contactAdapter: PickContactAdapter? = null
    protected var isCreatingNewGroup: Boolean = false
    protected var isAtMemberInGroup = false
    private lateinit var mSelectUserAdapter: SelectUserAdapter
    private lateinit var mSelectedView: View
    private var message: EMMessage? = null

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_MESSAGE = "msg"
        const val EXTRA_MEMBER_IDS = "newmembers"
        const val EXTRA_GROUP_NAME = "groupname"
        const val EXTRA_AT_MEMBERS = "isAtMembers"

        /**
         * A null groupId or title leaves that extra out, and an empty title later falls back to
         * the select_contacts string in onCreate.
         */
        fun openForResult(fragment: Fragment, groupId: String?, requestCode: Int, title: String? = "") {
            val intent = Intent(fragment.requireContext(), GroupPickContactsActivity::class.java)
            if (null != groupId)
                intent.putExtra(EXTRA_GROUP_ID, groupId)
            if (null != title)
                intent.putExtra(EXTRA_TITLE, title)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * The message rides along in the Intent, and save copies it back into the result so the
         * caller gets it with the chosen recipients.
         */
        fun openForMessageForward(fragment: Fragment, msg: EMMessage, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), GroupPickContactsActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, msg)
            intent.putExtra(EXTRA_TITLE, "转发给")
            fragment.startActivityForResult(intent, requestCode)
        }

        fun openForAtMembers(fragment: Fragment, groupId: String?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), GroupPickContactsActivity::class.java)
            if (null != groupId)
                intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_TITLE, "选择提醒的人")
            intent.putExtra(EXTRA_AT_MEMBERS, true)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * This also sets the at-members flag, so onCreate builds the same member-based list as
         * openForAtMembers and only the title differs.
         */
        fun openForDeleteMembers(fragment: Fragment, groupId: String?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), GroupPickContactsActivity::class.java)
            if (null != groupId)
                intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_TITLE, "删除成员")
            intent.putExtra(EXTRA_AT_MEMBERS, true)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.em_activity_group_pick_contacts)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupInfoViewModel::class.java)
        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        })
        viewModel.showErrorMessage.observe(this, EventObserver { showToast(it) })
        // Only acts in at-members mode, where it rebuilds the list from ImUser items, drops the
        // current user, re-sorts and swaps the adapter's items; other item types are ignored.
        viewModel.listData.observe(this, Observer {
            val data = it as List<*>?
            val alluserList = ArrayList<EaseUser>()
            if (data != null) {
                if (isAtMemberInGroup){
                    val username = EMClient.getInstance().currentUser
                    data.forEach { item ->
                        if (item is ImUser && !item.user.username.equals(username)) {
                            alluserList.add(item.user)
                        }
                    }
                    sortUserList(alluserList)
                    contactAdapter?.setItems(alluserList)
                }
            }
        })
        viewModel.groupInfo.observe(this, Observer {
            val group = it as EMGroup?
        })
        val title = intent.getStringExtra(EXTRA_TITLE)
        message = intent.getParcelableExtra(EXTRA_MESSAGE) as EMMessage?
        isAtMemberInGroup = intent.getBooleanExtra("isAtMembers", false)
        findViewById<TextView>(R.id.title_text).text = if (title.isNullOrEmpty()) resources.getString(R.string.select_contacts) else title

        val groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        var exitingMembers: MutableList<String>? = null
        // No group id is treated as building a new group, so existingMembers stays empty and no
        // contact is filtered out.
        if (groupId == null) {
            isCreatingNewGroup = true
        } else {
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            // This takes the group's member list and appends the admins to it; the owner is
            // appended only outside at-members mode, so the owner cannot be offered as a new
            // member there.
            exitingMembers = group.members
            if (!isAtMemberInGroup)
                exitingMembers.add(group.owner)
            exitingMembers.addAll(group.adminList)
        }

        if (exitingMembers == null) exitingMembers = ArrayList()

        val alluserList = ArrayList<EaseUser>()
        // In normal mode, candidates are contacts not yet in the group. In at-members mode,
        // candidates are existing members, looked up first in the contact list and then in the
        // helper's cache, and any name found in neither place is dropped.
        if (!isAtMemberInGroup) {
            val contacts = DemoHelper.getInstance().contactList
            for (user in contacts.values) {
                // These usernames are special entries in the contact map, not real users, so they
                // are skipped.
                if (user.username != "item_new_friends" && user.username != "item_groups" && user.username != "item_chatroom" && user.username != "item_robots") {
                    // existing members are left out
                    if (!exitingMembers.contains(user.username))
                        alluserList.add(user)
                }
            }
        }else{
            val username = EMClient.getInstance().currentUser
            for (userName in exitingMembers) {
                if (!userName.equals(username)) {
                    var user: EaseUser? = DemoHelper.getInstance().contactList[userName]
                    if (user == null) {
                        user = DemoHelper.getInstance().getCachedData(userName)
                    }
                    if (user != null)
                        alluserList.add(user)
                }
            }
            // In this mode the list built here is only the first view, and later listData
            // emissions replace it through the observer above.
            viewModel.showAll(true)
            viewModel.refreshPage(groupId)
        }

        //sort
        sortUserList(alluserList)

        val listView = findViewById(R.id.list) as ListView
        contactAdapter = PickContactAdapter(this, R.layout.em_row_contact_with_checkbox, alluserList)
        listView.adapter = contactAdapter
        //init List side bar.These should be init after data loaded
        val sidebar = findViewById(R.id.sidebar) as EaseSidebar
        sidebar.setListView(listView)

        val searchClearBtn = findViewById<View>(R.id.search_close_btn)
        val searchEditText = findViewById<EditText>(R.id.search_field)
        // Each text change updates the clear button and runs the adapter filter, and clearing the
        // field through the button re-runs the filter with an empty string.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                if (content.isNotEmpty()) {
                    searchClearBtn.visibility = View.VISIBLE
                } else {
                    searchClearBtn.visibility = View.GONE
                }
                contactAdapter!!.filter.filter(content)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        searchClearBtn.setOnClickListener {
            searchEditText.setText("")
        }
        findViewById<View>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // Save needs at least one picked user, or it shows a toast and stays open.
        findViewById<View>(R.id.action_btn).setOnClickListener(this::save)
        mSelectedView = findViewById(R.id.select_area)
        val selectUserList = findViewById<RecyclerView>(R.id.select_user_list)
        selectUserList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        selectUserList.setHasFixedSize(false)
        // Gives every avatar a right gap of 10dp converted to pixels through dp2px.
        selectUserList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = dp2px(10f, view.context).toInt()
            }
        })
        mSelectUserAdapter = SelectUserAdapter()
        selectUserList.adapter = mSelectUserAdapter
    }

    /**
     * Sorts by initial letter, puts the "#" bucket last and orders users in the same bucket by
     * nickname; for example, initials B, #, A come out as A, B, #.
     */
    private fun sortUserList(alluserList: ArrayList<EaseUser>) {
        Collections.sort(alluserList) { user, user1 ->
            if (user.initialLetter == user1.initialLetter) {
                return@sort user.nickname.compareTo(user1.nickname)
            } else {
                if ("#" == user.initialLetter) {
                    return@sort 1
                } else if ("#" == user1.initialLetter) {
                    return@sort -1
                }
                return@sort user.initialLetter.compareTo(user1.initialLetter)
            }

        }
    }

    /**
     * The result carries usernames in pick order, plus a name made of the current user and each
     * pick's nickname, or username when the nickname is empty. For example, current user "me" with
     * picks nickname "Ann" and a blank-nickname user "bob" gives "me、Ann、bob", because the
     * subSequence drops the trailing separator.
     */
    fun save(v: View) {
        // Once any row has been tapped, this is the same list object as contactAdapter.checkUsers.
        // Clearing every pick empties it here too, even though setData is not called again.
        val users = mSelectUserAdapter.mDataList
        if (0 == users.size) {
            Toast.makeText(this, "请选择群成员", Toast.LENGTH_SHORT).show()
            return
        }
        val newmembers: Array<String>
        val nameBuilder = StringBuilder()
        val members = ArrayList<String>()
        val userName = EMClient.getInstance().currentUser
        nameBuilder.append(userName).append("、")
        for (user in users) {
            val name = if (TextUtils.isEmpty(user.nickname)) user.username else user.nickname
            nameBuilder.append(name).append("、")
            members.add(user.username)
        }
        var name = nameBuilder.subSequence(0, nameBuilder.length - 1).toString()
        newmembers = members.toTypedArray()
        val intent = Intent().putExtra(EXTRA_MEMBER_IDS, newmembers).putExtra(EXTRA_GROUP_NAME, name)
        message?.let {
            intent.putExtra(EXTRA_MESSAGE, it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Passes the live checkUsers list rather than a copy, which is what keeps save and the avatar
     * strip in step with the checkboxes. The strip is hidden when the list is empty.
     */
    internal fun updateSelectedUi() {
        val user = contactAdapter!!.checkUsers
        if (user.isNotEmpty()) {
            mSelectedView.visibility = View.VISIBLE
            mSelectUserAdapter.setData(user)
        } else {
            mSelectedView.visibility = View.GONE
        }
    }

    inner class PickContactAdapter(context: Context, resource: Int, users: List<EaseUser>) : EaseContactAdapter(context, resource, users) {

        /**
         * Holds the picked users in tap order, and it survives search filtering because it is kept
         * apart from the adapter's rows.
         */
        val checkUsers = ArrayList<EaseUser>()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val user = getItem(position) ?: return view
            // The checkbox is disabled so it does not take the tap, leaving the whole row to
            // toggle. The listener is reattached on every getView call, so a recycled row always
            // toggles the user it is now showing.
            val checkBox = view!!.findViewById(R.id.checkbox) as ImageView?
            if (checkBox != null) {
                checkBox.setImageResource(if (checkUsers.contains(user)) R.drawable.icon_swipe_checked else R.drawable.icon_swipe_unchecked)
                checkBox.isEnabled = false
                view.setOnClickListener {
                    if (checkUsers.contains(user)) {
                        checkUsers.remove(user)
                        checkBox.setImageResource(R.drawable.icon_swipe_unchecked)
                    } else {
                        checkUsers.add(user)
                        checkBox.setImageResource(R.drawable.icon_swipe_checked)
                    }

                    updateSelectedUi()
                }
            }
            return view
        }

    }

    /**
     * Draws one avatar per picked user, based on the username.
     */
    private inner class SelectUserAdapter : RecyclerView.Adapter<SelectUserAdapter.ViewHolder>() {
        var mDataList: List<EaseUser> = ArrayList()

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            return ViewHolder(inflater.inflate(R.layout.recycle_item_avatar, viewGroup, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.setData(mDataList[position])
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }

        /**
         * A null list is ignored and keeps the current data; otherwise the given list is kept by
         * reference and the whole strip redraws.
         */
        fun setData(members: List<EaseUser>?) {
            if (members != null) {
                mDataList = members
                notifyDataSetChanged()
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView: ImageView

            init {
                imageView = itemView.findViewById(R.id.avatar)
            }

            fun setData(user: EaseUser) {
                EaseUserUtils.setUserAvatar(itemView.context, user.username, imageView)
            }
        }
    }

    /**
     * Converts dp to pixels using the screen density; for example, 10dp at density 2.0 gives 20px.
     */
    protected fun dp2px(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
