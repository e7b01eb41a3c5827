/*
 * Searches a group conversation's messages on the device as the user types, and hands the chosen
 * message back to the caller. openForResult starts the screen with the group id. onCreate fetches
 * the group conversation and wires the list, the back button and the search field. Each text
 * change rebuilds MessageAdapter from the conversation's text messages, and MessageAdapter shows
 * the sender, text and time of each.
 */
package me.nereo.smartcommunity.im.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.utils.EaseUserUtils

import me.nereo.smartcommunity.R

/**
 * Searches the text messages of a group chat. A tap on a result returns RESULT_OK with its id
 * under "msg_id", so the chat can scroll to it.
 */
class GroupSearchMessageActivity : FragmentActivity() {

    companion object {
        /**
         * Key of the group id extra, written in openForResult and read back in onCreate.
         */
        private const val EXTRA_GROUP_ID = "groupId"

        fun openForResult(activity: Activity, groupId: String, requestCode: Int) {
            val intent = Intent(activity, GroupSearchMessageActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var adapter: MessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.em_activity_group_search_message)
        val groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        // Requested as a group chat with the last argument true; the text watcher still checks for
        // null before searching.
        val conversation = EMClient.getInstance().chatManager()
                .getConversation(groupId, EMConversation.EMConversationType.GroupChat, true)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        adapter = MessageAdapter(this)
        val listView = findViewById<ListView>(R.id.list)
        // Shown in place of the list while the adapter holds no items, such as before the first
        // query.
        listView.emptyView = findViewById(R.id.empty_data)
        listView.adapter = adapter
        // A null item at the tapped position returns early and leaves the activity open.
        listView.setOnItemClickListener { _, _, position, _ ->
            val message = adapter.getItem(position) ?: return@setOnItemClickListener
            setResult(Activity.RESULT_OK, Intent().putExtra("msg_id", message.msgId))
            finish()
        }

        val searchClearBtn = findViewById<View>(R.id.search_close_btn)
        val searchEditText = findViewById<EditText>(R.id.search_field)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimmed first, so a query of only spaces counts as empty: the clear button hides
                // and the list stays blank.
                val query = s.toString().trim()
                searchClearBtn.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                adapter.clear()
                // An empty query lists nothing; newest matches first.
                if (query.isNotEmpty() && conversation != null) {
                    // Only TXT messages pass the type check, which keeps the body cast safe.
                    // contains with ignoreCase true lets the query "HEL" match a body "hello".
                    adapter.addAll(conversation.allMessages.filter {
                        it.type == EMMessage.Type.TXT && (it.body as EMTextMessageBody).message.contains(query, true)
                    }.reversed())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Setting empty text fires afterTextChanged, which clears the results and hides this
        // button.
        searchClearBtn.setOnClickListener {
            searchEditText.setText("")
        }
    }

    /**
     * Built with resource id 0 because getView inflates em_row_search_message itself.
     */
    private class MessageAdapter(context: Context) : ArrayAdapter<EMMessage>(context, 0) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                    ?: LayoutInflater.from(context).inflate(R.layout.em_row_search_message, parent, false)
            // Items only come from the non-null messages added in afterTextChanged.
            val message = getItem(position)!!
            EaseUserUtils.setUserAvatar(context, message.from, view.findViewById(R.id.avatar))
            EaseUserUtils.setUserNick(message.from, view.findViewById(R.id.name))
            // The cast holds because only TXT messages are ever added.
            view.findViewById<TextView>(R.id.message).text = (message.body as EMTextMessageBody).message
            // msgTime is read as epoch milliseconds and shown as year-month-day with 24-hour hours
            // and minutes.
            view.findViewById<TextView>(R.id.time).text = DateFormat.format("yyyy-MM-dd HH:mm", message.msgTime)
            return view
        }
    }
}
