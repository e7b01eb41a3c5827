/*
 * Arranges its visible children in a grid with a fixed number of columns. onMeasure splits the
 * inner width into equal cells, measures each child with that exact width and a free height, and
 * records each row's height in rowHeights. onLayout and onDraw then reuse those heights, so they
 * depend on a measure pass having run first. Children marked GONE take no cell.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out in rows of [columnCount] equal cells, in adding order, and draws 1px split
 * lines between the cells. A row is as tall as its tallest child.
 */
open class SplitGridLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Must stay above zero, because every pass divides the inner width and the child index by it.
     */
    var columnCount: Int = 4
        set(value) {
            field = value
            requestLayout()
        }

    private val linePaint = Paint().apply { color = Color.parseColor("#dedede") }
    private val rowHeights = mutableListOf<Int>()

    init {
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division drops the remainder: 400px over 3 columns gives 133px cells, with 1px
        // left unused at the right.
        val cellWidth = (width - paddingLeft - paddingRight) / columnCount
        val childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        rowHeights.clear()
        val visible = visibleChildren()
        visible.forEachIndexed { index, child ->
            child.measure(childWidthSpec, childHeightSpec)
            // Seven visible children in 3 columns fall in rows 0,0,0,1,1,1,2, so three heights are
            // recorded.
            val row = index / columnCount
            if (rowHeights.size <= row) rowHeights.add(0)
            rowHeights[row] = Math.max(rowHeights[row], child.measuredHeight)
        }
        val height = rowHeights.sum() + paddingTop + paddingBottom
        setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellWidth = (r - l - paddingLeft - paddingRight) / columnCount
        var top = paddingTop
        visibleChildren().forEachIndexed { index, child ->
            val row = index / columnCount
            val column = index % columnCount
            // The row top moves down only at the first cell of each new row, by the height of the
            // row above.
            if (column == 0 && row > 0) top += rowHeights[row - 1]
            val left = paddingLeft + column * cellWidth
            child.layout(left, top, left + cellWidth, top + rowHeights[row])
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rowHeights.isEmpty()) return
        val cellWidth = (width - paddingLeft - paddingRight) / columnCount
        var top = paddingTop.toFloat()
        rowHeights.forEachIndexed { row, rowHeight ->
            // Vertical lines between the cells of this row, then a line under every row but the last.
            for (column in 1 until columnCount) {
                // Lines are drawn at every column boundary, even where the last row has fewer
                // children.
                val x = (paddingLeft + column * cellWidth).toFloat()
                canvas.drawLine(x, top, x, top + rowHeight, linePaint)
            }
            top += rowHeight
            if (row < rowHeights.size - 1) {
                canvas.drawLine(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top, linePaint)
            }
        }
    }

    private fun visibleChildren(): List<View> =
            (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
}
