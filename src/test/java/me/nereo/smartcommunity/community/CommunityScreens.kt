package me.nereo.smartcommunity.community

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.FaceDetector
import android.net.Uri
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.UCrop
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO
import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.widgets.FormImageField
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/**
 * What the community tests share: a resident registered at the backend as the owner form submits it, the device's
 * position, and a user's taps on the form widgets, option dialogs, photo pickers and the community picker.
 */
@Config(shadows = [CommunityScreens.FaceEngine::class])
abstract class CommunityScreens : AppTest() {

    /**
     * The face finder of android.media.FaceDetector is a native engine that Robolectric does not have; this plays it
     * for the photos a test takes: each shows [facesInPhoto] faces.
     */
    @Implements(FaceDetector::class)
    class FaceEngine {
        companion object {
            @Volatile
            var facesInPhoto = 1

            @JvmStatic
            @Implementation
            fun __staticInitializer__() {
            }
        }

        @Implementation
        fun __constructor__(width: Int, height: Int, maxFaces: Int) {
        }

        @Implementation
        fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int = facesInPhoto
    }

    private var lastIdCard = 0

    @Before
    fun everyPhotoShowsAFace() {
        FaceEngine.facesInPhoto = 1
    }

    /** A small photo file, as the gallery holds it. */
    protected fun photo(name: String): File = File(app.cacheDir, "$name.png").apply {
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(10, 10, 0xFFCC99) }, "png", this)
    }

    private fun base64Photo(): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Registers [name] as owner of [room] in 幸福家园 (1001), with photos, as the owner form submits it; the record's guid. */
    protected fun registerResident(me: Account, name: String, room: String = "1001-B1-U1-R101",
                                   idCard: String = "320102199001" + "%06d".format(++lastIdCard),
                                   endTime: String = ""): String {
        val unit = room.substringBeforeLast("-R")
        val building = unit.substringBeforeLast("-U")
        val reply = api.saveOwner(me.token, base64Photo(), base64Photo(), name, "业主", idCard, "0", "1001", "幸福家园",
                building, "", unit, "", room, room.substringAfterLast("-R"), "男", "", "汉", "", "", "", "", "", "", endTime)
                .blockingFirst()
        check(reply.status == 0) { reply.message }
        return BackendServer.guids("person").last()
    }

    /** The device is in 南京市玄武区 and the app may read its position. */
    protected fun locateInNanjing() {
        app.getSharedPreferences("tencent-location.pref", Context.MODE_PRIVATE).edit()
                .putString("latitude", "32.0603").putString("longitude", "118.7969").putString("nation", "中国")
                .putString("province", "江苏省").putString("city", "南京市").putString("district", "玄武区")
                .putString("address", "玄武大道88号").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows [list] shows now, laid out so they can be clicked. */
    protected fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2560)
        val count = list.adapter?.itemCount ?: 0
        return (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The row of [list] that shows [text], once there is one. */
    protected fun rowWith(list: RecyclerView, text: String): View {
        var row: View? = null
        waitUntil { row = rows(list).firstOrNull { texts(it).contains(text) }; row != null }
        return row!!
    }

    /** Types [text] into the form input [fieldId]. */
    protected fun type(screen: Activity, fieldId: Int, text: String) {
        screen.findViewById<View>(fieldId).findViewById<EditText>(R.id.input_field).setText(text)
    }

    /** The text a form field shows. */
    protected fun shown(screen: Activity, fieldId: Int): String =
            screen.findViewById<View>(fieldId).findViewById<TextView>(R.id.input_field).text.toString()

    /** The option list dialog on screen now. */
    protected fun optionList(): AlertDialog {
        var dialog: AlertDialog? = null
        waitUntil {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.listView != null }
            dialog != null
        }
        return dialog!!
    }

    /** Taps the option field [fieldId] and picks entry [index] of the list that opens. */
    protected fun chooseOption(screen: Activity, fieldId: Int, index: Int = 0) {
        screen.findViewById<View>(fieldId).findViewById<View>(R.id.input_field).performClick()
        optionList().listView.performItemClick(null, index, 0)
    }

    /** The bottom sheet of the kind [tag] on [screen] once it shows. */
    protected fun sheet(screen: FragmentActivity, tag: String): View {
        var dialog: DialogFragment? = null
        waitUntil { dialog = screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog?.view != null }
        return dialog!!.view!!
    }

    /**
     * Taps the add tile of the photo field [fieldId], chooses the gallery, picks a photo there and accepts the crop (the
     * user allows reading the gallery): the picker and the cropper hand their files back as they do on a device. When the
     * photo shows a face, returns once the field shows it.
     */
    protected fun pickPhoto(screen: FragmentActivity, fieldId: Int, name: String) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(fieldId).findViewById<View>(R.id.add_btn).performClick()
        val options = sheet(screen, "BottomAlertDialog").findViewById<LinearLayout>(R.id.option_container)
        (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<TextView>()[1].performClick()
        val gallery = nextStarted(screen)
        val picked = photo(name)
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, arrayListOf(picked.path)))
        val crop = nextStarted(screen)
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        picked.copyTo(File(output.path), overwrite = true)
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        val field = screen.findViewById<FormImageField>(fieldId)
        if (FaceEngine.facesInPhoto > 0) waitUntil { field.imageFiles.any { it.path == output.path } }
    }

    /**
     * Taps the community field [fieldId], and in the community picker that opens (the device located in 南京市玄武区)
     * picks [name]; the picker's answer goes back to [screen].
     */
    protected fun chooseCommunity(screen: Activity, fieldId: Int = R.id.options_community, name: String = "幸福家园") {
        locateInNanjing()
        screen.findViewById<View>(fieldId).findViewById<View>(R.id.input_field).performClick()
        val open = nextStarted(screen)
        val picker = Robolectric.buildActivity(CommunitySelectorActivity::class.java, open).setup().get()
        rowWith(picker.findViewById(R.id.swipe_target), name).performClick()
        waitUntil { picker.isFinishing }
        shadowOf(screen).receiveResult(open, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
