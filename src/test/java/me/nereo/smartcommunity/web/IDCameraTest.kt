package me.nereo.smartcommunity.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.support.v4.app.FragmentActivity
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import java.io.File
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.camera.IDCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/** The camera screen takes an ID-card, face or attendance photo and hands back its file. */
@Config(shadows = [ShadowPictureCamera::class])
class IDCameraTest : WebAppTest() {

    @Before
    fun cameraSeesAPicture() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // what the back camera's sensor delivers: landscape, as the phone is held upright
        val seen = picture(File(app.cacheDir, "seen.jpg"), 1280, 720)
        app.getSharedPreferences(ShadowPictureCamera.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ShadowPictureCamera.KEY_PICTURE_PATH, seen.absolutePath).commit()
    }

    /** The camera screen as a form opens it. */
    private fun openCamera(type: Int): Activity {
        val form = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        IDCameraActivity.openForResult(form, type, 7)
        return follow(form).also { surface(it, shown = true) }
    }

    /** What the display does: a preview shown gets its surface, a hidden one loses it. */
    private fun surface(camera: Activity, shown: Boolean) {
        val holder = shadowOf(camera.findViewById<SurfaceView>(R.id.preview_view)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { if (shown) it.surfaceCreated(holder) else it.surfaceDestroyed(holder) }
    }

    /** Takes the picture; the preview gives way to the shot. */
    private fun shoot(camera: Activity) {
        camera.findViewById<View>(R.id.take_btn).performClick()
        waitFor { camera.findViewById<View>(R.id.confirm_btn).visibility == View.VISIBLE }
        surface(camera, shown = false)
    }

    @Test
    fun takesAFacePhotoAndHandsBackItsFile() {
        val camera = openCamera(IDCameraActivity.TYPE_FACE)
        assertEquals(app.getString(R.string.portrait_admissions), camera.findViewById<TextView>(R.id.title_text).text.toString())

        shoot(camera)
        camera.findViewById<View>(R.id.confirm_btn).performClick()
        waitFor { camera.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val photo = File(IDCameraActivity.getImagePath(shadowOf(camera).resultIntent))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(photo.absolutePath, size)
        assertEquals(600 to 800, size.outWidth to size.outHeight)
    }

    @Test
    fun eachKindOfPhotoHasItsOwnCameraAndFrame() {
        // an ID card is taken with the back camera, can be retaken, and comes back lying (800x600)
        val idCamera = openCamera(IDCameraActivity.TYPE_IDCARD)
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertEquals(View.INVISIBLE, idCamera.findViewById<View>(R.id.change_btn).visibility)
        shoot(idCamera)
        idCamera.findViewById<View>(R.id.takeagain_btn).performClick()
        surface(idCamera, shown = true)
        assertEquals(View.VISIBLE, idCamera.findViewById<View>(R.id.take_btn).visibility)
        assertEquals(View.INVISIBLE, idCamera.findViewById<View>(R.id.photoResult).visibility)
        shoot(idCamera)
        idCamera.findViewById<View>(R.id.confirm_btn).performClick()
        waitFor { idCamera.isFinishing }
        val card = BitmapFactory.decodeFile(IDCameraActivity.getImagePath(shadowOf(idCamera).resultIntent))
        assertEquals(800 to 600, card.width to card.height)

        // clocking in uses the front camera, with the clock shown for the time stamp
        val attCamera = openCamera(IDCameraActivity.TYPE_ATT)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertEquals(View.VISIBLE, attCamera.findViewById<View>(R.id.tv_clock).visibility)
        shoot(attCamera)
        attCamera.findViewById<View>(R.id.confirm_btn).performClick()
        waitFor { attCamera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(attCamera).resultCode)
        assertTrue(File(IDCameraActivity.getImagePath(shadowOf(attCamera).resultIntent)).isFile)
    }
}
