/*
 * Horizontally scrolling strip of 33dp square thumbnails, one ImageView per image inside a
 * horizontal LinearLayout with a transparent 4dp gap between items. Images arrive either as
 * strings or as File objects. Strings load from disk when they are file URLs or existing paths,
 * and from the network otherwise. String items keep their source in a view tag, which getImageData
 * reads back in order, while File items are remembered in the images field for getImageFileData.
 * Clicks go to the registered OnItemClickListener: onItemClick for string items and
 * onFileItemClick for File items.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.dp2px
import me.nereo.smartcommunity.utils.loadImageFromFile
import me.nereo.smartcommunity.utils.loadImageFromUrl

class ThumbImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Only setImageFileData updates this; the string setters leave it untouched, so it can differ
     * from the children on screen.
     */
    private var images: List<File> = emptyList()

    private val container: LinearLayout

    init {
        container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Dividers appear only between children, so no gap sits before the first or after the
            // last thumbnail.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val gd = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setSize(dp2px(4f), dp2px(1f))
            }
            dividerDrawable = gd
        }
        addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT))
        // The layout editor shows three placeholder entries; they are not existing files, so they
        // take the URL branch, which shows the profile drawable in edit mode.
        if (isInEditMode) {
            setImageData(listOf("a", "b", "c"))
        }
    }

    /**
     * Optional; while it is unset, clicks do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Replaces every thumbnail; a null list clears the strip and adds nothing.
     */
    fun setImageData(images: List<String>?) {
        container.removeAllViews()
        images?.forEach { url ->
            val view = if (URLUtil.isFileUrl(url) || File(url).exists()) {
                createImageFileItem(if (URLUtil.isFileUrl(url)) File(Uri.parse(url).path ?: url) else File(url))
            } else {
                createImageItem(url)
            }
            // The tag holds the string exactly as passed in, not the resolved file, so
            // getImageData returns the caller's original values.
            view.setTag(R.id.open, url)
            view.setOnClickListener {
                listener?.onItemClick(url)
            }
            container.addView(view)
        }
    }

    /**
     * Works like setImageData but keeps the existing children; a null list adds nothing.
     */
    fun appendImageData(images: List<String>?) {
        images?.forEach { url ->
            val view = if (URLUtil.isFileUrl(url) || File(url).exists()) {
                createImageFileItem(if (URLUtil.isFileUrl(url)) File(Uri.parse(url).path ?: url) else File(url))
            } else {
                createImageItem(url)
            }
            view.setTag(R.id.open, url)
            view.setOnClickListener {
                listener?.onItemClick(url)
            }
            container.addView(view)
        }
    }

    /**
     * Tags are collected in child order; untagged children, such as those from setImageFileData,
     * are skipped.
     */
    fun getImageData(): List<String> {
        val list = mutableListOf<String>()
        (0 until container.childCount).forEach {
            val open = container.getChildAt(it).getTag(R.id.open) as String?
            if (open != null) {
                list.add(open)
            }
        }
        return list
    }

    private fun createImageItem(url: String): View {
        return ImageView(context).apply {
            // CENTER_CROP fills the 33dp square, cropping images that are not square.
            layoutParams = LinearLayout.LayoutParams(this@ThumbImageView.dp2px(33f), this@ThumbImageView.dp2px(33f))
            scaleType = ImageView.ScaleType.CENTER_CROP
            if (isInEditMode) {
                setImageResource(R.drawable.profile)
            } else {
                loadImageFromUrl(url, this)
            }
        }
    }

    /**
     * Replaces all children and remembers the list; these views get no tag, so getImageData
     * returns an empty list afterwards.
     */
    fun setImageFileData(images: List<File>) {
        this.images = images
        container.removeAllViews()
        images.forEach { file ->
            val view = createImageFileItem(file)
            view.setOnClickListener {
                listener?.onFileItemClick(file)
            }
            container.addView(view)
        }
    }

    private fun createImageFileItem(file: File): View {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(this@ThumbImageView.dp2px(33f), this@ThumbImageView.dp2px(33f))
            scaleType = ImageView.ScaleType.CENTER_CROP
            if (isInEditMode) {
                setImageResource(R.drawable.profile)
            } else {
                loadImageFromFile(file, this)
            }
        }
    }

    /**
     * Returns the last list given to setImageFileData, or an empty list if it was never called.
     */
    fun getImageFileData(): List<File> {
        return images
    }

}
