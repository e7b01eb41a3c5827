/*
 * Robolectric tests of the door features: remote opening from the door list, the go-home QR code
 * page, scanning a door code, and calling the support phone from the scanner. A resident is made
 * by registering an owner record and approving it with 1; tests that skip this leave the user with
 * no approved record. The camera gets its frame from a generated QR code written to a PNG, with
 * the file's path stored under frame_path in zxing-camera.pref. Dialogs are found through
 * ShadowDialog, and the shown go-home code is decoded with ZXing to check its content.
 */
package me.nereo.smartcommunity.community

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.hyphenate.easeui.ui.EaseShowBigImageActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Opening a door remotely, my go-home QR code, scanning a door's QR code. */
class DoorTest : CommunityScreens() {

    /** [me] is an approved resident of 幸福家园. */
    private fun resident(me: Account) = BackendServer.approve(registerResident(me, "吴九"), 1)

    private fun openQrcode(): QrcodeActivity = launch<QrcodeActivity>()

    /** The camera sees a QR code of [text]. */
    private fun cameraSees(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // A set module becomes black and a clear one white, the dark-on-light rendering a reader
        // decodes.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(app.cacheDir, "frame.png").apply { ImageIO.write(image, "png", this) }
        // Each call overwrites frame.png and the stored path, and grants CAMERA so the scanner can
        // start.
        app.getSharedPreferences("zxing-camera.pref", Context.MODE_PRIVATE).edit().putString("frame_path", file.path).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The message dialog on screen once it shows, letting the scanner's time pass meanwhile. */
    private fun messageDialog(): Dialog {
        var dialog: Dialog? = null
        waitUntil {
            // Advancing the main looper's clock by 100 ms each round lets the scanner's delayed
            // steps run; plain idling would only run what is due now.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A dialog counts when it is showing and has a view with R.id.message; the newest such
            // dialog wins.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.message) != null }
            dialog != null
        }
        return dialog!!
    }

    private fun decode(url: String): String {
        val image = ImageIO.read(URL(url))
        // getRGB returns one packed RGB int per pixel, row by row, the form RGBLuminanceSource
        // takes; decode throws when no code is found, failing the test.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    @Test
    fun openADoorRemotely() {
        resident(signIn())
        val screen = launch<OwnerDoorListActivity>()
        // Doors are grouped by community: the group row for 幸福家园 is found first, then the door row
        // in its own nested list.
        val group = rowWith(screen.findViewById(R.id.swipe_target), "幸福家园")
        val door = rowWith(group.findViewById<RecyclerView>(R.id.list), "幸福家园东门")
        door.findViewById<View>(R.id.action_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.open_door_success) }
    }

    @Test
    fun showMyGoHomeCode() {
        val me = signIn()
        resident(me)
        val screen = openQrcode()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<QrcodeFragment>().single()
        val image = page.view!!.findViewById<ImageView>(R.id.qrcode_image)
        // The image's tag under R.id.open holds the URL of the code image once it has loaded;
        // until then it is null.
        waitUntil { image.getTag(R.id.open) != null }
        // The decoded text must begin with SC-HOME, the user's phone and the community id 1001
        // that registerResident uses.
        assertTrue(decode(image.getTag(R.id.open) as String).startsWith("SC-HOME:${me.phone}:1001"))

        image.performClick()
        assertEquals(EaseShowBigImageActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun withoutAnApprovedRecordTheCodePageOffersRegistering() {
        signIn()
        val screen = openQrcode()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<QrcodeFragment>().single().view!!
        // With no approved record the page shows its empty view, whose action opens the owner list
        // and closes the code screen.
        waitUntil { page.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertTrue(page.findViewById<TextView>(R.id.empty_msg).text.contains("我是业主"))
        page.findViewById<View>(R.id.action).performClick()
        assertEquals(OwnerListActivity::class.java.name, nextStarted(screen).component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun scanADoorCodeToOpenIt() {
        resident(signIn())
        // Both scan tests feed the same door code; only whether the user is a resident changes the
        // dialog's message.
        cameraSees("SC-DOOR:CAM-1001-2")
        openQrcode()
        assertEquals("开门成功，欢迎回家", messageDialog().findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun scanningAsNonResidentOffersRegistering() {
        signIn()
        cameraSees("SC-DOOR:CAM-1001-2")
        val screen = openQrcode()
        val dialog = messageDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.message).text.contains("我是业主"))
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(OwnerListActivity::class.java.name, nextStarted(screen).component!!.className)
    }

    @Test
    fun callTheSupportPhoneFromTheScanner() {
        resident(signIn())
        val screen = openQrcode()
        var support: View? = null
        // The support entry is found by its text anywhere in the window, waiting until it has been
        // added.
        waitUntil { support = screen.window.decorView.let { findText(it, app.getString(R.string.support_telephone)) }; support != null }
        support!!.performClick()
        val dialog = messageDialog()
        // The same number appears in the dialog and in the tel: URI of the ACTION_DIAL intent,
        // which opens the dialer without placing the call.
        assertEquals("物业电话:025-84000001", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        val dial = nextStarted(screen)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:025-84000001", dial.dataString)
    }

    /**
     * Searches depth-first in child order for the first view whose text equals the given text
     * exactly.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
