/*
 * Hosts the IM tab: a pager holding the conversation list and the contact page, linked to a tab
 * bar, plus a button for a new group chat. The button opens the contact picker. Its result carries
 * member ids and a group name, which go to the view model's createChatGroup. When createGroupEvent
 * fires, the new group's chat opens. The view model also drives the loading dialog and error
 * toasts.
 */
package me.nereo.smartcommunity.business.home.im

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.home.im.contact.ContactFragment
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.im.ConversationListFragment
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

/**
 * IM tab: the chat page (conversation list) and the neighborhood page, plus the button that
 * creates a group chat with picked contacts.
 */
class ImFragment : BaseFragment() {

    companion object {
        /**
         * Only this code is handled in onActivityResult.
         */
        private const val REQUEST_CREATE_GROUP = 0x301
        private const val REQUEST_GROUP_CHAT = 0x302
    }

    private lateinit var viewModel: ImViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_im, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.im_view_pager)
        // Position 0 is titled chat, every other position neighborhood (see MyPageAdapter).
        viewPager.adapter = MyPageAdapter(childFragmentManager,
                listOf(ConversationListFragment.newInstance(), ContactFragment.newInstance()))
        // The tab titles come from the adapter's page titles.
        view.findViewById<TabLayout>(R.id.im_tab_layout).setupWithViewPager(viewPager)

        view.findViewById<View>(R.id.create_group_btn).setOnClickListener {
            // The fragment is the caller, so the picker's result returns to this onActivityResult.
            GroupPickContactsActivity.openForResult(this, null, REQUEST_CREATE_GROUP)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ImViewModel::class.java)

        viewModel.showProcessDialog.observe(this, EventObserver { show ->
            if (show) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })
        // The new group opens straight in its chat.
        viewModel.createGroupEvent.observe(this, EventObserver {
            // REQUEST_GROUP_CHAT is not handled in this fragment's onActivityResult.
            ChatActivity.groupChat(requireActivity(), it.groupId, REQUEST_GROUP_CHAT)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or one that returns no data, creates nothing.
        if (requestCode == REQUEST_CREATE_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            val members = data.getStringArrayExtra(GroupPickContactsActivity.EXTRA_MEMBER_IDS)
            val name = data.getStringExtra(GroupPickContactsActivity.EXTRA_GROUP_NAME)
            // Without member ids no group is made; a missing name becomes an empty string, and the
            // last argument is always empty.
            if (members != null) {
                viewModel.createChatGroup(members, name ?: "", "")
            }
        }
    }
}
