/*
 * Draws a list of text steps as a vertical timeline. setData stores the steps and asks for a new
 * measure and draw. onMeasure makes the view one fixed-height row per step tall, and onDraw places
 * a dot, a connecting line and the text in each row.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import me.nereo.smartcommunity.utils.dp2px

/**
 * The path of a parcel as a vertical timeline: one dot and one line of text per step, newest
 * first, joined by a line. The first step is drawn highlighted.
 */
class ShipPathView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var steps: List<String> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#dedede") }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = dp2px(13f).toFloat() }
    private val rowHeight get() = dp2px(40f)

    /** Replaces the steps (none by default) and redraws. */
    fun setData(steps: List<String> = emptyList()) {
        this.steps = steps
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the padding plus 40dp per step, so three steps give 120dp and no steps
        // give only the padding.
        val height = paddingTop + paddingBottom + steps.size * rowHeight
        setMeasuredDimension(View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dotX = (paddingLeft + dp2px(8f)).toFloat()
        val textX = dotX + dp2px(16f)
        val radius = dp2px(4f).toFloat()
        steps.forEachIndexed { index, step ->
            val centerY = (paddingTop + index * rowHeight + rowHeight / 2).toFloat()
            // The line runs from this dot's centre to the next one's, so the last step has none.
            if (index < steps.size - 1) {
                canvas.drawLine(dotX, centerY, dotX, centerY + rowHeight, linePaint)
            }
            val color = if (index == 0) Color.parseColor("#3f8cff") else Color.GRAY
            dotPaint.color = color
            textPaint.color = color
            canvas.drawCircle(dotX, centerY, radius, dotPaint)
            // Subtracting half of ascent plus descent centres the text on the dot. With an ascent
            // of -12 and a descent of 3, the baseline sits 4.5px below centerY.
            canvas.drawText(step, textX, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }
}
