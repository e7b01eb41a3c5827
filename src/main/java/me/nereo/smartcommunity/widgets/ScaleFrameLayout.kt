package me.nereo.smartcommunity.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose height follows its width by [scale] (height = width * scale) when the width is
 * fixed; scale 0 keeps the normal FrameLayout measuring.
 */
class ScaleFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    var scale: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scale > 0f && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val height = (MeasureSpec.getSize(widthMeasureSpec) * scale).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
