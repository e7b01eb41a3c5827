/*
 * Drives the visitor screens under Robolectric against the stub backend. Helpers sign accounts in,
 * register and approve a resident through the API, and file applications directly, so each test
 * starts from a known backend state before it launches a screen. Images given to the screens are
 * PNG bytes made by png: a face drawn with AWT, or a QR code rendered with ZXing. A screen that an
 * activity starts is run by answer, which builds the started intent into its own activity, waits
 * for it to finish and replays its result into the starter, so the starter's result handling runs
 * as it would on a device. Assertions read views by id or by text, then cross-check the backend
 * through API calls.
 */
package me.nereo.smartcommunity.visitor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.yalantis.ucrop.UCrop
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity
import me.nereo.smartcommunity.business.scanner.ScanAddVisitorActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.BottomShareDialog
import me.nereo.smartcommunity.widgets.LabelValueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Applying to visit a resident, my applications and their codes, and the resident's review. */
class VisitorTest : AppTest() {

    /** A resident of 幸福家园 (an approved owner registration), whom one can visit. */
    private fun resident(): Account {
        // The signed-in account becomes the host; the owner record is saved with its token, and
        // the positional fields place it at community 1001, 幸福家园.
        val host = signIn()
        val reply = api.saveOwner(host.token, "", "", "李业主", "业主", "320102198001010011", "0", "1001", "幸福家园",
                "1001-B1", "1栋", "1001-B1-U1", "1单元", "1001-B1-U1-R101", "101", "男", "1980-01-01", "汉", "", "", "",
                "", "", "", "").blockingFirst()
        // check throws IllegalStateException carrying the server's message, so a failed save stops
        // the test here rather than surfacing later as a missing row.
        check(reply.status == 0) { reply.message }
        // Sets the approval directly on the stub backend with state 1, the value later read back
        // as approveState for an accepted request.
        BackendServer.approve((reply.data as Map<*, *>)["GUID"] as String, 1)
        return host
    }

    /** [visitor]'s application to visit [host], as VisitorAddActivity sends it; its guid. */
    private fun applyToVisit(visitor: Account, host: Account, remark: String): String {
        // The face bytes travel as a Base64 string, and the host is named only by phone together
        // with community 1001.
        val reply = api.saveVisitor(visitor.token, "1001", "幸福家园", host.phone, Base64.getEncoder().encodeToString(face()), remark)
                .blockingFirst()
        check(reply.status == 0) { reply.message }
        // The guid is read from the reply's data map under the key GUID; callers pass it to
        // BackendServer.approve and getOwnerDetail.
        return (reply.data as Map<*, *>)["GUID"] as String
    }

    /**
     * ImageIO writes into an in-memory stream; also hands back that stream, so toByteArray runs
     * only after the write has finished.
     */
    private fun png(image: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()

    /**
     * Builds a 160 by 160 RGB image, black by default, with one filled oval; it is used wherever a
     * face photo file or upload is needed.
     */
    private fun face() = png(BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB).apply {
        // dispose releases the Graphics2D once the oval is drawn, before png reads the image.
        createGraphics().apply { color = Color(0xE0, 0xB0, 0x90); fillOval(30, 20, 100, 120); dispose() }
    })

    private fun qrCode(text: String): ByteArray {
        // The image's width and height are read from the returned matrix rather than assumed to be
        // 300.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and clear ones white (0xFFFFFF), giving dark-on-light
        // pixels.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return png(image)
    }

