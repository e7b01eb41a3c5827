/*
 * Runs the landlord screens under Robolectric against the stub backend. Each test signs in and
 * seeds registrations directly through api with registerRoom. It sets their approval with
 * BackendServer.approve, then drives LandlordListActivity, AddLandlordActivity or
 * LandlordHouseDetailActivity by clicks. It checks both the views and what the backend returns
 * afterwards. The private helpers build that state: registerRoom finds a room nobody holds, photo
 * makes image payloads, pick answers a bottom sheet, and field, rows and texts reach into the
 * layouts. Every view change after a click is polled for with waitUntil rather than read at once.
 */
package me.nereo.smartcommunity.landlord

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.FormImageField
import me.nereo.smartcommunity.widgets.LabelValueView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/** My landlord registrations and withdrawing some, applying to become a landlord, and managing one house. */
class LandlordTest : AppTest() {

    /** The seed communities open for renting, by id. */
    private val communities = mapOf("1002" to "阳光花园", "1003" to "翠湖苑", "1001" to "幸福家园")

    /** Registers a free seed room as [me]'s landlord listing, as AddLandlordActivity submits it; its guid and room id. */
    private fun registerRoom(me: Account, photo: String = "", idPhoto: String = photo): Pair<String, String> {
        // Walks 3 communities × 2 buildings × 2 units × 4 rooms, 48 candidates in all, in the
        // map's insertion order, so the first candidate tried is 1002-B1-U1-R101.
        for (c in communities.keys) for (b in 1..2) for (u in 1..2) for (r in listOf("101", "102", "201", "202")) {
            // The room id nests its parents: building 2 of 1003, unit 1, room 201 gives
            // 1003-B2-U1-R201, which the application test later splits apart on '-'.
            val room = "$c-B$b-U$u-R$r"
            val reply = api.addLandlordInfo(me.token, c, "$c-B$b", "$c-B$b-U$u", room, "1", "1500", "朝南",
                    null, photo, idPhoto, "320102199001011234", "0", "王房东", 5.0, 1.0, 3.0, 1000.0, 10.0, 50.0)
                    .blockingFirst()
            // A non-zero status makes the loop try the next candidate; the first accepted room
            // returns the backend's listing guid paired with the room id.
            if (reply.status == 0) return reply.data!!.Guids to room
        }
        // Reached only when all 48 candidates were refused.
        throw AssertionError("no free room left")
    }

    /** A photo as the app sends one: a PNG in Base64. */
    private fun photo(colour: Color = Color(0xE0, 0xB0, 0x90)): String {
        // A 120×160 RGB image with one filled oval; different colours give different PNG bytes,
        // which the face/ID test relies on to tell the two photos apart.
        val image = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = colour; fillOval(20, 30, 80, 100); dispose() }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        // The basic java.util.Base64 encoder adds no line breaks, and the tests decode with the
        // same library to compare bytes exactly.
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Taps the option [text] of the bottom sheet the screen shows. */
    private fun pick(screen: FragmentActivity, text: String) {
        var sheet: BottomAlertDialog? = null
        // The sheet is a fragment found by its tag; waiting for its view, not just the fragment,
        // makes sure the option rows exist before they are searched.
        waitUntil {
            sheet = screen.supportFragmentManager.findFragmentByTag("BottomAlertDialog") as BottomAlertDialog?
            sheet?.view != null
        }
        val options = sheet!!.view!!.findViewById<ViewGroup>(R.id.option_container)
        (0 until options.childCount).map { options.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
        // Waiting for dismissal keeps the next pick from finding this same sheet still attached
        // and clicking one of its old options.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("BottomAlertDialog") == null }
    }

    /**
     * Form fields are compound views; the typed or chosen value lives in their inner TextView with
     * id input_field.
     */
    private fun field(screen: Activity, id: Int) = screen.findViewById<View>(id).findViewById<TextView>(R.id.input_field)

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.swipe_target)

