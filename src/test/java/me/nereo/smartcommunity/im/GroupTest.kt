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
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.profile.editor.FieldEditorActivity
import me.nereo.smartcommunity.im.contact.GroupsActivity
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity
import me.nereo.smartcommunity.widgets.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** I5–I7: my group chats, creating a group chat, and a group's info page with its administration. */
class GroupTest : ImAppTest() {

    private fun EMClient.newGroup(name: String, vararg members: String) =
            groupManager().createGroup(name, null, arrayOf(*members), "", EMGroupOptions()).groupId

    /** The group's info page, opened from the details button of its chat; with the chat it came from. */
    private fun openGroupInfo(main: MainActivity, groupId: String): Pair<ChatActivity, Activity> {
        ChatActivity.groupChat(main, groupId, 1)
        val chat = next<ChatActivity>(main)
        chat.findViewById<View>(R.id.right_layout).performClick()
        val info = start(openedForResult<GroupInfoActivity>(chat))
        waitUntil {
            layOut(info.window.decorView)
            info.findViewById<SettingItemView>(R.id.group_name_item) != null
        }
        return Pair(chat, info)
    }

    @Test
    fun myGroupsAreListedAndOpenTheirChat() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(friend) {
            newGroup("Gardeners", friend)
            newGroup("Book club", me.phone)
        }
        enterApp()

        val groups = launch<GroupsActivity>()
        val list = groups.findViewById<ListView>(R.id.list)
        waitUntil { list.adapter?.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("Book club", row.findViewById<TextView>(R.id.name).text.toString())
        list.performItemClick(row, 0, 0)
        val chat = nextStarted(groups)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(groupId, chat.getStringExtra("userId"))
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
        val pick = start(openedForResult<GroupPickContactsActivity>(main)) as GroupPickContactsActivity
        val contacts = pick.findViewById<ListView>(R.id.list)
        layOut(contacts.rootView)
        assertEquals(1, contacts.childCount)
        contacts.getChildAt(0).performClick()
        pick.findViewById<View>(R.id.action_btn).performClick()
        returnResult(pick, main)

        val chat = nextStarted(main)
        assertEquals(2, chat.getIntExtra("chatType", 0))
        val group = EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("userId"))
        assertEquals("新群聊", group.groupName)
        assertEquals(me.phone, group.owner)
        assertEquals(listOf(friend), group.members)
    }

    @Test
    fun theOwnerRenamesTheGroupOnItsInfoPage() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(me.phone) { newGroup("新群聊", friend) }
        val (_, info) = openGroupInfo(enterApp(), groupId)
        waitUntil { info.findViewById<TextView>(R.id.title_text).text.toString() == info.getString(R.string.group_data) + "（2）" }

        info.findViewById<View>(R.id.group_name_item).performClick()
        val editor = next<FieldEditorActivity>(info)
        editor.findViewById<EditText>(R.id.editor_field).setText("Book club")
        editor.findViewById<View>(R.id.submit_btn).performClick()
        returnResult(editor, info)

        waitUntil {
            layOut(info.window.decorView)
            info.findViewById<SettingItemView>(R.id.group_name_item).value == "Book club"
        }
        assertEquals("Book club", EMClient.getInstance().groupManager().getGroup(groupId).groupName)
    }

    @Test
    fun aMemberMayNotRenameTheGroupButMayLeaveIt() {
        val friend = register()
        val me = signIn()
        val groupId = asUser(friend) { newGroup("Book club", me.phone) }
        val (chat, info) = openGroupInfo(enterApp(), groupId)

        while (shadowOf(info).nextStartedActivity != null) Unit
        info.findViewById<View>(R.id.group_name_item).performClick()
        assertEquals(info.getString(R.string.group_name_can_not_change_toast), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(info).nextStartedActivity)

        info.findViewById<View>(R.id.reject_button).performClick()
        val fragment = (info as GroupInfoActivity).supportFragmentManager.fragments.first { it.isAdded && it.view != null }
        var dialog: DialogFragment? = null
        waitUntil {
            dialog = fragment.childFragmentManager.findFragmentByTag("BottomAlertDialog") as DialogFragment?
            dialog?.view != null
        }
        dialog!!.view!!.findViewById<ViewGroup>(R.id.option_container).getChildAt(0).performClick()
        waitUntil { info.isFinishing }
        assertEquals(818, shadowOf(info).resultCode)
        assertNull(EMClient.getInstance().groupManager().getGroup(groupId))

        returnResult(info, chat)
        assertEquals(818, shadowOf(chat).resultCode)
        assertTrue(chat.isFinishing)
    }
}
