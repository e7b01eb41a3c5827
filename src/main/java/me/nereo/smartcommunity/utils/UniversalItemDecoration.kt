package me.nereo.smartcommunity.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * An ItemDecoration set per item: [getItemOffsets] gives each position its [Decoration] (the gaps
 * on its four sides, in px), and a [ColorDecoration] also fills those gaps with its colour.
 * A null decoration leaves the item without gaps.
 */
abstract class UniversalItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun getItemOffsets(position: Int, size: Int): Decoration?

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val decoration = getItemOffsets(position, state.itemCount) ?: return
        outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val decoration = getItemOffsets(position, state.itemCount) ?: continue
            decoration.drawItemOffsets(c, child.left, child.top, child.right, child.bottom)
        }
    }

    /**
     * The gaps around one item. leftZ, topZ, rightZ and bottomZ of [drawItemOffsets] are the item's
     * own bounds; the gaps lie outside them.
     */
    open class Decoration {
        var top: Int = 0
        var bottom: Int = 0
        var left: Int = 0
        var right: Int = 0

        open fun drawItemOffsets(c: Canvas, leftZ: Int, topZ: Int, rightZ: Int, bottomZ: Int) {
        }
    }

    /** A decoration whose gaps are filled with [decorationColor]. */
    open class ColorDecoration : Decoration() {
        var decorationColor: Int = 0

        private val paint = Paint()

        override fun drawItemOffsets(c: Canvas, leftZ: Int, topZ: Int, rightZ: Int, bottomZ: Int) {
            paint.color = decorationColor
            if (top > 0) c.drawRect((leftZ - left).toFloat(), (topZ - top).toFloat(), (rightZ + right).toFloat(), topZ.toFloat(), paint)
            if (bottom > 0) c.drawRect((leftZ - left).toFloat(), bottomZ.toFloat(), (rightZ + right).toFloat(), (bottomZ + bottom).toFloat(), paint)
            if (left > 0) c.drawRect((leftZ - left).toFloat(), topZ.toFloat(), leftZ.toFloat(), bottomZ.toFloat(), paint)
            if (right > 0) c.drawRect(rightZ.toFloat(), topZ.toFloat(), (rightZ + right).toFloat(), bottomZ.toFloat(), paint)
        }
    }
}
