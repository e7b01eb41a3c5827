/*
 * Pull-to-refresh layout that only lets the normal intercept logic run once a drag is mostly
 * vertical, leaving horizontal drags to child views. The ACTION_DOWN position is stored, and each
 * move measures its total distance from that point, not from the previous move. The threshold on
 * each axis is the system touch slop plus 60 pixels.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

class VerticalSwipeRefreshLayout : SwipeRefreshLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var preX = 0f
    private var preY = 0f

    /**
     * System touch slop in pixels; both thresholds add a fixed 60 to it.
     */
    private val scaleTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                preX = ev.x
                preY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x
                val eventY = ev.y
                val xDiff = Math.abs(eventX - preX)
                val yDiff = Math.abs(eventY - preY)
                // Leave mostly horizontal or too short moves to the children
                if (xDiff > scaleTouchSlop + 60) {
                    return false
                }
                if (yDiff < scaleTouchSlop + 60) {
                    return false
                }
            }
        }
        // Down events and qualifying moves fall through, so the superclass still decides whether
        // to start a refresh. For example, with a slop of 8 the threshold is 68, and a move of 30
        // sideways and 100 down reaches this line.
        return super.onInterceptTouchEvent(ev)
    }
}
