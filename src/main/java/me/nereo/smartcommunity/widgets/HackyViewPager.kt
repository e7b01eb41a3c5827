package me.nereo.smartcommunity.widgets

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * ViewPager for zoomable pages: a multi-touch gesture inside a page can make ViewPager's
 * intercept throw IllegalArgumentException (pointer index out of range); such events are not
 * intercepted.
 */
class HackyViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null)
    : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
