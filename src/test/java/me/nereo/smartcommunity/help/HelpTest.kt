/*
 * Drives the help screen and the fault form end to end against the stub backend. Each test signs
 * in and saves a house through the API before any screen opens, so the screens find that community
 * on their first load. chooseCommunity and addPhoto play the form's two dialogs, waiting for each
 * dialog's view before tapping a row. Activity results are handed back by hand with receiveResult.
 */
package me.nereo.smartcommunity.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.help.FaultListFragment
import me.nereo.smartcommunity.business.help.HelpFragment
import me.nereo.smartcommunity.business.help.HelpHomeActivity
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** The help screen's service numbers, my fault reports and reporting a fault. */
class HelpTest : AppTest() {

    @Test
    fun callPropertyService() {
        ownHouse(signIn())
        val screen = openHelp()
        // single() fails the test if the activity holds no HelpFragment or more than one.
        val help = screen.supportFragmentManager.fragments.filterIsInstance<HelpFragment>().single()
        val book = row(help.view!!.findViewById(R.id.swipe_target), 0)
        assertEquals("幸福家园", book.findViewById<TextView>(R.id.label).text.toString())

        // Taps the first number of the first book, which starts a dial intent; the next asserts
        // read it from the screen's started activities.
        row(book.findViewById(R.id.phone_list), 0).performClick()
        val dial = nextStarted(screen)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:025-84000001", dial.dataString)
    }

    @Test
    fun myFaultReports() {
        val account = signIn()
        ownHouse(account)
        // The report is made through the API rather than the form, then approved on the stub
        // server; the status asserted below depends on this approve call.
        api.uploadFaultMsg(account.token, "", "楼道灯不亮", "1001", "").blockingFirst()
        BackendServer.approve(BackendServer.guids("fault").last(), 1)

        val screen = openHelp()
        screen.findViewById<View>(R.id.second_page).performClick()
        val fault = row(faultList(screen), 0)
        assertEquals("楼道灯不亮", fault.findViewById<TextView>(R.id.remark).text.toString())
        assertEquals("已处理", fault.findViewById<TextView>(R.id.status).text.toString())
    }

    @Test
    fun reportFault() {
        ownHouse(signIn())
        val screen = openHelp()
        screen.findViewById<View>(R.id.second_page).performClick()
        val list = faultList(screen)
        // Waits for the list's first load, which shows one row before anything is reported, so the
        // reload after submitting shows up as a change at row 0.
        waitUntil { list.adapter!!.itemCount == 1 }
        screen.findViewById<View>(R.id.action_btn).performClick()
        // Kept so the same intent can be answered with receiveResult once the form finishes.
        val open = nextStarted(screen)
        val form = Robolectric.buildActivity(AddFaultActivity::class.java, open).setup().get()

        chooseCommunity(form)
        form.findViewById<EditText>(R.id.content).setText("电梯异响")
        addPhoto(form)
        form.findViewById<Button>(R.id.submit_button).performClick()

        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The result does not reach the help screen by itself here; it gets RESULT_OK, and reloads
        // its list, only when it is handed over this way.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, null)
        // Row 0 becomes a report row, one with a remark view, only after the reload.
        waitUntil { row(list, 0).findViewById<TextView>(R.id.remark) != null }
        val fault = row(list, 0)
        assertEquals("电梯异响", fault.findViewById<TextView>(R.id.remark).text.toString())
        // One image, from the single photo addPhoto picked.
        assertEquals(1, fault.findViewById<RecyclerView>(R.id.images).adapter!!.itemCount)
    }

    @Test
    fun faultFormAsksForCommunityThenImagesThenDescription() {
        ownHouse(signIn())
        val form = Robolectric.buildActivity(AddFaultActivity::class.java, Intent(app, AddFaultActivity::class.java)).setup().get()
        val submit = form.findViewById<Button>(R.id.submit_button)

        // Each tap stops at the first thing still missing. With no community it gives the first
        // toast, with a community but no image the second, and with both but an empty description
        // the third.
        submit.performClick()
        assertEquals(app.getString(R.string.which_community_toast), ShadowToast.getTextOfLatestToast())
        chooseCommunity(form)
        submit.performClick()
        assertEquals(app.getString(R.string.requisite_images_toast), ShadowToast.getTextOfLatestToast())
        addPhoto(form)
        submit.performClick()
        assertEquals(app.getString(R.string.fault_description_toast), ShadowToast.getTextOfLatestToast())
    }

    /** A house of the user in 幸福家园 (1001), so the user belongs to that community. */
    private fun ownHouse(account: Account) {
        api.saveOwnerHouse(account.token, "1001", "1001-B1-U1-R101", "住宅", "", "", "", "0", "").blockingFirst()
    }

    private fun openHelp(): HelpHomeActivity = opened { HelpHomeActivity.open(it) }

    private fun faultList(screen: FragmentActivity): RecyclerView =
            screen.supportFragmentManager.fragments.filterIsInstance<FaultListFragment>().single()
                    .view!!.findViewById(R.id.swipe_target)

    /** Taps the address row and picks the first community the dialog offers. */
    private fun chooseCommunity(form: AddFaultActivity) {
        form.findViewById<View>(R.id.address_value).performClick()
        var dialog: DialogFragment? = null
        // The lambda reassigns dialog on every check, so the var holds the latest lookup; the wait
        // ends only once the fragment is found and its view exists.
        waitUntil { dialog = form.supportFragmentManager.findFragmentByTag("BottomSearchDialog") as DialogFragment?; dialog?.view != null }
        row(dialog!!.view!!.findViewById(R.id.result_list), 0).performClick()
        waitUntil { form.findViewById<View>(R.id.address_value).findViewById<TextView>(R.id.view_value).text.isNotEmpty() }
    }

    /** Taps the add tile, chooses the gallery, and picks one photo there (the user allows reading the gallery). */
    private fun addPhoto(form: AddFaultActivity) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The add tile is the list's last item, so its index is itemCount minus 1, for example 0
        // while the form has no photos.
        row(form.findViewById(R.id.images), form.findViewById<RecyclerView>(R.id.images).adapter!!.itemCount - 1).performClick()
        var dialog: DialogFragment? = null
        waitUntil { dialog = form.supportFragmentManager.findFragmentByTag("BottomAlertDialog") as DialogFragment?; dialog?.view != null }
        // Only TextView children count as options, so index 1 of the filtered list is the second
        // option whatever other views sit between them.
        val options = dialog!!.view!!.findViewById<LinearLayout>(R.id.option_container)
        (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<TextView>()[1].performClick()
        val gallery = nextStarted(form)
        // A real 8 by 8 PNG is written to the cache directory, because the form is given a file
        // path rather than image data.
        val photo = File(app.cacheDir, "fault.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The gallery's answer is played back as a path list under the selector's result key.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, arrayListOf(photo.path)))
    }
}
