/*
 * Shows the image URIs from the launch intent as a swipeable pager of zoomable photos, starting at
 * a given index, with a page counter and a dot indicator. When deletion is enabled, a title bar
 * with a delete button appears. Each deletion records the URI's string form and rebuilds the
 * adapter without that URI. Back press returns the recorded strings under EXTRA_PATH_TO_REMOVE
 * with RESULT_OK, or RESULT_CANCELED if nothing was removed. Deleting the last image finishes the
 * screen at once with the same result.
 */
package me.nereo.smartcommunity.business.imageviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.chrisbanes.photoview.PhotoView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.loadImageFromUri
import me.nereo.smartcommunity.widgets.HackyViewPager
import me.relex.circleindicator.CircleIndicator

/**
 * 图像查看界面
 */
class ImageViewerActivity : AppCompatActivity() {

    /**
     * String forms of the URIs deleted during this session, in deletion order; sent back to the
     * caller as the result extra.
     */
    private val itemsToRemove = ArrayList<String>()

    /**
     * Copy of EXTRA_CAN_DELETE, read by the page tap listener so that a tap closes the viewer only
     * in view-only mode.
     */
    private var enableDelete = false

    companion object {
        private const val EXTRA_URIS = "extra_uris"
        /**
         * Public so that callers can read the removed-URI strings from the result intent.
         */
        const val EXTRA_PATH_TO_REMOVE = "extra_id_to_remove"
        private const val EXTRA_CAN_DELETE = "extra_can_delete"
        private const val EXTRA_INDEX = "extra_index"
        /**
         * Starts the viewer for a result so the caller receives deletions; the list is copied into
         * an ArrayList because putParcelableArrayListExtra takes that type.
         */
        fun open(activity: FragmentActivity,
                 uris: List<Uri>,
                 index: Int = 0,
                 withDelete: Boolean = false,
                 requestCode: Int = 0) {
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_URIS, ArrayList(uris))
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_CAN_DELETE, withDelete)
            activity.startActivityForResult(intent, requestCode)
        }

        fun open(fragment: Fragment,
                 uris: List<Uri>,
                 index: Int = 0,
                 withDelete: Boolean = false,
                 requestCode: Int = 0) {
            val intent = Intent(fragment.requireContext(), ImageViewerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_URIS, ArrayList(uris))
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_CAN_DELETE, withDelete)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Uses plain startActivity, so no result comes back to the launcher even when withDelete
         * is true.
         */
        fun open(context: Context, uris: List<Uri>, index: Int = 0, withDelete: Boolean = false) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_URIS, ArrayList(uris))
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_CAN_DELETE, withDelete)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)


        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            onBackPressed()
        }
        // The title bar holding the counter and delete button is shown only in delete mode.
        if(intent.getBooleanExtra(EXTRA_CAN_DELETE, false)){
            findViewById<FrameLayout>(R.id.title_bar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delete_btn).setOnClickListener {
                // Reads the page at click time, since earlier deletions may have replaced the
                // adapter and shifted positions.
                val currentPosition = findViewById<HackyViewPager>(R.id.view_pager).currentItem
                removeAdapterData(currentPosition)
            }
        }else{
            findViewById<FrameLayout>(R.id.title_bar).visibility = View.GONE
        }

        val uris = intent.getParcelableArrayListExtra<Uri>(EXTRA_URIS)
        val currentIndex = intent.getIntExtra(EXTRA_INDEX, 0)
        enableDelete = intent.getBooleanExtra(EXTRA_CAN_DELETE, false)

        findViewById<HackyViewPager>(R.id.view_pager).adapter = ImagePageAdapter(uris)

        findViewById<HackyViewPager>(R.id.view_pager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the adapter's current count, so the counter stays right after a rebuild;
                // for example, position 2 of 5 pages shows "3/5".
                findViewById<TextView>(R.id.title_text).text = "${position + 1}/${findViewById<HackyViewPager>(R.id.view_pager).adapter?.count}"
            }
        })
        findViewById<HackyViewPager>(R.id.view_pager).setCurrentItem(currentIndex, false)
        findViewById<CircleIndicator>(R.id.indicator).setViewPager(findViewById(R.id.view_pager))
        // A single image needs no dots.
        if (uris.size == 1) {
            findViewById<CircleIndicator>(R.id.indicator).visibility = View.GONE
        } else {
            findViewById<CircleIndicator>(R.id.indicator).visibility = View.VISIBLE
        }

        // Sets the counter directly, so it is shown even when no page-change callback has run.
        findViewById<TextView>(R.id.title_text).apply {
            text = this@ImageViewerActivity.findViewById<HackyViewPager>(R.id.view_pager).run { "${currentItem + 1}/${uris.size}" }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is used only if at least one image was deleted.
        if(itemsToRemove.isEmpty()){
            setResult(Activity.RESULT_CANCELED)
        }else{
            val resultIntent = Intent()
            resultIntent.putStringArrayListExtra(EXTRA_PATH_TO_REMOVE, itemsToRemove)
            setResult(Activity.RESULT_OK, resultIntent)

        }

        finish()
    }

    /**
     * Copies the adapter's list, drops every entry equal to the one at position and installs a new
     * adapter. For example, deleting position 2 from [a, b, c] leaves [a, b], moves to min(2, 1) =
     * 1 and shows "2/2". Because entries are dropped by equality, duplicate URIs go together while
     * only one string is recorded.
     */
    private fun removeAdapterData(position: Int) {
        val adapter = findViewById<HackyViewPager>(R.id.view_pager).adapter as ImagePageAdapter
        val datas = adapter.getData().toMutableList()
        // A position outside the list is ignored.
        if (position in 0 until datas.size) {
            val removeItem = datas[position]
            itemsToRemove.add(removeItem.toString())
            val newData = mutableListOf<Uri>().apply {
                datas.forEach {
                    if (removeItem != it) {
                        add(it)
                    }
                }
            }
            // Once the last image is deleted there is nothing left to show, so the viewer returns
            // the results and closes.
            if (newData.isEmpty()) {
                val resultIntent = Intent()
                resultIntent.putStringArrayListExtra(EXTRA_PATH_TO_REMOVE, itemsToRemove)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                findViewById<HackyViewPager>(R.id.view_pager).adapter = ImagePageAdapter(newData)
                findViewById<HackyViewPager>(R.id.view_pager).setCurrentItem(Math.min(position, newData.size - 1), false)
                // Reattaches the indicator so its dot count matches the new adapter.
                findViewById<CircleIndicator>(R.id.indicator).setViewPager(findViewById(R.id.view_pager))
                if (newData.size == 1) {
                    findViewById<CircleIndicator>(R.id.indicator).visibility = View.GONE
                } else {
                    findViewById<CircleIndicator>(R.id.indicator).visibility = View.VISIBLE
                }

                findViewById<TextView>(R.id.title_text).apply {
                    text = this@ImageViewerActivity.findViewById<HackyViewPager>(R.id.view_pager).run { "${currentItem + 1}/${newData.size}" }
                }
            }
        }
    }

    /**
     * An inner class, so its tap listener can read enableDelete and finish the activity.
     */
    inner class ImagePageAdapter(private val uris: List<Uri>): PagerAdapter(){

        override fun isViewFromObject(view: View, obj: Any): Boolean{
            // Each page's key object is the PhotoView returned by instantiateItem.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val photoView = PhotoView(container.context)
            // In view-only mode, a tap on the photo dismisses the viewer as cancelled.
            photoView.setOnPhotoTapListener { _, _, _ ->
                if(!enableDelete){
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            loadImageFromUri(uris[position], photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the PhotoView added in instantiateItem, so it is removed directly.
            container.removeView(obj as View)
        }

        override fun getCount() = uris.size

        /**
         * Exposes the list so removeAdapterData can build a filtered copy.
         */
        fun getData() = uris
    }
}
