/*
 * Robolectric tests of the owner's house screens: the house list, the add-house form and a house's
 * detail. Each test signs in, seeds houses through the same api calls the app makes, sets their
 * approval on BackendServer, and then drives real activity instances. When one screen opens
 * another, the test takes the recorded intent with nextStarted and builds the target itself. Where
 * the flow returns, it hands the result back with receiveResult so the first screen reloads.
 * Outcomes are checked on screen and also read back from the server with getHouseList.
 */
package me.nereo.smartcommunity.community

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** My houses, registering a house, a house's detail. */
class HouseTest : CommunityScreens() {

    /**
     * The house list and the owner record list both use the swipe_target id for their
     * RecyclerView.
     */
    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.swipe_target)

    /**
     * Reads the first page of up to 20 houses straight from the server, with a null filter, so
     * assertions do not rely on what the list has drawn.
     */
    private fun houses(me: Account) = api.getHouseList(me.token, null, 1, 20).blockingFirst().data

    /** Registers [room] of 幸福家园 as [me]'s house, as the house form submits it; its guid. */
    private fun registerHouse(me: Account, room: String, estateNo: String = "FCZ-$room"): String {
        // The room string encodes building, unit and room; "1001-B2-U1-R202" later shows in the
        // list as 幸福家园2栋1单元202. "1001" is the community id that the picker test gets back for
        // 幸福家园.
        val reply = api.saveOwnerHouse(me.token, "1001", room, "自住房屋", "RGZ-$room", estateNo, "2015-06-01", "1", "南向")
                .blockingFirst()
        // check throws IllegalStateException carrying the server's message when status is not 0,
        // so a refused save fails the test here rather than at a later lookup.
        check(reply.status == 0) { reply.message }
        // Takes the newest guid the server recorded under "house", which is the one just saved
        // only because the save above succeeded and nothing ran in between.
        return BackendServer.guids("house").last()
    }

    private fun value(screen: Activity, id: Int) = texts(screen.findViewById(id))

    /** Taps the option field [fieldId] and picks [text] in the search sheet that opens. */
    private fun chooseInSheet(form: FragmentActivity, fieldId: Int, text: String) {
        form.findViewById<View>(fieldId).findViewById<View>(R.id.input_field).performClick()
        rowWith(sheet(form, "BottomSearchDialog").findViewById(R.id.result_list), text).performClick()
        // Waiting for both the shown value and the sheet to be gone lets the next chooseInSheet
        // call find its own fresh sheet instead of this one.
        waitUntil { shown(form, fieldId) == text && form.supportFragmentManager.findFragmentByTag("BottomSearchDialog") == null }
    }

    @Test
    fun myHousesAreListedAndOneDeleted() {
        val me = signIn()
        // Only the first house is approved, with state 1; the second keeps the state it was saved
        // with, which the list must show as approval_status_wait.
        BackendServer.approve(registerHouse(me, "1001-B1-U1-R101"), 1)
        registerHouse(me, "1001-B2-U1-R202")
        val screen = launch<OwnerHouseListActivity>()
        val rows = list(screen)
        assertTrue(texts(rowWith(rows, "南京市玄武区幸福家园1栋1单元101")).contains(app.getString(R.string.approval_status_pass)))
        val second = rowWith(rows, "南京市玄武区幸福家园2栋1单元202")
        assertTrue(texts(second).contains(app.getString(R.string.approval_status_wait)))

        second.findViewById<View>(R.id.delete_btn).performClick()
        // Waits on the server first and then on the rows, so a list that only hides the row
        // locally cannot pass.
        waitUntil { houses(me).size == 1 }
        waitUntil { rows(rows).size == 1 }
        assertEquals("1001-B1-U1-R101", houses(me).single().roomId)
    }

    @Test
    fun registerAHouse() {
        val me = signIn()
        val screen = launch<OwnerHouseListActivity>()
        screen.findViewById<View>(R.id.action_btn).performClick()
        val open = nextStarted(screen)
        // Robolectric records started activities instead of launching them, so the form is built
        // from the captured intent.
        val form = Robolectric.buildActivity(OwnerAddHouseActivity::class.java, open).setup().get()

        chooseCommunity(form)
        chooseInSheet(form, R.id.options_building, "2栋")
        chooseInSheet(form, R.id.options_unit, "1单元")
        chooseInSheet(form, R.id.options_room, "102")
        chooseOption(form, R.id.options_useType, 1)
        type(form, R.id.input_house_num, "苏(2019)第0012号")
        type(form, R.id.input_pay_num, "RG-88")
        chooseOption(form, R.id.options_maintain, 0)
        form.findViewById<View>(R.id.submit_button).performClick()

        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Returning RESULT_OK to the list is what makes it reload and show the new row for
        // 2栋1单元102.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, null)
        rowWith(list(screen), "南京市玄武区幸福家园2栋1单元102")
        val saved = houses(me).single()
        assertEquals("苏(2019)第0012号", saved.deedNumber)
        // Option index 1 of the use type is saved as 出租房屋, and option index 0 of the maintenance
        // field is saved as isMaintain 1.
        assertEquals("出租房屋", saved.useType)
        assertEquals(1, saved.isMaintain)
    }

    @Test
    fun theAddButtonStillOpensTheFormAfterTheScreenTurns() {
        signIn()
        // recreate() puts the list through a configuration change before the add button is tapped.
        val screen = Robolectric.buildActivity(OwnerHouseListActivity::class.java).setup().recreate().get()
        screen.findViewById<View>(R.id.action_btn).performClick()
        assertEquals(OwnerAddHouseActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun anOpenPickerClosesWhenTheFormTurns() {
        signIn()
        val turning = Robolectric.buildActivity(OwnerAddHouseActivity::class.java).setup()
        chooseCommunity(turning.get())
        turning.get().findViewById<View>(R.id.options_building).findViewById<View>(R.id.input_field).performClick()
        sheet(turning.get(), "BottomSearchDialog")
        val form = turning.recreate().get()
        // After recreate the sheet opened on the old instance must not linger on the new form.
        waitUntil { form.supportFragmentManager.findFragmentByTag("BottomSearchDialog") == null }
    }

    @Test
    fun houseFormAsksForEachFieldInTurn() {
        val me = signIn()
        val form = launch<OwnerAddHouseActivity>()
        val submit = form.findViewById<View>(R.id.submit_button)
        val asked = mutableListOf<String>()
        val next = listOf<() -> Unit>(
                { chooseCommunity(form) },
                { chooseInSheet(form, R.id.options_building, "1栋") },
                { chooseInSheet(form, R.id.options_unit, "1单元") },
                { chooseInSheet(form, R.id.options_room, "101") },
                { type(form, R.id.input_house_num, "FCZ-1") },
                { type(form, R.id.input_pay_num, "RG-1") })
        // Submit is tapped before each step, so each toast names the field that is still empty.
        // For example, the first click happens before any community is chosen and must give
        // select_community_toast. The last step is never followed by a submit, so no house may
        // reach the server.
        for (step in next) {
            submit.performClick()
            asked += ShadowToast.getTextOfLatestToast()
            step()
        }
        assertEquals(listOf(R.string.select_community_toast, R.string.select_building_toast, R.string.select_unit_toast,
                R.string.select_room_toast, R.string.house_property_number_toast, R.string.subscription_certificate_number_toast)
                .map { app.getString(it) }, asked)
        assertTrue(houses(me).isEmpty())
    }

    @Test
    fun houseDetailShowsTheHouseAndDeletes() {
        val me = signIn()
        val guid = registerHouse(me, "1001-B1-U2-R201", "苏(2018)第0099号")
        // State -1 with a reason; the detail must show status_not_pass together with that reason
        // text.
        BackendServer.approve(guid, -1, "产权证号不符")
        val screen = launch<OwnerHouseListActivity>()
        rowWith(list(screen), "南京市玄武区幸福家园1栋2单元201").findViewById<View>(R.id.smContentView).performClick()
        val open = nextStarted(screen)
        val detail = Robolectric.buildActivity(OwnerHouseDetailActivity::class.java, open).setup().get()

        waitUntil { value(detail, R.id.address_value).contains("南京市玄武区幸福家园1栋2单元201") }
        assertTrue(value(detail, R.id.fcz_value).contains("苏(2018)第0099号"))
        assertTrue(value(detail, R.id.fix_value).contains(app.getString(R.string.paid)))
        assertTrue(value(detail, R.id.state_value).contains(app.getString(R.string.status_not_pass)))
        assertTrue(value(detail, R.id.state_message).contains("产权证号不符"))

        detail.findViewById<TextView>(R.id.delete_current).performClick()
        waitUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The detail's own result intent is handed back, so the list can react to whatever the
        // detail put in it.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitUntil { rows(list(screen)).none { texts(it).contains("南京市玄武区幸福家园1栋2单元201") } }
        assertTrue(houses(me).isEmpty())
    }
}
