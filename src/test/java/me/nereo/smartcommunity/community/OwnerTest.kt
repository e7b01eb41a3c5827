/*
 * Robolectric tests of the resident record screens: the list, the owner form, the record detail,
 * editing, family members, the contract fee and the SMS real-name check. Records are created
 * through registerResident and moved between approval states with BackendServer.approve. The test
 * then opens them through the list, by tapping a row's smContentView, or through the detail's
 * buttons. Activities opened along the way are built from the intents the previous screen
 * recorded. Every flow is confirmed against the server through getOwnerInfoList or getOwnerDetail.
 */
package me.nereo.smartcommunity.community

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.ItemData
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** My resident records, registering an owner, a record's detail, editing it, adding a family member, real-name check. */
class OwnerTest : CommunityScreens() {

    /**
     * The address under which a record for room 1001-B1-U1-R101 appears in the list. It is the
     * default row that openDetail opens.
     */
    private val room101 = "南京市玄武区幸福家园1栋1单元101"

    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.swipe_target)

    /**
     * Reads the first page of up to 20 records from the server with a null filter.
     */
    private fun records(me: Account) = api.getOwnerInfoList(me.token, null, 1, 20).blockingFirst().data

    /** Taps OK on the confirmation dialog on screen. */
    private fun confirm() {
        var dialog: Dialog? = null
        // The lambda assigns dialog as a side effect and succeeds once some dialog is showing and
        // has an ok_btn. Taking the last such dialog picks the most recent one when several were
        // shown.
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ok_btn) != null }; dialog != null }
        dialog!!.findViewById<View>(R.id.ok_btn).performClick()
    }

    /** Opens the detail of the record at [address] from the list; the intent and the screen. */
    private fun openDetail(screen: Activity, address: String = room101): Pair<Intent, OwnerInfoDetailActivity> {
        rowWith(list(screen), address).findViewById<View>(R.id.smContentView).performClick()
        val open = nextStarted(screen)
        // The detail is built from the intent the list recorded. The intent is returned too, so a
        // test can later feed the detail's result back to the list with receiveResult.
        return open to Robolectric.buildActivity(OwnerInfoDetailActivity::class.java, open).setup().get()
    }

    private fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    @Test
    fun myRecordsAreListedAndSeveralDeleted() {
        val me = signIn()
        registerResident(me, "张三", "1001-B1-U1-R101")
        registerResident(me, "李四", "1001-B1-U1-R102")
        val screen = launch<OwnerListActivity>()
        val rows = list(screen)
        // Waits until the second record has been drawn before the long press, so select-all covers
        // both rows.
        rowWith(rows, "南京市玄武区幸福家园1栋1单元102")

        // a long press starts choosing; choose all and delete them
        rowWith(rows, room101).findViewById<View>(R.id.smContentView).performLongClick()
        waitUntil { screen.findViewById<View>(R.id.select_panel).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.all_select_button).performClick()
        // Every adapter item must be a selected ItemData; a single item of another type keeps the
        // wait going.
        waitUntil { (rows.adapter as MultiTypeAdapter).items.all { it is ItemData && it.selected } }
        screen.findViewById<View>(R.id.delete_select_btn).performClick()
        confirm()

        // Once nothing is left, the list shows a row carrying the owner_edit text, the same one
        // seen on an empty list in registerAnOwner.
        rowWith(rows, app.getString(R.string.owner_edit))
        assertTrue(records(me).isEmpty())
    }

    @Test
    fun rowsNameTheirApprovalState() {
        val me = signIn()
        val states = listOf(-1 to R.string.approval_status_not_pass, 0 to R.string.approval_status_wait,
                1 to R.string.approval_status_pass, 4 to R.string.approval_status4, 5 to R.string.approval_status5)
        // Index 4 goes to unit 2, so the fifth record does not reuse room 101 of unit 1. The
        // result is U1-R101, U1-R102, U1-R201, U1-R202, U2-R101.
        val rooms = listOf("101", "102", "201", "202", "101").mapIndexed { i, r -> "1001-B1-U${if (i < 4) 1 else 2}-R$r" }
        // Each resident is approved with the state paired at the same index, from -1 through 5.
        states.forEachIndexed { i, (state, _) -> BackendServer.approve(registerResident(me, "住户$i", rooms[i]), state) }

        val screen = launch<OwnerListActivity>()
        states.forEachIndexed { i, (_, text) ->
            val row = rowWith(list(screen), "南京市玄武区幸福家园1栋${rooms[i].substringAfter("-U").substringBefore("-")}单元${rooms[i].substringAfterLast("-R")}")
            assertTrue(texts(row).contains(app.getString(text)))
        }
    }

    @Test
    fun registerAnOwner() {
        val me = signIn()
        val screen = launch<OwnerListActivity>()
        // The empty list's owner_edit row must be present before the add button is used.
        rowWith(list(screen), app.getString(R.string.owner_edit))
        screen.findViewById<View>(R.id.action_btn).performClick()
        val open = nextStarted(screen)
        val form = Robolectric.buildActivity(OwnerAddActivity::class.java, open).setup().get()

        type(form, R.id.input_name, "张业主")
        chooseOption(form, R.id.options_type, 0)
        chooseCommunity(form)
        pickPhoto(form, R.id.input_images_face, "face")
        pickPhoto(form, R.id.input_images_id, "card")
        chooseOption(form, R.id.options_idcard_type, 0)
        type(form, R.id.input_idCard, "320102199001011234")
        // DatePickerDialog months start at 0, so updateDate(1990, 0, 1) is 1 January. It comes
        // back below as "1990-01-01".
        form.findViewById<View>(R.id.options_birthday).findViewById<View>(R.id.input_field).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 1) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        chooseOption(form, R.id.options_building, 0)
        chooseOption(form, R.id.options_unit, 0)
        chooseOption(form, R.id.options_room, 0)
        form.findViewById<View>(R.id.submit_button).performClick()

        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, null)
        assertTrue(texts(rowWith(list(screen), room101)).contains(app.getString(R.string.approval_status_wait)))
        // The list returns only the record id; the detail call supplies the name, id card,
        // birthday and photo fields checked below.
        val saved = api.getOwnerDetail(me.token, records(me).single().id).blockingFirst().data
        assertEquals("张业主", saved.name)
        assertEquals("320102199001011234", saved.idCard)
        assertEquals("1990-01-01", TimeUtils.yyyyMMddSplit(saved.birthDay))
        assertTrue(saved.photoUrl.isNotEmpty() && saved.idCardPhoto.isNotEmpty())
    }

    @Test
    fun theAddButtonStillOpensTheFormAfterTheScreenTurns() {
        signIn()
        val screen = Robolectric.buildActivity(OwnerListActivity::class.java).setup().recreate().get()
        screen.findViewById<View>(R.id.action_btn).performClick()
        assertEquals(OwnerAddActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun ownerFormAsksForEachFieldInTurn() {
        val me = signIn()
        val screen = launch<OwnerListActivity>()
        screen.findViewById<View>(R.id.action_btn).performClick()
        val form = Robolectric.buildActivity(OwnerAddActivity::class.java, nextStarted(screen)).setup().get()
        val submit = form.findViewById<View>(R.id.submit_button)

        // Submit is tapped after each field in form order. The toast must then name the next
        // missing field, which pins the order in which the form validates.
        submit.performClick()
        toast(R.string.enter_name_toast)
        type(form, R.id.input_name, "张业主")
        submit.performClick()
        toast(R.string.select_role_type_toast)
        chooseOption(form, R.id.options_type, 0)
        submit.performClick()
        toast(R.string.select_community_toast)
        // the community asks for photos: a photo without a face is refused
        chooseCommunity(form)
        submit.performClick()
        toast(R.string.take_photo_toast)
        // With facesInPhoto at 0, picking a photo must end in the can_not_catch_a_face toast, and
        // the next submit must still ask for a photo. The value is set back to 1 before the
        // accepted photo.
        FaceEngine.facesInPhoto = 0
        pickPhoto(form, R.id.input_images_face, "wall")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.can_not_catch_a_face_please_resubmit) }
        submit.performClick()
        toast(R.string.take_photo_toast)
        FaceEngine.facesInPhoto = 1
        pickPhoto(form, R.id.input_images_face, "face")
        submit.performClick()
        toast(R.string.take_id_card_photo)
        pickPhoto(form, R.id.input_images_id, "card")
        submit.performClick()
        toast(R.string.select_id_type_toast)
        chooseOption(form, R.id.options_idcard_type, 0)
        submit.performClick()
        toast(R.string.id_card_number_toast)
        type(form, R.id.input_idCard, "320102199001011234")
        submit.performClick()
        toast(R.string.select_building_toast)
        chooseOption(form, R.id.options_building, 0)
        submit.performClick()
        toast(R.string.select_unit_toast)
        chooseOption(form, R.id.options_unit, 0)
        submit.performClick()
        toast(R.string.select_room_toast)
        // The form is left at the room step, so no record may exist.
        assertTrue(records(me).isEmpty())
    }

    @Test
    fun residentDetailShowsPersonAndFamilyAndDeletes() {
        val me = signIn()
        val owner = registerResident(me, "王五")
        // The member is saved under the owner's guid and must show in the detail with status_wait
        // next to its name.
        api.saveOwnerMember(me.token, owner, "13900001111", "", "", "王小五", "业主", "320102201001011234", "0",
                "", "", "", "", "", "", "", "", "男", "", "", "", "", "").blockingFirst()
        val screen = launch<OwnerListActivity>()
        val (open, detail) = openDetail(screen)
        val content = detail.findViewById<RecyclerView>(R.id.list)

        assertTrue(texts(rowWith(content, "王小五")).contains(app.getString(R.string.status_wait)))
        // The first row of the detail list holds the owner's own name in its input_name field.
        assertEquals("王五", rows(content)[0].findViewById<View>(R.id.input_name).findViewById<android.widget.TextView>(R.id.input_field).text.toString())

        rowWith(content, "删除").performClick()
        confirm()
        waitUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The detail's result code and intent go back to the list. The list must then fall back to
        // its empty owner_edit row.
        shadowOf(screen).receiveResult(open, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        rowWith(list(screen), app.getString(R.string.owner_edit))
        assertTrue(records(me).isEmpty())
    }

    @Test
    fun editAResident() {
        val me = signIn()
        val guid = registerResident(me, "赵六")
        // The record is approved before editing. The edit must put it back to approveState 0 once
        // the changed name is applied.
        BackendServer.approve(guid, 1)
        val (_, detail) = openDetail(launch<OwnerListActivity>())
        rowWith(detail.findViewById(R.id.list), "赵六")
        detail.findViewById<View>(R.id.edit_owner_btn).performClick()
        val edit = Robolectric.buildActivity(OwnerEditActivity::class.java, nextStarted(detail)).setup().get()

        // Typing before the form has loaded the record's name could be overwritten when that load
        // arrives.
        waitUntil { shown(edit, R.id.input_name) == "赵六" }
        type(edit, R.id.input_name, "赵六六")
        edit.findViewById<View>(R.id.apply_after_edit_btn).performClick()
        confirm()

        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = api.getOwnerDetail(me.token, guid).blockingFirst().data
        assertEquals("赵六六", saved.name)
        assertEquals(0, saved.approveState)
    }

    @Test
    fun addAFamilyMember() {
        val me = signIn()
        val owner = registerResident(me, "孙七")
        val (_, detail) = openDetail(launch<OwnerListActivity>())
        val content = detail.findViewById<RecyclerView>(R.id.list)
        rowWith(content, "+ 添加家庭成员").performClick()
        val open = nextStarted(detail)
        // The family member form is the same OwnerAddActivity used for owners, started from the
        // detail's add-member row.
        val form = Robolectric.buildActivity(OwnerAddActivity::class.java, open).setup().get()

        pickPhoto(form, R.id.input_images_face, "child")
        pickPhoto(form, R.id.input_images_id, "child-card")
        type(form, R.id.input_name, "孙小七")
        chooseOption(form, R.id.options_type, 0)
        type(form, R.id.input_phone, "13900002222")
        chooseOption(form, R.id.options_idcard_type, 0)
        type(form, R.id.input_idCard, "320102201501011234")
        form.findViewById<View>(R.id.submit_button).performClick()

        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Returning RESULT_OK to the detail makes it reload and list the new member.
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, null)
        rowWith(content, "孙小七")
        // The phone typed on the form is saved as the member's memberNumber.
        val member = api.getOwnerDetail(me.token, owner).blockingFirst().data.fmList.single()
        assertEquals("13900002222", member.memberNumber)
    }

    @Test
    fun aRecordWaitingForItsContractLeadsToTheFeeThenToSigning() {
        val me = signIn()
        val guid = registerResident(me, "陈十一")
        // In state 5 the detail's check button reads subscribe_btn and opens the contract fee
        // screen.
        BackendServer.approve(guid, 5)
        val screen = launch<OwnerListActivity>()
        val (_, detail) = openDetail(screen)
        val check = detail.findViewById<android.widget.TextView>(R.id.check_button)
        waitUntil { check.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.subscribe_btn), check.text.toString())
        check.performClick()
        assertEquals(ContractServicleBillActivity::class.java.name, nextStarted(detail).component!!.className)

        // once the contract fee is paid, the record offers the contract to sign
        api.contractServiceFeePay(me.token, guid, "127.0.0.1", "40.00").blockingFirst()
        // The fee is paid through the api and the newest order is marked paid on the server. The
        // detail is then opened again, not reused, so it loads the paid state.
        BackendServer.completePayment(BackendServer.guids("order").last())
        val (_, paid) = openDetail(screen)
        var dialog: Dialog? = null
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.update_content) != null }; dialog != null }
        dialog!!.findViewById<View>(R.id.ok_btn).performClick()
        val web = nextStarted(paid)
        assertEquals(WebPageActivity::class.java.name, web.component!!.className)
        // The dialog's OK opens WebPageActivity with the record's SignFlow_ShortUrl as extra_url.
        assertEquals(api.getOwnerDetail(me.token, guid).blockingFirst().data.SignFlow_ShortUrl, web.getStringExtra("extra_url"))
    }

    @Test
    fun verifyRealNameWithTheSmsCode() {
        val me = signIn()
        val guid = registerResident(me, "周八")
        // In state 4 the check button reads approval_status4_name and opens the SMS code check.
        BackendServer.approve(guid, 4)
        val (_, detail) = openDetail(launch<OwnerListActivity>())
        val check = detail.findViewById<android.widget.TextView>(R.id.check_button)
        waitUntil { check.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.approval_status4_name), check.text.toString())
        check.performClick()
        val verify = Robolectric.buildActivity(VerifyRealNameByCodeActivity::class.java, nextStarted(detail)).setup().get()

        verify.findViewById<View>(R.id.get_valid_code).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        type(verify, R.id.input_phone_valid, "000000")
        verify.findViewById<View>(R.id.submit_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The code the server last sent to the signed-in phone is typed after "000000" was
        // rejected.
        type(verify, R.id.input_phone_valid, BackendServer.lastSmsCode(me.phone)!!)
        verify.findViewById<View>(R.id.submit_btn).performClick()

        waitUntil { verify.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        // Passing the check moves the record to state 5, the state in which it asks for the
        // contract fee.
        assertEquals(5, api.getOwnerDetail(me.token, guid).blockingFirst().data.approveState)
    }
}
