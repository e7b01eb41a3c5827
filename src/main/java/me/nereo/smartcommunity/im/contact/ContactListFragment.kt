/*
 * Lists the logged-in user's contacts from DemoHelper's contact map. A tap either opens a
 * one-to-one chat or, in select mode, toggles a pick. Pick state lives only in the fragment
 * arguments: each tap rewrites the "select_list" list there, CheckContactAdapter reads it back to
 * draw check marks, and the host hears of each change through onChatPickEvent. The host can also
 * rewrite the same arguments and call onSelectedUpdate to redraw. The list is built once, in
 * onViewCreated, so later contact changes show up only when the view is created again.
 */
package me.nereo.smartcommunity.im.contact

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView

import com.hyphenate.easeui.adapter.EaseContactAdapter
import com.hyphenate.easeui.callbacks.OnDataUpdateListener
import com.hyphenate.easeui.domain.EaseUser

import java.util.Collections

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.im.pick.listener.OnCreateClickListener

/**
 * The current user's contacts, sorted by initial letter. With the "select_mode" argument a tap
 * checks or unchecks the contact and tells the host (an OnCreateClickListener); the chats already
 * picked come in the "select_list" argument. Otherwise a tap opens the chat.
 */
class ContactListFragment : Fragment(), OnDataUpdateListener {

    companion object {
        /**
         * Sets no arguments, so the fragment starts outside select mode.
         */
        fun newInstance(): Fragment {
            return ContactListFragment()
        }
    }

    /**
     * Stays null when the host context does not implement OnCreateClickListener. Picks then only
     * change the arguments.
     */
    private var mOnCreateClickListener: OnCreateClickListener? = null
    /**
     * Null until onViewCreated runs, so an earlier onSelectedUpdate does nothing.
     */
    private var contactAdapter: CheckContactAdapter? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnCreateClickListener) {
            mOnCreateClickListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.em_fragment_contact_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val username = DemoHelper.getInstance().currentUsernName
        val users = ArrayList<EaseUser>()
        for (user in DemoHelper.getInstance().contactList.values) {
            // Skips the logged-in user. When no one is logged in, the name is null and nobody is
            // skipped.
            if (user.username != username) {
                users.add(user)
            }
        }
        // "#" sorts after every letter; within one letter, by nickname.
        Collections.sort(users) { user, user1 ->
            if (user.initialLetter == user1.initialLetter) {
                (user.nickname ?: user.username).compareTo(user1.nickname ?: user1.username)
            } else if ("#" == user.initialLetter) {
                // Reached only when exactly one initial is "#". With initials A, #, B the order
                // comes out A, B, #.
                1
            } else if ("#" == user1.initialLetter) {
                -1
            } else {
                (user.initialLetter ?: "").compareTo(user1.initialLetter ?: "")
            }
        }
        val listView = view.findViewById<ListView>(R.id.list)
        listView.emptyView = view.findViewById(R.id.empty_data)
        val adapter = CheckContactAdapter(requireContext(), users)
        contactAdapter = adapter
        listView.adapter = adapter
        // A tap on a position that has no item is ignored.
        listView.setOnItemClickListener { _, _, position, _ ->
            val user = adapter.getItem(position) ?: return@setOnItemClickListener
            if (isSelectMode()) {
                // The tap flips the current state: a name already in select_list with chat type 1
                // becomes unchecked.
                val checked = !selectedNames().contains(user.username)
                arguments?.let { args ->
                    val list = args.getParcelableArrayList<ChatPickChangeEvent>("select_list") ?: ArrayList()
                    // The stored entry is always an ADD for chat type 1, whichever way the tap
                    // goes. ArrayList.remove takes out the first entry equal to it.
                    val event = ChatPickChangeEvent(ChatPickChangeEvent.PICK_OP_TYPE.ADD, 1, user.username)
                    if (checked) list.add(event) else list.remove(event)
                    // Written back because a missing list was created fresh above and would
                    // otherwise be lost.
                    args.putParcelableArrayList("select_list", list)
                }
                // Redraws every row so the tapped check mark follows the new arguments.
                adapter.notifyDataSetChanged()
                // Unlike the stored entry, the event sent to the host carries DELETE when the
                // contact is unchecked.
                mOnCreateClickListener?.onChatPickEvent(ChatPickChangeEvent(
                        if (checked) ChatPickChangeEvent.PICK_OP_TYPE.ADD else ChatPickChangeEvent.PICK_OP_TYPE.DELETE,
                        1, user.username))
            } else {
                ChatActivity.singleChat(requireContext(), user.username)
            }
        }
    }

    /**
     * The host changed "select_list"; the check marks are drawn again from it.
     */
    override fun onSelectedUpdate() {
        contactAdapter?.notifyDataSetChanged()
    }

    private fun isSelectMode(): Boolean {
        // False when there are no arguments or the flag is absent.
        return arguments?.getBoolean("select_mode", false) ?: false
    }

    /**
     * Built anew on each call, and getView calls it for every row drawn.
     */
    private fun selectedNames(): List<String> {
        return arguments?.getParcelableArrayList<ChatPickChangeEvent>("select_list")
                ?.filter { it.chatType == 1 }
                ?.map { it.userName }
                ?: emptyList()
    }

    /**
     * EaseContactAdapter's rows with a check mark, shown in select mode only.
     */
    private inner class CheckContactAdapter(context: Context, users: List<EaseUser>)
        : EaseContactAdapter(context, R.layout.em_row_contact_with_checkbox, users) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val checkBox = view.findViewById<ImageView>(R.id.checkbox)
            val user = getItem(position)
            // A row layout without the checkbox view, or a missing item, is left as the superclass
            // drew it.
            if (checkBox != null && user != null) {
                if (isSelectMode()) {
                    checkBox.visibility = View.VISIBLE
                    checkBox.setImageResource(if (selectedNames().contains(user.username))
                        R.drawable.icon_list_checked else R.drawable.icon_list_unchecked)
                } else {
                    // GONE, so the hidden mark takes no room in the row.
                    checkBox.visibility = View.GONE
                }
            }
            return view
        }
    }
}