    /**
     * Collects the text of every TextView in the subtree, depth first and in child order; EditText
     * and Button count as well because they are TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first view of the given type, the root included; the sequence
     * stops at the first match instead of searching every child.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** Taps the option [text] of the bottom sheet shown through [manager]. */
    private fun pick(manager: FragmentManager, text: String) {
        // Holds the sheet found inside the waitUntil lambda, since that lambda can only report a
        // Boolean.
        var sheet: BottomAlertDialog? = null
        // The sheet's view exists only after its fragment transaction has run, so this polls until
        // both the fragment tagged BottomAlertDialog and its view are present.
        waitUntil { sheet = manager.findFragmentByTag("BottomAlertDialog") as BottomAlertDialog?; sheet?.view != null }
        // Options are matched by the text they contain; first throws NoSuchElementException if no
        // child of option_container holds it.
        val options = sheet!!.view!!.findViewById<ViewGroup>(R.id.option_container)
        (0 until options.childCount).map { options.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
    }

    /** Runs the screen [from] opened, until it finishes, and hands its result back to [from]. */
    private fun answer(from: Activity, intent: Intent, type: Class<out Activity>, act: (Activity) -> Unit = {}) {
        // setup takes the new activity through create, start and resume with exactly the intent
        // the starter sent.
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        // act runs after setup, so it can work on laid-out views, for example clicking the first
        // image in the selector's list.
        act(screen)
        // Idles the main looper in 100 ms steps so posted work can complete, and stops once the
        // screen has called finish.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); screen.isFinishing }
        // Hands the screen's result code and data to from for the same intent, as the system would
        // on return.
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * The history and manage screens both hold their list under swipe_target.
     */
    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.swipe_target)

    @Test
    fun theApplyButtonStillOpensTheScannerAfterTheScreenTurns() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // recreate rebuilds the activity as after a configuration change, so the click below hits
        // the new instance's button.
        val history = Robolectric.buildActivity(VisitorHistoryActivity::class.java).setup().recreate().get()
        history.findViewById<View>(R.id.action_btn).performClick()
        // Only the class of the next started intent is checked; the scanner is not run.
        assertEquals(ScanAddVisitorActivity::class.java.name, nextStarted(history).component!!.className)
    }

