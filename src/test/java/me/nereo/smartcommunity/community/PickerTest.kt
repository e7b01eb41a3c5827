/*
 * Robolectric tests of three community pickers. The nearby picker is opened from the house form's
 * community field and filtered by search text. The expired-record flow sends the user from the
 * detail through the nearby picker to CommunityRoomActivity. The legacy SelectActivity returns its
 * pick directly. Each picker is built from the intent its host recorded, and the chosen Community
 * is read from the picker's result intent.
 */
package me.nereo.smartcommunity.community

import android.app.Activity
import android.app.Dialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity
import me.nereo.smartcommunity.business.community.select.SelectActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.data.Community
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The community pickers. */
class PickerTest : CommunityScreens() {

    @Test
    fun pickACommunityNearbyBySearching() {
        signIn()
        // Setting the location first gives the picker its area; the area button must read ·玄武区.
        locateInNanjing()
        val form = launch<OwnerAddHouseActivity>()
        form.findViewById<View>(R.id.options_community).findViewById<View>(R.id.input_field).performClick()
        val open = nextStarted(form)
        val picker = Robolectric.buildActivity(CommunitySelectorActivity::class.java, open).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.swipe_target)
        rowWith(list, "幸福家园")
        assertEquals("·玄武区", picker.findViewById<TextView>(R.id.area_btn).text.toString())

        val search = picker.findViewById<EditText>(R.id.search_field)
        search.setText("阳光")
        // Searching 阳光 must drop 幸福家园 from the list. Searching 幸福 must bring it back before it is
        // tapped.
        waitUntil { rows(list).none { texts(it).contains("幸福家园") } }
        search.setText("幸福")
        rowWith(list, "幸福家园").performClick()

        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<Community>(CommunitySelectorActivity.EXTRA_ADDRESS)
        // The returned Community carries id "1001", the id the house tests save houses under.
        assertEquals("1001", picked.id)
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The form shows the picked name only after the picker's result intent is passed back to
        // it.
        assertEquals("幸福家园", shown(form, R.id.options_community))
    }

    @Test
    fun anExpiredRecordIsEnteredAnewThroughTheNearbyPicker() {
        val me = signIn()
        // The end time given here makes the detail treat the record as expired, as the dialog
        // asserted below shows.
        registerResident(me, "郑十", endTime = "2020-01-01")
        locateInNanjing()
        val screen = launch<OwnerListActivity>()
        rowWith(screen.findViewById(R.id.swipe_target), "南京市玄武区幸福家园1栋1单元101").findViewById<View>(R.id.smContentView).performClick()
        val detail = Robolectric.buildActivity(OwnerInfoDetailActivity::class.java, nextStarted(screen)).setup().get()
        rowWith(detail.findViewById(R.id.list), "郑十")

        detail.findViewById<View>(R.id.edit_owner_btn).performClick()
        var dialog: Dialog? = null
        // The expiry dialog is told apart from other dialogs by its update_btn.
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.update_btn) != null }; dialog != null }
        assertEquals(app.getString(R.string.house_expires_and_must_re_enter), dialog!!.findViewById<TextView>(R.id.update_content).text.toString())
        dialog!!.findViewById<View>(R.id.update_btn).performClick()

        val picker = Robolectric.buildActivity(CommunitySelectorActivity::class.java, nextStarted(detail)).setup().get()
        val row = rowWith(picker.findViewById(R.id.swipe_target), "幸福家园")
        // Opened this way, a row must show a distance line that starts with the distance label and
        // ends with "Km".
        assertTrue(texts(row).any { it.startsWith(app.getString(R.string.distance)) && it.endsWith("Km") })
        row.performClick()
        // Picking here opens CommunityRoomActivity instead of returning a result to the detail.
        val rooms = nextStarted(picker)
        assertEquals(CommunityRoomActivity::class.java.name, rooms.component!!.className)
    }

    @Test
    fun theLegacyPickerReturnsTheChosenCommunity() {
        signIn()
        val host = launch<OwnerListActivity>()
        // The title passed to openForResult is the one the picker must show in title_text.
        SelectActivity.openForResult(host, null, "选择小区", 7)
        val picker = Robolectric.buildActivity(SelectActivity::class.java, nextStarted(host)).setup().get()
        assertEquals("选择小区", picker.findViewById<TextView>(R.id.title_text).text.toString())

        rowWith(picker.findViewById(R.id.swipe_target), "阳光花园").performClick()
        // No wait is used: the tap must finish the picker at once with RESULT_OK and 阳光花园, id
        // "1002".
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<Community>(SelectActivity.RESULT_SELECTED)
        assertEquals("1002", picked.id)
    }
}
