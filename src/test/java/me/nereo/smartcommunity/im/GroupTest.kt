/*
 * Drives the group-chat screens against the IM service: the group list, creating a group from
 * picked friends, and the group info page with its owner-only edits, member changes, history
 * search, leaving and dismissing. Groups are made directly through newGroup as whichever user
 * asUser plays, so that user owns them. openGroupInfo reaches the info page through the group's
 * chat and returns both screens. Both are needed because leaving, dismissing and searching end in
 * a result that returnResult passes from the info page back to the chat. The other helpers wait
 * for layout or dialogs before tapping, since rows, grid buttons and dialogs exist as views only
 * once created and laid out.
 */
package me.nereo.smartcommunity.im

import android.app.Activity
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.EaseChatMessageList
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.profile.editor.FieldEditorActivity
import me.nereo.smartcommunity.im.contact.GroupsActivity
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.im.group.GroupSearchMessageActivity
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity
import me.nereo.smartcommunity.widgets.SettingItemView
import com.hyphenate.easeui.domain.EaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * My group chats, creating a group chat, and a group's info page with its administration (rename, announcement,
 * add and remove members, search the history, leave, dismiss).
 */
class GroupTest : ImAppTest() {

    /**
     * Creates the group as the user the client is logged in as, who becomes its owner, with the
     * given members, no description, an empty reason and default options; returns its id.
     */
    private fun EMClient.newGroup(name: String, vararg members: String) =
            groupManager().createGroup(name, null, arrayOf(*members), "", EMGroupOptions()).groupId

    /** The group's info page, opened from the details button of its chat; with the chat it came from. */
    private fun openGroupInfo(main: MainActivity, groupId: String): Pair<ChatActivity, Activity> {
        // Opens the group's chat as the main screen would; the chat's details button then starts
        // the info page for a result.
        ChatActivity.groupChat(main, groupId, 1)
        val chat = next<ChatActivity>(main)
        chat.findViewById<View>(R.id.right_layout).performClick()
        val info = start(openedForResult<GroupInfoActivity>(chat))
        // The info page fills in asynchronously, so it is laid out on each try until its name item
        // exists.
        waitUntil {
            layOut(info.window.decorView)
            info.findViewById<SettingItemView>(R.id.group_name_item) != null
        }
        return Pair(chat, info)
    }

