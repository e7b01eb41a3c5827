/*
 * Tests the chat screens on top of ImAppTest. Each test registers the other side first and signs
 * in last, sends that side's messages through asUser, and only then opens screens. openChat starts
 * the chat from the main screen. The message list is laid out before use so that getChildAt
 * returns rows, while rowText builds fresh rows from the adapter. What reached the other side is
 * checked by reading that user's conversation through asUser.
 */
package me.nereo.smartcommunity.im

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.ui.EaseViewImageAllActivity
import com.hyphenate.easeui.widget.EaseTitleBar
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.im.pick.ChatPickActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The conversation list in the IM tab, a one-to-one chat, locations in a chat, forwarding a message, a chat's pictures. */
class ChatTest : ImAppTest() {

    /**
     * as? yields null for a null message or a non-text body, so textOf is null for pictures and
     * locations.
     */
    private fun textOf(message: EMMessage?) = (message?.body as? EMTextMessageBody)?.message

    /** The chat with [friend], opened as the conversation list opens it. */
    private fun openChat(friend: String): ChatActivity {
        val main = enterApp()
        ChatActivity.singleChat(main, friend)
        return next<ChatActivity>(main)
    }

    private fun messageList(chat: ChatActivity): ListView {
        // Laid out before returning, so child views exist for getChildAt and for taps on bubbles.
        val list = chat.findViewById<ListView>(R.id.list)
        layOut(list.rootView)
        return list
    }

    /**
     * The location item of the input bar's extend row (camera, pictures, location). The app's "more" button opens its own
     * photo dialog instead of that row, so the item is tapped as the row would pass the tap on.
     */
    private fun locationItem(chat: ChatActivity): View = chat.findViewById<ViewGroup>(R.id.extend_menu).getChildAt(2)

    /**
     * Asks the adapter for a new row with no view to reuse, so the text does not depend on what is
     * on screen.
     */
    private fun rowText(list: ListView, position: Int) =
            list.adapter.getView(position, null, list).findViewById<TextView>(R.id.tv_chatcontent).text.toString()

    @Test
    fun conversationListShowsTheNewMessageAndOpensTheChat() {
        val friend = register()
        val me = signIn()
        asUser(friend) { sendText(me.phone, "hello neighbour") }

        val main = enterApp()
        val list = openImTab(main)
        val row = list.adapter.getView(0, null, list)
        assertEquals(friend, row.findViewById<TextView>(R.id.name).text.toString())
        // One message from the friend, so the unread count reads 1.
        assertEquals("1", row.findViewById<TextView>(R.id.unread_msg_number).text.toString())

        // Position 0 and id 0 for the tapped row; the intent that follows carries the friend as
        // userId.
        list.performItemClick(row, 0, 0)
        val chat = nextStarted(main)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(friend, chat.getStringExtra("userId"))
        assertEquals(1, chat.getIntExtra("chatType", 0))
    }

    @Test
    fun chatShowsTheConversationAndSendsWhatIsTyped() {
        val friend = register()
        val me = signIn()
        asUser(friend) { sendText(me.phone, "are you home?") }

        val chat = openChat(friend)
        chat.findViewById<EditText>(R.id.et_sendmessage).setText("yes, come over")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Two rows once the send lands: the friend's question, then the typed answer.
        waitUntil { messageList(chat).adapter.count == 2 }
        val list = messageList(chat)
        assertEquals(listOf("are you home?", "yes, come over"), (0..1).map { rowText(list, it) })

        // Read back as the friend, so the check covers what arrived on the other side, not what
        // the app shows.
        val received = asUser(friend) { chatManager().getConversation(me.phone, EMConversation.EMConversationType.Chat, false) }
        assertEquals("yes, come over", textOf(received.lastMessage))
    }

