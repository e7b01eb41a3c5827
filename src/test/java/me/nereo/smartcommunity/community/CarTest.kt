/*
 * Robolectric tests of the owner's car screens: the car list, the add form and the car detail.
 * Each test signs in a newly registered user and creates cars straight through the backend API. It
 * opens screens with launch or from the intent the previous screen started, then checks both what
 * the screen shows and what the backend holds through cars(). Results of the form and the detail
 * are handed back to the list with receiveResult.
 */
package me.nereo.smartcommunity.community

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** My cars, registering a car, a car's detail. */
class CarTest : CommunityScreens() {

    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.swipe_target)

    /**
     * Reads the user's first page of up to 20 cars from the backend, so checks do not rest on the
     * screen alone.
     */
    private fun cars(me: Account) = api.getCarList(me.token, 1, 20).blockingFirst().data

    /** Registers the car [plate] of [me], as the car form submits it; its guid. */
    private fun registerCar(me: Account, plate: String): String {
        // Only the plate varies; the other details are fixed, and the detail test later expects
        // the brand 大众 from here.
        val reply = api.saveOwnerCar(me.token, "张车主", plate, "大众", "轿车", "1.6L", "白色").blockingFirst()
        check(reply.status == 0) { reply.message }
        // The guid is the last car guid the backend recorded, which is this car's as long as
        // nothing saves another car in between.
        return BackendServer.guids("car").last()
    }

    /**
     * rowWith compares whole TextView texts, so the row must show the car_number label and the
     * plate in one text view.
     */
    private fun plateRow(plate: String) = app.getString(R.string.car_number) + plate

    @Test
    fun myCarsAreListedAndOneDeleted() {
        val me = signIn()
        // The first car is approved with 1 and should show the pass status; the second stays
        // unapproved and should show the waiting status.
        BackendServer.approve(registerCar(me, "苏A12345"), 1)
        registerCar(me, "苏A67890")
        val screen = launch<OwnerCarListActivity>()
        val rows = list(screen)
        assertTrue(texts(rowWith(rows, plateRow("苏A12345"))).contains(app.getString(R.string.approval_status_pass)))
        val second = rowWith(rows, plateRow("苏A67890"))
        assertTrue(texts(second).contains(app.getString(R.string.approval_status_wait)))

        second.findViewById<View>(R.id.delete_btn).performClick()
        // Waiting on both the backend and the laid-out rows checks that the deletion reached the
        // server and that the list dropped the row.
        waitUntil { cars(me).size == 1 && rows(rows).size == 1 }
        assertEquals("苏A12345", cars(me).single().carNo)
    }

    @Test
    fun registerACar() {
        val me = signIn()
        val screen = launch<OwnerCarListActivity>()
        screen.findViewById<View>(R.id.action_btn).performClick()
        val open = nextStarted(screen)
        // Building the form from the intent the list started lets receiveResult later match that
        // same request.
        val form = Robolectric.buildActivity(OwnerAddCarActivity::class.java, open).setup().get()

        type(form, R.id.input_name, "李车主")
        type(form, R.id.input_number, "苏B54321")
        type(form, R.id.input_brand, "比亚迪")
        type(form, R.id.input_type, "SUV")
        type(form, R.id.input_spec, "2.0L")
        type(form, R.id.input_color, "黑色")
        form.findViewById<View>(R.id.submit_button).performClick()

        // The form's finish is awaited rather than assumed right after the click; only then is its
        // result code read.
        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, null)
        rowWith(list(screen), plateRow("苏B54321"))
        // single() also fails if more than one car was saved.
        val saved = cars(me).single()
        assertEquals(listOf("李车主", "比亚迪", "SUV", "2.0L", "黑色"),
                listOf(saved.owner, saved.brand, saved.carType, saved.displacement, saved.carColor))
    }

    @Test
    fun carFormAsksForOwnerPlateAndBrand() {
        val me = signIn()
        val form = launch<OwnerAddCarActivity>()
        val submit = form.findViewById<View>(R.id.submit_button)
        // Each submit with a missing required field shows that field's toast, in the order owner,
        // plate, brand; the last assertion shows nothing reached the backend.
        submit.performClick()
        assertEquals(app.getString(R.string.car_owner_toast), ShadowToast.getTextOfLatestToast())
        type(form, R.id.input_name, "李车主")
        submit.performClick()
        assertEquals(app.getString(R.string.car_number_toast), ShadowToast.getTextOfLatestToast())
        type(form, R.id.input_number, "苏B54321")
        submit.performClick()
        assertEquals(app.getString(R.string.car_brand_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(cars(me).isEmpty())
    }

    @Test
    fun theAddButtonStillOpensTheFormAfterTheScreenTurns() {
        signIn()
        // recreate() rebuilds the list activity as on a configuration change, and the new
        // instance's button must still start the form.
        val screen = Robolectric.buildActivity(OwnerCarListActivity::class.java).setup().recreate().get()
        screen.findViewById<View>(R.id.action_btn).performClick()
        assertEquals(OwnerAddCarActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun carDetailShowsTheCarAndDeletes() {
        val me = signIn()
        // Rejecting with -1 and a reason should give the not-passed status and show the reason on
        // the detail screen.
        BackendServer.approve(registerCar(me, "苏C11111"), -1, "行驶证不清晰")
        val screen = launch<OwnerCarListActivity>()
        // The click goes to the row's smContentView, not its delete button, so it opens the detail
        // instead of deleting.
        rowWith(list(screen), plateRow("苏C11111")).findViewById<View>(R.id.smContentView).performClick()
        val open = nextStarted(screen)
        val detail = Robolectric.buildActivity(OwnerCarDetailActivity::class.java, open).setup().get()

        waitUntil { texts(detail.findViewById(R.id.number_value)).contains("苏C11111") }
        assertTrue(texts(detail.findViewById(R.id.brand_value)).contains("大众"))
        assertTrue(texts(detail.findViewById(R.id.state_value)).contains(app.getString(R.string.status_not_pass)))
        assertTrue(texts(detail.findViewById(R.id.state_message)).contains("行驶证不清晰"))

        detail.findViewById<View>(R.id.delete_current).performClick()
        waitUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The detail's own result intent is forwarded, not null as in the form test.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        // With its only car deleted, the list is expected to show a row holding the edit_car text.
        rowWith(list(screen), app.getString(R.string.edit_car))
        assertTrue(cars(me).isEmpty())
    }
}
