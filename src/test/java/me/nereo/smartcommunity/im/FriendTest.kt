/*
 * Drives the friend screens end to end against the IM service: searching a number on the
 * add-friend screen, inviting a phone-book contact, sending a request with its reason, a friend's
 * profile, and the invitation inbox. Each test sets up accounts with register, signIn and asUser
 * from the shared base, enters the app, then walks from screen to screen with next, handing each
 * result back by hand with returnResult. PhoneBook answers the app's contacts queries from a
 * static list. phoneBook refills that list and registers the provider before the app reads any
 * contacts. The small helpers wrap the repeated waits: typing a search, confirming a bottom
 * dialog, and waiting for a profile to load.
 */
package me.nereo.smartcommunity.im

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.hyphenate.EMContactListener
import com.hyphenate.chat.EMClient
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.im.contact.NewFriendsMsgActivity
import me.nereo.smartcommunity.im.user.AddFriendActivity
import me.nereo.smartcommunity.im.user.SendAddRequestActivity
import me.nereo.smartcommunity.im.user.UserInviteActivity
import me.nereo.smartcommunity.im.user.UserProfileActivity
import me.nereo.smartcommunity.widgets.LabelValueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Finding a friend by phone number, a friend request, a user's profile, and the friend-invitation inbox. */
class FriendTest : ImAppTest() {

    /** The phone book of the device: one contact per entry, name to number. */
    class PhoneBook : ContentProvider() {
        companion object {
            /**
             * Static, so every provider instance Robolectric creates reads the same list;
             * phoneBook clears it first, so no test sees another's contacts.
             */
            val entries = mutableListOf<Pair<String, String>>()
        }

        /**
         * Serves two kinds of query from one list, numbering the entries from 1 as their ids. A
         * phone-number query gets one row per entry, with the number under NUMBER and the id in
         * every other projected column. Any other query gets rows whose DISPLAY_NAME holds the
         * name, limited to the entry whose id equals the first selection argument when one is
         * given. For "Aunt May" to "+86 139 1234 5678", the id is "1", so a contact lookup with
         * selection argument "1" yields "Aunt May".
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                           sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // Both branches need a non-null projection whenever the list has entries; an empty
            // list returns an empty cursor without reading it.
            entries.forEachIndexed { i, (name, phone) ->
                val id = (i + 1).toString()
                if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                    cursor.addRow(projection!!.map { if (it == ContactsContract.CommonDataKinds.Phone.NUMBER) phone else id })
                } else if (selectionArgs == null || id == selectionArgs[0]) {
                    cursor.addRow(projection!!.map { if (it == ContactsContract.Contacts.DISPLAY_NAME) name else id })
                }
            }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Only reads are served; writes change nothing and report no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Fills the phone book, registers the provider under the contacts authority so the app's
     * contacts queries reach it, and grants the permission the app needs to read them. Called with
     * no entries, it leaves the phone book empty.
     */
    private fun phoneBook(vararg entries: Pair<String, String>) {
        PhoneBook.entries.clear()
        PhoneBook.entries.addAll(entries)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
    }

    private fun searchFor(screen: AddFriendActivity, phone: String) {
        screen.findViewById<EditText>(R.id.search_field).setText(phone)
        // The search goes out only once the screen echoes the number in search_text, so the click
        // acts on the number just typed.
        waitUntil { screen.findViewById<TextView>(R.id.search_text).text.toString() == phone }
        screen.findViewById<View>(R.id.search_btn).performClick()
    }

    /** The one option of the bottom dialog [screen] shows. */
    private fun confirm(screen: android.support.v4.app.FragmentActivity, manager: () -> android.support.v4.app.FragmentManager) {
        var dialog: DialogFragment? = null
        waitUntil {
            // The dialog is looked up by its tag in the fragment manager supplied; a non-null view
            // means it has been created and can be tapped.
            dialog = manager().findFragmentByTag("BottomAlertDialog") as DialogFragment?
            dialog?.view != null
        }
        dialog!!.view!!.findViewById<ViewGroup>(R.id.option_container).getChildAt(0).performClick()
    }