    /**
     * Flattens a view tree depth-first into the text of every TextView, EditText included as a
     * subclass; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun registrationsAreListedAndTheSelectedOneWithdrawn() {
        val me = signIn()
        // Two registrations give two rows, so the test can tell which one the deletion removed.
        registerRoom(me)
        registerRoom(me)
        val screen = launch<LandlordListActivity>()
        val list = rows(screen)
        waitUntil { list.childCount == 2 }

        // a long press starts choosing; tick the first row and delete the ticked ones
        list.getChildAt(0).findViewById<View>(R.id.smContentView).performLongClick()
        // The tick box appearing shows the long press switched the list into selection mode before
        // the row is tapped.
        waitUntil { list.getChildAt(0).findViewById<View>(R.id.select_btn).visibility == View.VISIBLE }
        list.getChildAt(0).findViewById<View>(R.id.smContentView).performClick()
        // Still two rows: ticking alone removes nothing until delete_select_btn is pressed.
        waitUntil { list.childCount == 2 }
        screen.findViewById<View>(R.id.delete_select_btn).performClick()

        waitUntil { list.childCount == 1 }
        // The backend must agree with the screen: one registration left, and its address is the
        // one the remaining row shows.
        val left = api.getLandlordInfoList(me.token, 1, 1, 20).blockingFirst().data!!
        assertEquals(1, left.size)
        assertEquals(left[0].address, list.getChildAt(0).findViewById<TextView>(R.id.house_name).text.toString())
    }

    @Test
    fun theAddButtonStillOpensTheFormAfterTheScreenTurns() {
        signIn()
        // recreate() destroys and rebuilds the activity as a rotation does, so the click lands on
        // the new instance's button and must still start the form.
        val screen = Robolectric.buildActivity(LandlordListActivity::class.java).setup().recreate().get()
        screen.findViewById<View>(R.id.action_btn).performClick()
        assertEquals(AddLandlordActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun approvedHouseIsTakenBackReleasedAndEdited() {
        val me = signIn()
        val guid = registerRoom(me).first
        BackendServer.approve(guid, 1)
        val screen = launch<LandlordListActivity>()
        val list = rows(screen)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.smContentView).performClick()
        val detail = follow(screen) as LandlordHouseDetailActivity

        val takeBack = detail.findViewById<View>(R.id.action_wait)
        val release = detail.findViewById<View>(R.id.action_release)
        // An approved house starts with take-back available; each tap swaps which of the two
        // buttons is visible, which is what the following waits key on.
        waitUntil { takeBack.visibility == View.VISIBLE }
        takeBack.performClick()
        waitUntil { release.visibility == View.VISIBLE }
        // Taking back sets rentState to 0 on the backend, and releasing sets it back to 1.
        assertEquals(0, api.getRentingRoomInfo(me.token, guid).blockingFirst().data!!.rentState)
        release.performClick()
        waitUntil { takeBack.visibility == View.VISIBLE }
        assertEquals(1, api.getRentingRoomInfo(me.token, guid).blockingFirst().data!!.rentState)

        // delete_current serves as the edit toggle: the first tap makes the fields editable, the
        // second saves, and its label then returns to the idle text awaited below.
        val edit = detail.findViewById<TextView>(R.id.delete_current)
        edit.performClick()
        detail.findViewById<View>(R.id.price_value).findViewById<EditText>(R.id.input_field).setText("1888")
        detail.findViewById<View>(R.id.desc_value).findViewById<EditText>(R.id.input_field).setText("近地铁")
        // the house type picker: long-term to short-term
        detail.findViewById<View>(R.id.type_value).performClick()
        var picker: AlertDialog? = null
        // The type picker is an AlertDialog; the latest one still showing is taken, so dialogs
        // dismissed earlier are ignored.
        waitUntil { picker = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }; picker != null }
        // List position 1 is what the backend then stores as rentType 2.
        picker!!.listView.performItemClick(null, 1, 0)
        edit.performClick()
        waitUntil { edit.text == "编辑" }
        // Saved values are read back from the backend, then the detail's content is checked to
        // show the new price as well.
        val saved = api.getRentingRoomInfo(me.token, guid).blockingFirst().data!!
        assertEquals("1888", saved.price)
        assertEquals("近地铁", saved.desc)
        assertEquals(2, saved.rentType)
        assertTrue(texts(detail.findViewById(R.id.content_layout)).contains("1888"))
    }

    @Test
    fun applicationWithMyKnownIdentityGoesOnToRealNameCheck() {
        val me = signIn()
        // This registration with a photo leaves the name, ID number and photos the form is
        // expected to fill in later.
        registerRoom(me, photo())
        // a room nobody has registered: taken and given back
        val (spare, room) = registerRoom(me)
        // Registering and then quitting yields a room known to be free, so choosing it on the form
        // cannot clash with a registration already held.
        api.quitLandlord(me.token, spare).blockingFirst()
        val screen = launch<LandlordListActivity>()
        // Only the first registration stays listed after the quit.
        waitUntil { rows(screen).childCount == 1 }
        screen.findViewById<View>(R.id.action_btn).performClick()
        val add = follow(screen) as AddLandlordActivity

        // my name, ID and photos come from my earlier registration
        waitUntil { add.findViewById<FormImageField>(R.id.input_images_face).imageFiles.isNotEmpty() }
        assertEquals("王房东", field(add, R.id.input_name).text.toString())
        assertTrue(add.findViewById<FormImageField>(R.id.input_images_id).imageFiles.isNotEmpty())

        // For room 1002-B1-U1-R102 the parts are 1002, B1, U1 and R102; dropping the first letter
        // gives the sheet labels 1栋, 1单元 and 102.
        val (community, building, unit, number) = room.split("-")
        field(add, R.id.options_community).performClick()
        // The community picker is a separate activity; its result, the chosen Community under
        // extra_address, is delivered directly instead of driving that screen.
        shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, Intent().putExtra("extra_address",
                Community(id = community, name = communities[community]!!, distance = null, RequirePhoto = "0", cityServer = null)))
        field(add, R.id.options_building).performClick()
        pick(add, building.substring(1) + "栋")
        field(add, R.id.options_unit).performClick()
        pick(add, unit.substring(1) + "单元")
        field(add, R.id.options_room).performClick()
        pick(add, number.substring(1))
        field(add, R.id.options_renting_type).performClick()
        pick(add, "整租")
        field(add, R.id.input_price).text = "2000"
        add.findViewById<View>(R.id.submit_button).performClick()

        // A valid submit goes on to the real-name check, yet the registration is already stored:
        // two entries, the new one first with its room and rent.
        val check = nextStarted(add)
        assertEquals(VerifyRealNameByCodeActivity::class.java.name, check.component!!.className)
        val mine = api.getLandlordInfoList(me.token, 1, 1, 20).blockingFirst().data!!
        assertEquals(2, mine.size)
        assertEquals(number.substring(1), mine[0].roomName)
        assertEquals("2000", mine[0].rentPrice)
    }

    @Test
    fun theApplicationKeepsMyFacePhotoApartFromMyIdPhoto() {
        // Two colours make the face and ID images differ, so storing them swapped would fail both
        // byte comparisons.
        val face = photo()
        val idCard = photo(Color(0x30, 0x60, 0xC0))
        registerRoom(signIn(), face, idCard)
        val add = launch<AddLandlordActivity>()

        val faces = add.findViewById<FormImageField>(R.id.input_images_face)
        val ids = add.findViewById<FormImageField>(R.id.input_images_id)
        waitUntil { faces.imageFiles.isNotEmpty() && ids.imageFiles.isNotEmpty() }
        // Each prefilled field must hold exactly the bytes registered for it.
        assertArrayEquals(Base64.getDecoder().decode(face), faces.imageFiles[0].readBytes())
        assertArrayEquals(Base64.getDecoder().decode(idCard), ids.imageFiles[0].readBytes())
    }

    @Test
    fun listOffersToApplyWhenEmptyAndShowsEachApprovalState() {
        val me = signIn()
        val empty = launch<LandlordListActivity>()
        var offer: View? = null
        // With no registrations the list shows an empty view whose action opens the form.
        waitUntil { offer = empty.findViewById(R.id.empty_action); offer?.isShown == true }
        offer!!.performClick()
        assertEquals(AddLandlordActivity::class.java.name, nextStarted(empty).component!!.className)

        val waiting = registerRoom(me).first
        val passed = registerRoom(me).first
        val refused = registerRoom(me).first
        // 1 approves and -1 refuses; the first registration is left waiting.
        BackendServer.approve(passed, 1)
        BackendServer.approve(refused, -1)
        val list = rows(launch<LandlordListActivity>())
        waitUntil { list.childCount == 3 }
        // newest first
        val states = (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.house_state).text.toString() }
        // Rows read top to bottom show refused, passed, waiting, the reverse of registration
        // order, matching the backend's own order of ids.
        assertEquals(listOf(R.string.approval_status_not_pass, R.string.approval_status_pass, R.string.approval_status_wait)
                .map { app.getString(it) }, states)
        assertEquals(listOf(refused, passed, waiting), api.getLandlordInfoList(me.token, 1, 1, 20).blockingFirst().data!!.map { it.id })
    }

    @Test
    fun applicationFormAsksForWhatIsMissingAndPhotosOnlyWhereTheCommunityWantsThem() {
        val me = signIn()
        val screen = launch<LandlordListActivity>()
        screen.findViewById<View>(R.id.action_btn).performClick()
        val add = follow(screen) as AddLandlordActivity
        val submit = add.findViewById<View>(R.id.submit_button)
        // Each submit attempt reports the first missing input as a toast; the asserts below pin
        // down that order.
        fun asked(): String {
            submit.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Simulates the picker's result for community 1002 with the given RequirePhoto value.
        fun community(requirePhoto: String) {
            field(add, R.id.options_community).performClick()
            shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, Intent().putExtra("extra_address",
                    Community(id = "1002", name = "阳光花园", distance = null, RequirePhoto = requirePhoto, cityServer = null)))
        }

        assertEquals(app.getString(R.string.name_input_toast), asked())
        field(add, R.id.input_name).text = "王房东"
        assertEquals(app.getString(R.string.select_community_toast), asked())
        community("1")
        // With RequirePhoto '1' the face photo is demanded right after the community.
        assertEquals(app.getString(R.string.face_image_toast), asked())
        field(add, R.id.options_idcard_type).performClick()
        pick(add, app.getString(R.string.passport))
        assertEquals(app.getString(R.string.passport), field(add, R.id.options_idcard_type).text.toString())
        // Choosing the same community with RequirePhoto '2' drops the photo demand, so the next
        // thing asked for is the building.
        community("2")
        assertEquals(app.getString(R.string.select_building_toast), asked())
        // None of the refused submits created a registration.
        assertEquals(0, api.getLandlordInfoList(me.token, 1, 1, 20).blockingFirst().data!!.size)
    }

    @Test
    fun refusedHouseShowsTheOpinionAndAMessageOpensItReadOnly() {
        val me = signIn()
        val refused = registerRoom(me).first
        // The third argument is the opinion text the detail must show for a refused house.
        BackendServer.approve(refused, -1, "房产证与房间不符")
        val screen = launch<LandlordListActivity>()
        waitUntil { rows(screen).childCount == 1 }
        rows(screen).getChildAt(0).findViewById<View>(R.id.smContentView).performClick()
        val detail = follow(screen) as LandlordHouseDetailActivity
        val opinion = detail.findViewById<LabelValueView>(R.id.state_message)
        waitUntil { opinion.visibility == View.VISIBLE }
        assertEquals("房产证与房间不符", opinion.value)
        // A refused house offers neither take-back nor release.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.action_wait).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.action_release).visibility)

        val passed = registerRoom(me).first
        BackendServer.approve(passed, 1)
        // openForMessage starts from the application context; the intent it started is then built
        // into a real activity.
        LandlordHouseDetailActivity.openForMessage(app, passed)
        val fromMessage = Robolectric.buildActivity(LandlordHouseDetailActivity::class.java, shadowOf(app).nextStartedActivity)
                .setup().get()
        // 1500 is the rent registerRoom always sends, so its appearance shows the details loaded.
        waitUntil { texts(fromMessage.findViewById(R.id.content_layout)).contains("1500") }
        // Opened from a message the detail is read-only: no edit toggle and no action button.
        assertEquals(View.GONE, fromMessage.findViewById<View>(R.id.delete_current).visibility)
        assertEquals(View.GONE, fromMessage.findViewById<View>(R.id.action_button).visibility)
    }
}
