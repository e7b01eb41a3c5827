/*
 * Draws a camera overlay for an ID card, a face or a third layout, fitted inside the view.
 * caculateSampleSize works out the frame rectangle and stores it in the target fields.
 * createTarget decodes two drawables for the current type and scales them to that rectangle, and
 * onDraw paints them with PorterDuff modes and adds a hint string. The bitmaps live in baseData,
 * and renewData rebuilds them, recycling the old pair first, whenever the size or type changes.
 * onDraw builds them lazily if no size change has happened yet.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import kotlin.Triple

import me.nereo.smartcommunity.R

class CameraShaderView:View{

    /**
     * Overlay kinds held by type. The ratios set the frame margin as a share of the view height
     * for the ID card, or of margin plus frame height for the face.
     */
    companion object {
        val TYPE_IDCARD = 1
        val TYPE_FACE = 2
        val TYPE_ATT = 3

        const val ratioIDCardMargin = 0.056f
        const val ratioFaceMargin = 0.068f
    }

    /**
     * Width and height pair. A zero in either marks a size from an empty view or an unreadable
     * drawable.
     */
    data class Size(val width:Int, val height:Int){
        fun isValid() = (width != 0 && height != 0)
    }

    private lateinit var mPaint:Paint
    private lateinit var mTextPaint:TextPaint
    /**
     * Holds the two scaled bitmaps (background first, then foreground), the raw drawable size and
     * the fitted frame size. It stays null until first built.
     */
    var baseData: Triple<List<Bitmap>, Size, Size>? = null
    /**
     * Last known view size, set by onSizeChanged or taken from the measured size in onDraw.
     */
    private var w = 0
    private var h = 0

    /**
     * Changing the type discards and rebuilds the bitmaps for the current size and schedules a
     * redraw. Before any size is known, the rebuilt data is empty and invalid.
     */
    var type:Int = TYPE_IDCARD
    set(value) {
        field = value
        renewData(w, h)
        postInvalidate()
    }

    /**
     * Frame position and size in pixels, written by caculateSampleSize and read by onDraw.
     */
    var targetMarginTop = 0
    var targetWidth = 0
    var targetHeight = 0
    var targetMarginLeft = 0

    constructor(context: Context, targetOrginWidth:Int):super(context){
        init(context, null)
    }

    constructor(context: Context, attrs:AttributeSet?):super(context, attrs){
        init(context, attrs)
    }

    constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr){
        init(context, attrs)
    }

    constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context, attrs, defStyleAttr, defStyleRes){
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Hint text is 16dp, converted to pixels with the screen density.
        mTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    }

    /**
     * A zero dimension yields an empty list and zero sizes, which isDataValid rejects, so nothing
     * is drawn.
     */
    private fun createTarget(w: Int, h: Int): Triple<List<Bitmap>, Size, Size> {
        val list = mutableListOf<Bitmap>()
        if (w == 0 || h == 0){
            return Triple(list, Size(0, 0),  Size(0, 0))
        }
        // This first pass reads only the raw size of the background drawable, without allocating
        // pixels. The ID card and the third type share the ID card background.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        if (type == TYPE_IDCARD || type == TYPE_ATT){
            BitmapFactory.decodeResource(resources, R.drawable.icon_camera_idcard_bg, options)
        }else if (type == TYPE_FACE){
            BitmapFactory.decodeResource(resources, R.drawable.icon_camera_face_bg, options)
        }
        options.inJustDecodeBounds = false
        // Example: a 2000x1250 drawable fitted into a 1000x625 frame decodes with inSampleSize 2
        // and is then scaled to exactly 1000x625.
        val rlt = caculateSampleSize(options, w, h)
        options.inSampleSize = rlt.first
        val ratio = Math.min(rlt.third.height * 1f / rlt.second.height,
                rlt.third.width * 1f / rlt.second.width)
        // An unknown type adds no bitmaps, which leaves the list empty and the data invalid.
        if (type == TYPE_IDCARD){
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_idcard_bg, options)
                    ,rlt.third.width, rlt.third.height, false))
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_idcard_front, options)
                    ,rlt.third.width, rlt.third.height, false))
        }else if (type == TYPE_FACE){
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_face_bg, options)
                    ,rlt.third.width, rlt.third.height, false))
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_face_front, options)
                    ,rlt.third.width, rlt.third.height, false))
        }else if (type == TYPE_ATT){
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_idcard_bg, options)
                    ,rlt.third.width, rlt.third.height, false))
            list.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_camera_att_fg, options)
                    ,rlt.third.width, rlt.third.height, false))
        }
        return Triple(list, rlt.second, rlt.third)
    }

    /**
     * Returns the sample size, the raw drawable size and the frame size. It also fills the four
     * target fields that onDraw uses.
     */
    private fun caculateSampleSize(options: BitmapFactory.Options, w: Int, h: Int): Triple<Int, Size, Size> {
        var inSampleSize = 1
        val rawWidth = options.outWidth
        val rawHeight = options.outHeight
        when (type) {
            TYPE_IDCARD -> {
                // The frame spans the height minus equal top and bottom margins and keeps the
                // drawable's aspect. The margin grows one pixel at a time until the width fits.
                // Example: with a 1500x1000 view and an 800x500 drawable, margin 56 gives a frame
                // 888 high and 1420 wide, which is too wide. At margin 66 the frame is 868x1388,
                // the loop stops, and the left margin is 56.
                val initMarginTop = (h* ratioIDCardMargin).toInt()
                targetMarginTop = initMarginTop
                targetHeight = h - initMarginTop* 2
                if (rawHeight > 0){
                    targetWidth = (targetHeight * rawWidth.toFloat()/rawHeight).toInt()
                    while (targetWidth + initMarginTop * 2 > w){
                        targetMarginTop += 1
                        targetHeight = h - targetMarginTop*2
                        targetWidth = (targetHeight * rawWidth.toFloat()/rawHeight).toInt()
                    }
                }
                targetMarginLeft = (w - targetWidth)/2
            }
            // Same fitting as the ID card case.
            TYPE_ATT -> {
                val initMarginTop = (h* ratioIDCardMargin).toInt()
                targetMarginTop = initMarginTop
                targetHeight = h - initMarginTop* 2
                if (rawHeight > 0){
                    targetWidth = (targetHeight * rawWidth.toFloat()/rawHeight).toInt()
                    while (targetWidth + initMarginTop * 2 > w){
                        targetMarginTop += 1
                        targetHeight = h - targetMarginTop*2
                        targetWidth = (targetHeight * rawWidth.toFloat()/rawHeight).toInt()
                    }
                }
                targetMarginLeft = (w - targetWidth)/2
            }
            // The frame first takes the full width with the drawable's aspect. It sits on the
            // bottom edge when the space above exceeds the margin the ratio asks for. Example: a
            // 1000x2000 view and a 500x600 drawable give a 1000x1200 frame at top 800.
            TYPE_FACE -> {
                targetWidth = w
                if (rawWidth > 0){
                    targetHeight = (w* rawHeight.toFloat()/rawWidth).toInt()
                    targetMarginLeft = 0
                    if (h - (targetHeight*ratioFaceMargin/(1-ratioFaceMargin)).toInt() - targetHeight > 0){
                        targetMarginTop = h - targetHeight
                    }else{
                        targetMarginTop = (targetHeight*ratioFaceMargin/(1-ratioFaceMargin)).toInt()
                        while (targetHeight + targetMarginTop > h){
                            targetMarginLeft += 1
                            targetWidth = w - targetMarginLeft*2
                            targetHeight = (targetWidth * rawHeight.toFloat()/rawWidth).toInt()
                            targetMarginTop = (targetHeight*ratioFaceMargin/(1-ratioFaceMargin)).toInt()
                        }
                    }
                }
            }
        }
        // The sample size is the rounded larger of the width and height shrink factors. It stays 1
        // when the drawable is no larger than the frame.
        if (rawWidth > targetWidth || rawHeight > targetHeight) {
            inSampleSize = Math.round(Math.max(rawWidth * 1f / targetWidth, rawHeight * 1f / targetHeight))
        }
        return Triple(inSampleSize, Size(rawWidth, rawHeight), Size(targetWidth, targetHeight))
    }

    /**
     * The size falls back to the measured size when onSizeChanged has not run. Nothing is drawn
     * while either dimension is zero or the bitmaps are invalid.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        super.onDraw(canvas)
        if (w == 0){
            w = measuredWidth
        }
        if (h == 0){
            h = measuredHeight
        }
        if (w == 0 || h == 0){
            return
        }
        if (baseData == null){
            baseData = createTarget(w, h)
        }
        if (!isDataValid(baseData)){
            return
        }
        val m = Matrix()
        // The background bitmap is drawn in CLEAR mode. The foreground is then drawn in DST_OVER
        // mode, so it goes beneath what is already on the canvas, which makes the order of these
        // two draws matter.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mPaint.alpha = 0
        canvas.drawBitmap(baseData!!.first[0], targetMarginLeft.toFloat(), targetMarginTop.toFloat(), mPaint)
        canvas.restore()
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        mPaint.alpha = 0xFF
        canvas.drawBitmap(baseData!!.first[1], targetMarginLeft.toFloat(), targetMarginTop.toFloat(), mPaint)

        val path = Path()
        // The hint is laid along a path. For the ID card, the path is a vertical line through the
        // horizontal centre, vertically centred, so the text runs top to bottom. For the face, it
        // is a horizontal line centred at eleven twelfths of the height. Other types draw no text.
        val msg:String = when(type){
            TYPE_IDCARD -> {
                mTextPaint.color = ContextCompat.getColor(context, R.color.light_text)
                val m = resources.getString(R.string.keep_id)
                val l = mTextPaint.measureText(m)
                val startHorizon = w/2f
                val startVertical = (h-l)/2f
                path.moveTo(startHorizon, startVertical)
                path.lineTo(startHorizon, startVertical+l)
                path.close()
                m
            }
            TYPE_FACE -> {
                mTextPaint.color = ContextCompat.getColor(context, R.color.light_text)
                val m = resources.getString(R.string.keep_face)
                val l = mTextPaint.measureText(m)
                val startHorizon = (w-l)/2f
                val startVertical = h*(11f/12f)
                path.moveTo(startHorizon, startVertical)
                path.lineTo(startHorizon+l, startVertical)
                path.close()
                m
            }
            else -> ""
        }
        if (!msg.isEmpty()){
            canvas.drawTextOnPath(msg, path, 0f, 0f, mTextPaint)
        }
    }

    /**
     * Requires exactly two bitmaps and non-zero raw and frame sizes, which guards the index access
     * in onDraw and renewData.
     */
    private fun isDataValid(data: Triple<List<Bitmap>, Size, Size>?):Boolean {
        return data != null
                && data.first.size == 2
                && data.second.isValid()
                && data.third.isValid()
    }

    /**
     * Keeps the new size so that later type changes and draws use it, then rebuilds the bitmaps
     * for it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.w = w
        this.h = h
        renewData(w, h)

    }

    /**
     * Recycles the old pair before replacing it, releasing the bitmap memory. Invalid data is
     * skipped, since it may hold fewer than two bitmaps.
     */
    private fun renewData(w: Int, h: Int) {
        if (isDataValid(baseData)){
            if (!baseData!!.first[0].isRecycled){
                baseData!!.first[0].recycle()
            }
            if (!baseData!!.first[1].isRecycled){
                baseData!!.first[1].recycle()
            }
        }
        baseData = createTarget(w, h)
    }
}