    @Test
    fun aLocationIsPickedOnTheMapSentAndShown() {
        val friend = register()
        signIn()
        // A stored device position and address that the pick screen starts from; commit writes
        // them before the chat opens.
        app.getSharedPreferences("tencent-location.pref", Context.MODE_PRIVATE).edit()
                .putString("latitude", "39.9037").putString("longitude", "116.3978")
                .putString("city", "北京市").putString("address", "北京市东城区东长安街").commit()
        val chat = openChat(friend)
        locationItem(chat).performClick()
        val pick = next<SendLocationActivity>(chat)
        // The map centres on the device's position and lists the places around it, the nearest address picked.
        waitWithTimers { pick.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0 > 0 }
        // Confirms the pick; the place reaches the chat only through returnResult.
        pick.findViewById<View>(R.id.action_btn).performClick()
        returnResult(pick, chat)

        waitUntil { messageList(chat).adapter.count == 1 }
        val sent = (messageList(chat).adapter.getItem(0) as EMMessage)
        val body = sent.body as EMLocationMessageBody
        assertEquals("北京市东城区东长安街", body.address)

        val list = messageList(chat)
        // Tapping the location bubble opens the map view with the message's latitude and title;
        // latitude is compared within 1e-9.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.bubble).performClick()
        val shown = nextStarted(chat)
        assertEquals(ShowLocationActivity::class.java.name, shown.component!!.className)
        assertEquals(body.latitude, shown.getDoubleExtra(ShowLocationActivity.EXTRA_LAT, 0.0), 1e-9)
        assertEquals("北京市东城区东长安街", shown.getStringExtra(ShowLocationActivity.EXTRA_TITLE))
    }

    @Test
    fun aMessageIsForwardedToAnotherConversation() {
        val friend = register()
        val other = register()
        val me = signIn()
        // Two senders, other first, so the picker lists at least the two conversations the wait
        // below needs.
        asUser(other) { sendText(me.phone, "hi from next door") }
        asUser(friend) { sendText(me.phone, "party at eight") }

        val chat = openChat(friend)
        val list = messageList(chat)
        // A long press on the first row's bubble opens the message popup holding the forward item.
        list.getChildAt(0).findViewById<View>(R.id.bubble).performLongClick()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.forword).performClick()
        val pick = start(openedForResult<ChatPickActivity>(chat)) as ChatPickActivity
        val conversations = pick.findViewById<ListView>(R.id.list)
        waitUntil { conversations.adapter?.count ?: 0 >= 2 }
        layOut(conversations.rootView)
        // The row is found by conversation id rather than by its place in the list; first() throws
        // if that conversation is absent.
        val position = (0 until conversations.count).first {
            (conversations.getItemAtPosition(it) as? EMConversation)?.conversationId() == other
        }
        conversations.performItemClick(conversations.getChildAt(position), position, 0)
        pick.findViewById<View>(R.id.action_btn).performClick()
        returnResult(pick, chat)

        assertEquals(chat.getString(R.string.forward_success_toast), ShadowToast.getTextOfLatestToast())
        val forwarded = asUser(other) { chatManager().getConversation(me.phone, EMConversation.EMConversationType.Chat, false) }
        // The other user's last message from this account is the forwarded text.
        assertEquals("party at eight", textOf(forwarded.lastMessage))
    }

    @Test
    fun aTappedPictureOpensTheChatsPictures() {
        val friend = register()
        val me = signIn()
        // Two real 8 by 8 PNG files, because image messages are built from file paths.
        val pictures = (1..2).map { n ->
            File(app.cacheDir, "picture$n.png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        asUser(friend) {
            // Rows then run picture 1, picture 2, text, so child 1 tapped below is the second
            // picture.
            pictures.forEach { chatManager().sendMessage(EMMessage.createImageSendMessage(it.path, false, me.phone)) }
            sendText(me.phone, "our street party")
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val chat = openChat(friend)
        val list = messageList(chat)
        list.getChildAt(1).findViewById<View>(R.id.bubble).performClick()
        val viewer = next<EaseViewImageAllActivity>(chat)
        // The viewer gathers the chat's two pictures and leaves out the text message.
        waitWithTimers { viewer.imageList?.size == 2 }
        val page = viewer.supportFragmentManager.findFragmentByTag("EaseViewBigImageAllFragment")!!
        // The title 2/2 shows that the tapped picture is the second of two.
        waitWithTimers { page.view!!.findViewById<EaseTitleBar>(R.id.title_bar).title == "2/2" }
    }

    @Test
    fun aCancelledLocationPickSendsNothing() {
        val friend = register()
        signIn()
        val chat = openChat(friend)
        locationItem(chat).performClick()
        val pick = next<SendLocationActivity>(chat)
        // Back cancels the pick; the chat shows the cancel toast and sends nothing.
        pick.findViewById<View>(R.id.back_btn).performClick()
        returnResult(pick, chat)

        assertEquals(chat.getString(R.string.send_location_cancel), ShadowToast.getTextOfLatestToast())
        assertEquals(0, messageList(chat).adapter.count)
    }
}