    private fun profileOf(phone: String, from: android.app.Activity): UserProfileActivity {
        val profile = next<UserProfileActivity>(from)
        // The profile loads asynchronously; waiting for its phone field to show the number makes
        // sure its buttons reflect that user.
        waitUntil { profile.findViewById<LabelValueView>(R.id.phone_text).value == phone }
        return profile
    }

    @Test
    fun aNumberSearchedFindsTheUserAndOpensTheirProfile() {
        // register returns the new account's phone, which is also what the search field takes.
        val neighbour = register()
        signIn()
        phoneBook()
        enterApp()

        val screen = launch<AddFriendActivity>()
        searchFor(screen, neighbour)
        val profile = profileOf(neighbour, screen)
        // A stranger's profile shows the single button, labelled for adding them as a friend.
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.single_button).visibility)
        assertEquals(profile.getString(R.string.add_as_friend), profile.findViewById<TextView>(R.id.single_button).text.toString())
    }

    @Test
    fun anUnregisteredNumberIsInvitedFromThePhoneBookOrShownAsNotFound() {
        signIn()
        phoneBook("Aunt May" to "+86 139 1234 5678")
        enterApp()

        val screen = launch<AddFriendActivity>()
        // Five digits fail the number check before any search, so only a toast appears.
        searchFor(screen, "12345")
        assertEquals(screen.getString(R.string.Invalid_mobile_phone_number_toast), ShadowToast.getTextOfLatestToast())

        // A well-formed number with no account behind it shows the empty-data view instead of a
        // profile.
        searchFor(screen, "13800000000")
        waitUntil { screen.findViewById<View>(R.id.empty_data).visibility == View.VISIBLE }

        // Closing the search shows the phone-book contacts instead; the one entry becomes the one
        // row.
        screen.findViewById<View>(R.id.search_close_btn).performClick()
        val contacts = screen.findViewById<RecyclerView>(R.id.contact_list)
        waitUntil { contacts.adapter?.itemCount == 1 }
        // The RecyclerView creates its row views only when laid out, so getChildAt(0) needs this.
        layOut(contacts.rootView)
        contacts.getChildAt(0).performClick()
        val invite = next<UserInviteActivity>(screen)
        // The phone book's number arrives with its country code and spaces dropped: "+86 139 1234
        // 5678" becomes "13912345678".
        assertEquals("13912345678", invite.findViewById<LabelValueView>(R.id.phone_text).value)
        assertEquals("Aunt May", invite.findViewById<LabelValueView>(R.id.name_text).value)
    }

    @Test
    fun aFriendRequestIsSentWithItsReason() {
        val neighbour = register()
        val me = signIn()
        phoneBook()
        enterApp()
        val screen = launch<AddFriendActivity>()
        searchFor(screen, neighbour)
        val profile = profileOf(neighbour, screen)

        profile.findViewById<View>(R.id.single_button).performClick()
        val request = next<SendAddRequestActivity>(profile)
        request.findViewById<EditText>(R.id.search_field).setText("I live at number 12, next to you")
        request.findViewById<View>(R.id.action_btn).performClick()
        // The 32-character reason is refused with a toast and the screen stays open; the
        // 15-character one below goes through.
        assertEquals("验证内容不能超过 15 个字", ShadowToast.getTextOfLatestToast())
        assertFalse(request.isFinishing)

        request.findViewById<EditText>(R.id.search_field).setText("Neighbour at 12")
        request.findViewById<View>(R.id.action_btn).performClick()
        waitUntil { request.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(request).resultCode)
        // Handing RESULT_OK back to the profile makes it finish.
        returnResult(request, profile)
        assertTrue(profile.isFinishing)

        val invitations = mutableListOf<Pair<String, String>>()
        // The listener is set before the neighbour logs in, because the pending invitation is
        // delivered on that login. It is removed right after, so later tests don't feed it. The
        // list must hold exactly one entry: from me, with the reason sent.
        val listener = object : EMContactListener {
            override fun onContactInvited(username: String, reason: String) { invitations.add(username to reason) }
            override fun onContactAdded(username: String) {}
            override fun onContactDeleted(username: String) {}
            override fun onFriendRequestAccepted(username: String) {}
            override fun onFriendRequestDeclined(username: String) {}
        }
        EMClient.getInstance().contactManager().setContactListener(listener)
        asUser(neighbour) { }
        EMClient.getInstance().contactManager().removeContactListener(listener)
        assertEquals(listOf(me.phone to "Neighbour at 12"), invitations)
    }

    @Test
    fun aFriendsProfileOffersChatAndDeletesTheFriend() {
        val friend = register()
        val me = signIn()
        // befriend has each side act in turn, so the friendship exists on the server before the
        // app opens.
        befriend(me.phone, friend)
        val main = enterApp()
        ChatActivity.singleChat(main, friend)
        val chat = next<ChatActivity>(main)

        chat.findViewById<View>(R.id.right_layout).performClick()
        val profile = profileOf(friend, chat)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.chat_button).visibility)
        profile.findViewById<View>(R.id.chat_button).performClick()
        assertEquals(friend, next<ChatActivity>(profile).intent.getStringExtra("userId"))

        // For a friend, the single button deletes them once the bottom dialog is confirmed; the
        // profile then finishes with a toast and the friend is gone from the server's contact
        // list.
        profile.findViewById<View>(R.id.single_button).performClick()
        confirm(profile) { profile.supportFragmentManager }
        waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.delete_friends_success_toast), ShadowToast.getTextOfLatestToast())
        assertFalse(EMClient.getInstance().contactManager().allContactsFromServer.contains(friend))
        // The chat with the deleted friend finishes once it gets the profile's result.
        returnResult(profile, chat)
        assertTrue(chat.isFinishing)
    }

    /** A neighbour's friend invitation reaches a signed-in user, who enters the app; returns the neighbour. */
    private fun invitedByANeighbour(): String {
        val neighbour = register()
        val me = signIn()
        // The invitation is sent while the neighbour is logged in, before the signed-in user
        // enters the app and logs into IM to receive it.
        asUser(neighbour) { contactManager().addContact(me.phone, "Neighbour at 12") }
        enterApp()
        return neighbour
    }

    @Test
    fun anInvitationInTheInboxIsAccepted() {
        val neighbour = invitedByANeighbour()

        val inbox = launch<NewFriendsMsgActivity>()
        val list = inbox.findViewById<ListView>(R.id.list)
        // getView with no recycled view builds a fresh row from the adapter's current data, so the
        // same call after accepting shows the new status.
        val row = list.adapter.getView(0, null, list)
        assertEquals(neighbour, row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Neighbour at 12", row.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(inbox.getString(R.string.im_invite_pending), row.findViewById<TextView>(R.id.invite_status).text.toString())

        // Tapping the invitation opens the neighbour's profile, whose valid button accepts it.
        list.performItemClick(row, 0, 0)
        val profile = profileOf(neighbour, inbox)
        profile.findViewById<View>(R.id.valid_button).performClick()
        waitUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.receive_success_toast), ShadowToast.getTextOfLatestToast())
        returnResult(profile, inbox)
        val after = list.adapter.getView(0, null, list)
        assertEquals(inbox.getString(R.string.im_invite_agreed), after.findViewById<TextView>(R.id.invite_status).text.toString())
        // Accepting makes the neighbour a contact on the server as well as marking the inbox row.
        assertTrue(EMClient.getInstance().contactManager().allContactsFromServer.contains(neighbour))
    }

    /** The inbox is the signed-in account's: after another account signs in on this phone, it shows none of the first's. */
    @Test
    fun eachAccountHasItsOwnInbox() {
        val neighbour = invitedByANeighbour()
        // The first account's inbox holds the neighbour's one invitation.
        assertEquals(1, launch<NewFriendsMsgActivity>().findViewById<ListView>(R.id.list).adapter.count)

        signIn(neighbour)
        enterApp()
        // Waiting until IM has switched to the neighbour's account makes the empty count come from
        // that account's inbox and not from the earlier session.
        waitUntil { EMClient.getInstance().currentUser == neighbour }
        assertEquals(0, launch<NewFriendsMsgActivity>().findViewById<ListView>(R.id.list).adapter.count)
    }
}
