package me.nereo.smartcommunity.im.pick

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hyphenate.easeui.callbacks.OnDataUpdateListener

import javax.inject.Inject

import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.im.common.ChatPickChangeEvent
import me.nereo.smartcommunity.im.pick.listener.OnCreateClickListener

/**
 * Header of ChatPickActivity: the chats picked so far as avatars (a tap on the cross drops one),
 * and, when picking among conversations, the entries that open the contact and group pickers.
 * The first selection comes from the EXTRA_LIST argument.
 */
class ChatChooserFragment : BaseFragment(), ChatPickHelper, OnDataUpdateListener {

    companion object {
        fun newInstance(extras: Bundle?): ChatChooserFragment {
            val fragment = ChatChooserFragment()
            fragment.arguments = extras ?: Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ChatPickViewModel

    private var mOnCreateClickListener: OnCreateClickListener? = null

    private val selectedList = ArrayList<ChatPickChangeEvent>()

    private val adapter = MultiTypeAdapter()

    private var selectedView: View? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnCreateClickListener) {
            mOnCreateClickListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readSelectedList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ChatPickViewModel::class.java]
        adapter.register(ChatPickChangeEvent::class.java, ChatPickItemBinder(requireContext(), this))
        val list = view.findViewById<RecyclerView>(R.id.select_user_list)
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        selectedView = view.findViewById(R.id.select_area)

        // The other pickers are offered only while picking among conversations.
        val type = arguments?.getSerializable(ChatPickActivity.EXTRA_TYPE)
        val entries = view.findViewById<View>(R.id.chooser_entries)
        if (type == ChatPickActivity.PICK_TYPE.CONVERSATION) {
            entries.visibility = View.VISIBLE
            view.findViewById<View>(R.id.pick_contact_btn).setOnClickListener {
                mOnCreateClickListener?.onCreateClick(ChatPickActivity.PICK_TYPE.CONTRACT)
            }
            view.findViewById<View>(R.id.pick_group_btn).setOnClickListener {
                mOnCreateClickListener?.onGroupClick(ChatPickActivity.PICK_TYPE.GROUP)
            }
        } else {
            entries.visibility = View.GONE
        }
        updateSelectedUi()
    }

    /**
     * A new list with the chats picked so far, in the order they were picked.
     */
    fun getSelectedList(): List<ChatPickChangeEvent> {
        return ArrayList(selectedList)
    }

    /**
     * ADD picks the chat, DELETE drops it; other events change nothing.
     */
    fun onChatPickEvent(event: ChatPickChangeEvent) {
        when (event.type) {
            ChatPickChangeEvent.PICK_OP_TYPE.ADD -> {
                if (!selectedList.contains(event)) {
                    selectedList.add(event)
                }
            }
            ChatPickChangeEvent.PICK_OP_TYPE.DELETE -> selectedList.remove(event)
            else -> return
        }
        updateSelectedUi()
    }

    /**
     * The cross on an avatar: the chat is dropped here and the host's list is told.
     */
    override fun onDelete(event: ChatPickChangeEvent) {
        selectedList.remove(event)
        updateSelectedUi()
        mOnCreateClickListener?.onChatPickDeleteEvent(event)
    }

    /**
     * The host replaced EXTRA_LIST in the arguments; the selection is read again from there.
     */
    override fun onSelectedUpdate() {
        readSelectedList()
        updateSelectedUi()
    }

    private fun readSelectedList() {
        selectedList.clear()
        arguments?.getParcelableArrayList<ChatPickChangeEvent>(ChatPickActivity.EXTRA_LIST)?.forEach {
            if (!selectedList.contains(it)) {
                selectedList.add(it)
            }
        }
    }

    private fun updateSelectedUi() {
        selectedView?.visibility = if (selectedList.isEmpty()) View.GONE else View.VISIBLE
        adapter.items = ArrayList<Any>(selectedList)
        adapter.notifyDataSetChanged()
    }
}