    @Test
    fun visitorScansTheCommunityCodeAndApplies() {
        val host = resident()
        val visitor = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // what the camera sees: the QR code at the community's gate, which holds its id; the gallery holds a face photo
        val frame = File(app.cacheDir, "community-code.png").apply { writeBytes(qrCode("1001")) }
        // The QR image reaches the scanner through the frame_path entry in the zxing-camera.pref
        // preferences.
        app.getSharedPreferences("zxing-camera.pref", Context.MODE_PRIVATE).edit().putString("frame_path", frame.path).commit()
        // Written under the app's external Pictures directory, which is created first if absent,
        // so the gallery has a picture to list.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }, "face.png").writeBytes(face())

        // from 我的访客 (the home tile 我要找人 opens the same scan, photo and form steps)
        val history = launch<VisitorHistoryActivity>()
        history.findViewById<View>(R.id.action_btn).performClick()
        // The scanner's result returns to the history screen, which goes on to offer the photo
        // source sheet.
        answer(history, nextStarted(history), ScanAddVisitorActivity::class.java)

        // the face photo: from the gallery, then cropped (uCrop's screen crops natively, so its answer is played here)
        val fragment = history.supportFragmentManager.fragments.first { it is VisitorHistoryFragment }
        // The sheet lives in the history fragment's child manager, which is why the fragment is
        // looked up first.
        pick(fragment.childFragmentManager, app.getString(R.string.picture1))
        answer(history, nextStarted(history), MultiImageSelectorActivity::class.java) {
            // Clicking position 0 picks the first listed image.
            find(it.window.decorView, ListView::class.java)!!.performItemClick(null, 0, 0)
        }
        // After the selector's result the history screen starts the crop intent; it is read here
        // and never run.
        val crop = nextStarted(history)
        // The crop intent carries the output Uri where the cropped file is expected, and the face
        // bytes are written there directly.
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(cropped.path!!).writeBytes(face())
        // Replays a successful crop carrying the same Uri, which leads the history screen on to
        // the application form.
        shadowOf(history).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))

        // The cast checks that the form was the next screen started.
        val add = follow(history) as VisitorAddActivity
        // The form shows 幸福家园 for the scanned id 1001.
        assertEquals("幸福家园", add.findViewById<TextView>(R.id.community_name).text.toString())
        add.findViewById<EditText>(R.id.input_phone).setText(host.phone)
        add.findViewById<EditText>(R.id.message_content).setText("送快递")
        add.findViewById<View>(R.id.submit_button).performClick()
        // The confirmation appears only after submission completes, so this polls until a dialog
        // with ok_btn exists.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ok_btn) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // single fails unless exactly one request is listed for the host, so a duplicate
        // submission would also fail here.
        val request = api.getVisitorManageList(host.token, null, 1, 20).blockingFirst().data!!.single()
        assertEquals(visitor.phone, request.phone)
        assertEquals("送快递", request.remark)
        // 0 is the waiting state, as against 1 for accepted and -1 for rejected in the other
        // tests.
        assertEquals(0, request.approveState)
    }

    @Test
    fun myApplicationsAreListedAndOnlyTheApprovedOneHasACode() {
        val host = resident()
        val visitor = signIn()
        // The first application stays waiting; only the second is approved, with state 1.
        applyToVisit(visitor, host, "第一次")
        BackendServer.approve(applyToVisit(visitor, host, "第二次"), 1)
        val screen = launch<VisitorHistoryActivity>()
        val rows = list(screen)
        waitUntil { rows.childCount == 2 }

        // newest first: the approved application, then the waiting one
        assertTrue(texts(rows.getChildAt(0)).any { it.endsWith(host.phone) })
        // Only the approved row shows its code button; the waiting row hides it as GONE.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.qrcode_btn).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.qrcode_btn).visibility)
    }

    @Test
    fun approvedApplicationShowsItsTemporaryCodeWhichIsShared() {
        val host = resident()
        val visitor = signIn()
        val guid = applyToVisit(visitor, host, "送快递")
        BackendServer.approve(guid, 1)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = launch<VisitorHistoryActivity>()
        waitUntil { list(screen).childCount == 1 }
        list(screen).getChildAt(0).findViewById<View>(R.id.qrcode_btn).performClick()
        val detail = follow(screen) as VisitorApplyDetailActivity

        // The expected code address is fetched with the visitor's token, to compare with what the
        // detail screen loaded.
        val code = api.getOwnerDetail(visitor.token, guid).blockingFirst().data!!.qrcodeUrl
        // valid_time turning visible marks the detail as loaded.
        waitUntil { detail.findViewById<View>(R.id.valid_time).visibility == View.VISIBLE }
        // The image view carries the address it loaded as a tag under R.id.open.
        assertEquals(code, detail.findViewById<View>(R.id.main_image).getTag(R.id.open))
        assertEquals(host.phone, detail.findViewById<TextView>(R.id.phone_value).text.toString())
        detail.findViewById<View>(R.id.more_btn).performClick()
        var sheet: BottomShareDialog? = null
        // Same polling as in pick, for the share sheet tagged BottomShareDialog.
        waitUntil { sheet = detail.supportFragmentManager.findFragmentByTag("BottomShareDialog") as BottomShareDialog?; sheet?.view != null }
        sheet!!.view!!.findViewById<View>(R.id.share_wechat).performClick()
        // The share outcome can only be observed here through the 分享成功 toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
    }

    @Test
    fun residentAcceptsOneVisitorAndRejectsAnother() {
        val host = resident()
        val first = signIn()
        // A second account, so each application comes from a different visitor.
        val second = signIn()
        val firstVisit = applyToVisit(first, host, "拜访")
        val secondVisit = applyToVisit(second, host, "拜访")
        // Signs back in as the host so that the manage list belongs to the host.
        signIn(host.phone)
        val screen = launch<VisitorManageActivity>()
        val rows = list(screen)
        waitUntil { rows.childCount == 2 }

        // newest first
        assertTrue(texts(rows.getChildAt(0)).any { it.endsWith(second.phone) })
        rows.getChildAt(0).findViewById<View>(R.id.reject_btn).performClick()
        // Rejecting updates the row in place: the count stays at 2 and the row's reject button is
        // hidden.
        waitUntil { rows.childCount == 2 && rows.getChildAt(0).findViewById<View>(R.id.reject_btn).visibility == View.GONE }
        // Index 1 holds first's application, the older one.
        rows.getChildAt(1).findViewById<View>(R.id.accept_btn).performClick()
        waitUntil { rows.getChildAt(1).findViewById<View>(R.id.accept_btn).visibility == View.GONE }

        // Rejection is stored as -1 and acceptance as 1; only the accepted request gets a
        // non-empty qrcodeUrl.
        assertEquals(-1, api.getOwnerDetail(second.token, secondVisit).blockingFirst().data!!.approveState)
        val accepted = api.getOwnerDetail(first.token, firstVisit).blockingFirst().data!!
        assertEquals(1, accepted.approveState)
        assertTrue(accepted.qrcodeUrl.isNotEmpty())
    }

    @Test
    fun residentReviewsOneRequestFromItsMessage() {
        val host = resident()
        val visitor = signIn()
        val guid = applyToVisit(visitor, host, "拜访")
        signIn(host.phone)
        VisitorReviewActivity.openForMessage(app, guid)
        // openForMessage starts the screen from the application context; the started intent is
        // taken from the app's shadow and built here.
        val review = Robolectric.buildActivity(VisitorReviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The screen counts as loaded once it shows the visitor's phone.
        waitUntil { review.findViewById<TextView>(R.id.visitor_phone).text.toString() == visitor.phone }
        review.findViewById<View>(R.id.accept_btn).performClick()

        val status = review.findViewById<LabelValueView>(R.id.status_name)
        waitUntil { status.visibility == View.VISIBLE }
        // After accepting, the status shows the pass text and the action buttons are hidden.
        assertEquals(app.getString(R.string.approval_status_pass), status.value)
        assertEquals(View.GONE, review.findViewById<View>(R.id.action_button).visibility)
        assertEquals(1, api.getOwnerDetail(visitor.token, guid).blockingFirst().data!!.approveState)
    }

    @Test
    fun unknownCodesBadPhonesAndStrangersAreTurnedAway() {
        resident()
        val visitor = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A QR code whose text is a URL rather than a community id.
        val frame = File(app.cacheDir, "other-code.png").apply { writeBytes(qrCode("https://example.com/not-a-community")) }
        app.getSharedPreferences("zxing-camera.pref", Context.MODE_PRIVATE).edit().putString("frame_path", frame.path).commit()
        val history = launch<VisitorHistoryActivity>()
        history.findViewById<View>(R.id.action_btn).performClick()
        answer(history, nextStarted(history), ScanAddVisitorActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() == "无法识别的小区二维码" }
        val fragment = history.supportFragmentManager.fragments.first { it is VisitorHistoryFragment }
        // The unrecognised code ends with the toast, and no photo sheet is opened.
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("BottomAlertDialog"))

        val photo = File(app.cacheDir, "face.png").apply { writeBytes(face()) }
        // Opens the form directly with community 1001 and a photo path, skipping the scan and crop
        // steps; the request code is 1.
        VisitorAddActivity.openForResult(history, CommunityQrCode("1001", "幸福家园"), photo.path, 1)
        val add = follow(history) as VisitorAddActivity
        val phone = add.findViewById<EditText>(R.id.input_phone)
        val submit = add.findViewById<View>(R.id.submit_button)
        // The seven-digit number is refused at once, since the toast is asserted right after the
        // click without waiting.
        phone.setText("1380013")
        submit.performClick()
        assertEquals(app.getString(R.string.effective_phone_toast), ShadowToast.getTextOfLatestToast())
        // A freshly registered phone that has no resident record at this community.
        phone.setText(register())
        submit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "未找到该小区的被访业主，请核对手机号码" }
        // Neither attempt created an application for the visitor.
        assertTrue(api.getHistoryVisitorList(visitor.token, 1, 20).blockingFirst().data!!.isEmpty())
    }

    @Test
    fun refusedApplicationShowsNoCodeToShare() {
        val host = resident()
        val visitor = signIn()
        val guid = applyToVisit(visitor, host, "拜访")
        // -1 refuses the application directly on the backend.
        BackendServer.approve(guid, -1)
        VisitorApplyDetailActivity.openForMessage(app, guid, VisitorApplyDetailActivity.REF_MESSAGE)
        val detail = Robolectric.buildActivity(VisitorApplyDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.phone_value).text.toString() == host.phone }
        // A refused application has no share button, no validity time and no code tag on the
        // image.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.more_btn).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.valid_time).visibility)
        assertEquals(null, detail.findViewById<View>(R.id.main_image).getTag(R.id.open))
    }

    @Test
    fun aRequestAlreadyHandledShowsItsStateInsteadOfButtons() {
        val host = resident()
        val visitor = signIn()
        val guid = applyToVisit(visitor, host, "拜访")
        // Refused before the host opens the review, so the screen loads an already handled
        // request.
        BackendServer.approve(guid, -1)
        signIn(host.phone)
        VisitorReviewActivity.openForMessage(app, guid)
        val review = Robolectric.buildActivity(VisitorReviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val status = review.findViewById<LabelValueView>(R.id.status_name)
        waitUntil { status.visibility == View.VISIBLE }
        // The status shows the not-pass text, with the action buttons hidden.
        assertEquals(app.getString(R.string.approval_status_not_pass), status.value)
        assertEquals(View.GONE, review.findViewById<View>(R.id.action_button).visibility)
    }
}
