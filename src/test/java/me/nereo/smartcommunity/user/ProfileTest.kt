/*
 * Checks the profile screen's two edits end to end and confirms each against the user info the
 * server returns for the signed-in account's token. The nickname is changed in the one-field
 * editor activity, built from the intent the profile screen starts. The avatar path has no gallery
 * or crop screen running: the test answers each started intent with receiveResult and writes the
 * image files itself.
 */
package me.nereo.smartcommunity.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.UCrop
import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.smartcommunity.AppTest
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.user.profile.ProfileActivity
import me.nereo.smartcommunity.business.user.profile.editor.FieldEditorActivity
import me.nereo.smartcommunity.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Edit my profile, the nickname in the one-field editor and the avatar from the gallery, cropped. */
class ProfileTest : AppTest() {

    /**
     * Reads the profile straight from the server with the account's token, apart from what the
     * screen shows.
     */
    private fun profileAtServer(account: Account) = api.getUserInfo(account.token).blockingFirst().data

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun editNickname() {
        val account = signIn()
        val profile = launch<ProfileActivity>()
        // Waits until the screen shows the account's phone, a sign that the profile has loaded.
        waitUntil { profile.findViewById<TextView>(R.id.account_value).text.toString() == account.phone }

        profile.findViewById<View>(R.id.edit_nickname).performClick()
        val request = nextStarted(profile)
        val editor = Robolectric.buildActivity(FieldEditorActivity::class.java, request).setup().get()
        // The editor's title shows it was opened for the nickname.
        assertEquals(app.getString(R.string.change_nickname), editor.findViewById<TextView>(R.id.title_text).text.toString())
        editor.findViewById<EditText>(R.id.editor_field).setText("老王")
        editor.findViewById<View>(R.id.submit_btn).performClick()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // Handing the editor's result back makes the profile screen show the success toast; the
        // server then holds the new nickname.
        assertEquals(app.getString(R.string.change_presonal_success_toast),
                toastAfter { shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent) })
        assertEquals("老王", profileAtServer(account).nickname)
        waitUntil { profile.findViewById<TextView>(R.id.nickname_text).text.toString() == "老王" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changeAvatarFromTheGallery() {
        val account = signIn()
        // Read permission for storage is granted up front for the gallery option.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val profile = launch<ProfileActivity>()
        profile.findViewById<View>(R.id.edit_avatar).performClick()
        var gallery: View? = null
        waitUntil {
            val rows = profile.supportFragmentManager.findFragmentByTag("BottomAlertDialog")?.view?.findViewById<LinearLayout>(R.id.option_container)
            // The gallery row is found by its text rather than by its position in the sheet.
            gallery = rows?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { row -> (row as? TextView)?.text == app.getString(R.string.picture1) } }
            gallery != null
        }
        gallery!!.performClick()

        // The gallery screen: the user picks a photo.
        val pick = nextStarted(profile)
        // The picked photo is a real 1200x900 PNG in the cache dir; its path goes back as
        // MultiImageSelector's result list.
        val photo = png(File(app.cacheDir, "photo.png"), 1200, 900)
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, arrayListOf(photo.path)))

        // The crop screen: it writes the cropped square where the app asked and answers with it.
        val crop = nextStarted(profile)
        // The crop request carries the output Uri the app chose; the test writes an 800x800 PNG
        // there and replies with that Uri, as the crop screen would.
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        png(File(out.path!!), 800, 800)
        assertEquals(app.getString(R.string.change_presonal_success_toast),
                toastAfter { shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)) })

        val avatar = profileAtServer(account).avatar!!
        // The stored avatar is a URL on the test server; it is passed as the message so a failure
        // shows it.
        assertTrue(avatar, avatar.startsWith(server))
        val image = java.net.URL(avatar).readBytes()
        // A width of 800 shows the cropped square was uploaded, not the 1200-wide photo.
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(image, 0, image.size).width == 800)
    }

    /**
     * Fills the bitmap with one colour and writes it as PNG; parent directories are created first
     * so the crop Uri's path can be written.
     */
    private fun png(file: File, width: Int, height: Int): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.rgb(0x3F, 0x9C, 0xF0))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