    /** The info page's add (first) and remove (second, for the owner) buttons in its member grid. */
    private fun actionButtons(info: Activity): List<View> {
        layOut(info.window.decorView)
        val found = mutableListOf<View>()
        fun collect(v: View) {
            // Walks the view tree depth first, children in index order, so the buttons come back
            // in grid order: add first, then remove where the owner has one. Callers collect again
            // after each change, since the grid is rebuilt.
            if (v.id == R.id.action_button) found += v else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(info.window.decorView)
        return found
    }

    /** Taps the info page's bottom button (leave, or dismiss for the owner) and confirms in its dialog. */
    private fun confirmLeaveOrDismiss(info: Activity) {
        info.findViewById<View>(R.id.reject_button).performClick()
        // Unlike the friend tests' confirm, this dialog belongs to the child fragment manager of
        // the page's first added fragment that has a view. It is looked up there, and info must be
        // a GroupInfoActivity.
        val fragment = (info as GroupInfoActivity).supportFragmentManager.fragments.first { it.isAdded && it.view != null }
        var dialog: DialogFragment? = null
        waitUntil {
            dialog = fragment.childFragmentManager.findFragmentByTag("BottomAlertDialog") as DialogFragment?
            dialog?.view != null
        }
        dialog!!.view!!.findViewById<ViewGroup>(R.id.option_container).getChildAt(0).performClick()
    }

    /** In a contact picker, ticks the row of [username] and confirms. */
    private fun pick(picker: Activity, username: String) {
        val list = picker.findViewById<ListView>(R.id.list)
        var row = -1
        waitUntil {
            layOut(list.rootView)
            // Finds the username's adapter position. It then waits until the laid-out list has a
            // child view at that position. getChildAt counts only the rows laid out on screen, so
            // this holds only while the row falls within the first screenful.
            row = (0 until list.adapter.count).indexOfFirst { (list.adapter.getItem(it) as EaseUser).username == username }
            row >= 0 && list.childCount > row
        }
        list.getChildAt(row).performClick()
        picker.findViewById<View>(R.id.action_btn).performClick()
    }

    /** Edits the info page's [item] to [text] in the field editor it opens, until the page shows the new value. */
    private fun edit(info: Activity, item: Int, text: String) {
        info.findViewById<View>(item).performClick()
        val editor = next<FieldEditorActivity>(info)
        editor.findViewById<EditText>(R.id.editor_field).setText(text)
        editor.findViewById<View>(R.id.submit_btn).performClick()
        // The editor's result goes back by hand; the page then saves the value and shows it, which
        // the wait below checks.
        returnResult(editor, info)
        waitUntil {
            layOut(info.window.decorView)
            info.findViewById<SettingItemView>(item).value == text
        }
    }

    @Test
    fun myGroupsAreListedAndOpenTheirChat() {
        val friend = register()
        val me = signIn()
        // asUser returns the block's last value, so groupId is the second group's, the one with
        // the signed-in user as member; the first lists only its own owner.
        val groupId = asUser(friend) {
            newGroup("Gardeners", friend)
            newGroup("Book club", me.phone)
        }
        enterApp()

        val groups = launch<GroupsActivity>()
        val list = groups.findViewById<ListView>(R.id.list)
        // Only the group the signed-in user belongs to is listed.
        waitUntil { list.adapter?.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("Book club", row.findViewById<TextView>(R.id.name).text.toString())
        list.performItemClick(row, 0, 0)
        val chat = nextStarted(groups)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(groupId, chat.getStringExtra("userId"))
        // Tapping the row opens ChatActivity for that group's id with chatType 2.
        assertEquals(2, chat.getIntExtra("chatType", 0))
    }

    @Test
    fun aGroupChatIsCreatedWithThePickedFriends() {
        val friend = register()
        val me = signIn()
        befriend(me.phone, friend)
        val main = enterApp()

        main.findViewById<View>(R.id.button_im).performClick()
        main.findViewById<View>(R.id.create_group_btn).performClick()
        // The create button starts the picker for a result; with one friend, it shows one row.
        val pick = start(openedForResult<GroupPickContactsActivity>(main)) as GroupPickContactsActivity
        val contacts = pick.findViewById<ListView>(R.id.list)
        layOut(contacts.rootView)
        assertEquals(1, contacts.childCount)
        contacts.getChildAt(0).performClick()
        pick.findViewById<View>(R.id.action_btn).performClick()
        // Passing the picker's result to the main screen creates the group and opens its chat.
        returnResult(pick, main)

        val chat = nextStarted(main)
        assertEquals(2, chat.getIntExtra("chatType", 0))
        val group = EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("userId"))
        assertEquals("新群聊", group.groupName)
        // The creator becomes owner and is not among the members, which hold only the picked
        // friend.
        assertEquals(me.phone, group.owner)
        assertEquals(listOf(friend), group.members)
    }

    @Test
    fun theOwnerRenamesTheGroupOnItsInfoPage() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("新群聊", friend) }
        val (_, info) = openGroupInfo(enterApp(), groupId)
        // The title counts the owner and the one member; waiting for "（2）" confirms the page has
        // loaded its group.
        waitUntil { info.findViewById<TextView>(R.id.title_text).text.toString() == info.getString(R.string.group_data) + "（2）" }

