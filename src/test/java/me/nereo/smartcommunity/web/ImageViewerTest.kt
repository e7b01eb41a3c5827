/*
 * Opens ImageViewerActivity the way a form would, on JPEG files written to the cache directory,
 * and checks both its title counter and the result it returns. The title reads position over
 * count. Leaving with back after a delete reports RESULT_OK, with the removed URIs as strings
 * under EXTRA_PATH_TO_REMOVE. Viewing without delete hides the title bar and reports
 * RESULT_CANCELED. Deleting the only photo finishes the viewer at once.
 */
package me.nereo.smartcommunity.web

import android.app.Activity
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import java.io.File
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.imageviewer.ImageViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Looking through a form's photos and removing some. */
class ImageViewerTest : WebAppTest() {

    /**
     * Each photo is a default 600x800 JPEG named photo1.jpg, photo2.jpg and so on, so every URI is
     * a distinct file URI.
     */
    private fun photos(count: Int) = (1..count).map { Uri.fromFile(picture(File(app.cacheDir, "photo$it.jpg"))) }

    /** The viewer as a form opens it for its photos. */
    private fun openViewer(uris: List<Uri>, index: Int, withDelete: Boolean): Activity {
        val form = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The index is zero-based, so index 1 of three photos shows as "2/3"; 5 is the request
        // code.
        ImageViewerActivity.open(form, uris, index, withDelete, 5)
        return follow(form)
    }

    private fun title(viewer: Activity) = viewer.findViewById<TextView>(R.id.title_text).text.toString()

    @Test
    fun removesTheShownPhotoAndReportsIt() {
        val uris = photos(3)
        val viewer = openViewer(uris, 1, true)
        assertEquals("2/3", title(viewer))

        viewer.findViewById<View>(R.id.delete_btn).performClick()
        // Two photos remain after the delete, and the viewer stays at the second position.
        assertEquals("2/2", title(viewer))
        viewer.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
        // Only the removed photo's URI is listed, not the ones kept.
        assertEquals(listOf(uris[1].toString()),
                shadowOf(viewer).resultIntent.getStringArrayListExtra(ImageViewerActivity.EXTRA_PATH_TO_REMOVE))
    }

    @Test
    fun viewingOnlyChangesNothingAndRemovingTheLastPhotoCloses() {
        val shown = openViewer(photos(2), 0, false)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.title_bar).visibility)
        shown.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shown).resultCode)

        val single = photos(1)
        val viewer = openViewer(single, 0, true)
        viewer.findViewById<View>(R.id.delete_btn).performClick()
        // Removing the last photo finishes without a back press, so isFinishing is checked at
        // once, with no waitFor.
        assertTrue(viewer.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
        assertEquals(listOf(single[0].toString()),
                shadowOf(viewer).resultIntent.getStringArrayListExtra(ImageViewerActivity.EXTRA_PATH_TO_REMOVE))
    }
}