        edit(info, R.id.group_name_item, "Book club")
        assertEquals("Book club", EMClient.getInstance().groupManager().getGroup(groupId).groupName)
    }

    @Test
    fun aMemberMayNotRenameTheGroupButMayLeaveIt() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(friend) { newGroup("Book club", me.phone) }
        val (chat, info) = openGroupInfo(enterApp(), groupId)

        // Drains the activities already recorded as started, so the assertNull below sees only
        // what the two taps might have opened.
        while (shadowOf(info).nextStartedActivity != null) Unit
        info.findViewById<View>(R.id.group_name_item).performClick()
        assertEquals(info.getString(R.string.group_name_can_not_change_toast), ShadowToast.getTextOfLatestToast())
        info.findViewById<View>(R.id.annouce_item).performClick()
        assertEquals(info.getString(R.string.group_announcement_can_not_change_toast), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(info).nextStartedActivity)

        // For a member who is not the owner, the bottom button leaves the group.
        confirmLeaveOrDismiss(info)
        waitUntil { info.isFinishing }
        assertEquals(GroupInfoActivity.RESULT_QUIT_GROUP, shadowOf(info).resultCode)
        // After leaving, the group is gone from the local group manager.
        assertNull(EMClient.getInstance().groupManager().getGroup(groupId))

        returnResult(info, chat)
        // The chat passes the same result code on and finishes.
        assertEquals(GroupInfoActivity.RESULT_QUIT_GROUP, shadowOf(chat).resultCode)
        assertTrue(chat.isFinishing)
    }

    @Test
    fun theOwnerPostsAnAnnouncement() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("Book club", friend) }
        val (_, info) = openGroupInfo(enterApp(), groupId)

        edit(info, R.id.annouce_item, "Meeting on Friday")
        assertEquals("Meeting on Friday", EMClient.getInstance().groupManager().getGroup(groupId).announcement)
    }

    @Test
    fun theInfoPageKeepsItsTitleAndEditorAfterTheScreenTurns() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("Book club", friend) }
        val (_, first) = openGroupInfo(enterApp(), groupId)
        // recreate destroys the page and builds a new instance, as on a configuration change; get
        // returns the new one.
        val turned = Robolectric.buildActivity(GroupInfoActivity::class.java, first.intent).setup().recreate()
        val info = turned.get()
        try {
            waitUntil { info.findViewById<TextView>(R.id.title_text).text.toString() == info.getString(R.string.group_data) + "（2）" }
            edit(info, R.id.annouce_item, "Meeting on Friday")
        } finally {
            // This controller is built here rather than through start, so closeScreens does not
            // know it, and it must be torn down here.
            turned.pause().stop().destroy()
        }
    }

    @Test
    fun theOwnerAddsAFriendAndRemovesAMember() {
        val member = register()
        val friend = register()
        val me = signIn()
        befriend(me.phone, friend)
        val groupId = asUser(me.phone) { newGroup("Book club", member) }
        val (_, info) = openGroupInfo(enterApp(), groupId)
        val title = info.findViewById<TextView>(R.id.title_text)
        waitUntil { title.text.toString() == info.getString(R.string.group_data) + "（2）" }

        // The first grid button is add; it starts the contact picker for a result.
        actionButtons(info)[0].performClick()
        val add = start(openedForResult<GroupPickContactsActivity>(info))
        pick(add, friend)
        returnResult(add, info)
        // Adding the friend raises the counted members from 2 to 3 in the title.
        waitUntil { title.text.toString() == info.getString(R.string.group_data) + "（3）" }
        assertTrue(EMClient.getInstance().groupManager().getGroup(groupId).members.contains(friend))

        // Collected again, since the grid was rebuilt with the new member; the second button
        // removes.
        actionButtons(info)[1].performClick()
        val remove = start(openedForResult<GroupPickContactsActivity>(info))
        pick(remove, member)
        returnResult(remove, info)
        waitUntil { title.text.toString() == info.getString(R.string.group_data) + "（2）" }
        assertEquals(listOf(friend), EMClient.getInstance().groupManager().getGroup(groupId).members)
    }

    @Test
    fun searchingTheHistoryTakesTheChatToTheMessageFound() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("Gardeners", friend) }
        val wanted = asUser(friend) {
            // Each message is marked as a group-chat message addressed to the group id. Only the
            // first one's id is kept, since the search should land on it.
            val first = EMMessage.createTxtSendMessage("Tomatoes are ripe", groupId).apply { chatType = EMMessage.ChatType.GroupChat }
            chatManager().sendMessage(first)
            for (text in listOf("Rain tomorrow", "Bring gloves")) {
                chatManager().sendMessage(EMMessage.createTxtSendMessage(text, groupId).apply { chatType = EMMessage.ChatType.GroupChat })
            }
            first.msgId
        }
        val (chat, info) = openGroupInfo(enterApp(), groupId)

        info.findViewById<View>(R.id.find_log_btn).performClick()
        val search = start(openedForResult<GroupSearchMessageActivity>(info))
        // The lowercase "tomato" matches "Tomatoes are ripe" and neither of the other messages, so
        // the result list holds one row.
        search.findViewById<EditText>(R.id.search_field).setText("tomato")
        val found = search.findViewById<ListView>(R.id.list)
        assertEquals(1, found.adapter.count)
        found.performItemClick(found.adapter.getView(0, null, found), 0, 0)
        // Returning the picked result finishes the info page with RESULT_SEEK_TO_AFTER_SEARCH;
        // handed to the chat, that code selects the found message and leaves the chat open.
        returnResult(search, info)

        assertTrue(info.isFinishing)
        assertEquals(GroupInfoActivity.RESULT_SEEK_TO_AFTER_SEARCH, shadowOf(info).resultCode)
        returnResult(info, chat)
        val messages = chat.findViewById<EaseChatMessageList>(R.id.message_list).listView
        assertEquals(wanted, (messages.adapter.getItem(messages.selectedItemPosition) as EMMessage).msgId)
        assertFalse(chat.isFinishing)
    }

    @Test
    fun theOwnerDismissesTheGroup() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("Book club", friend) }
        val (chat, info) = openGroupInfo(enterApp(), groupId)

        // For the owner, the same bottom button dismisses the group, and the page finishes with
        // RESULT_DELETE_GROUP.
        confirmLeaveOrDismiss(info)
        waitUntil { info.isFinishing }
        assertEquals(GroupInfoActivity.RESULT_DELETE_GROUP, shadowOf(info).resultCode)
        assertNull(EMClient.getInstance().groupManager().getGroup(groupId))
        returnResult(info, chat)
        assertTrue(chat.isFinishing)
    }
}
