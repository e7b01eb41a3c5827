/*
 * Builds a tab strip for a ViewPager. bindViewPager creates one weighted TextView per adapter page
 * and adds a page-change listener that keeps position and offset in step with scrolling.
 * dispatchDraw paints the indicator after the children, so it sits on top of them. The pager's
 * adapter must be set before binding, because tabs are created only from its count at that moment.
 */
package me.nereo.smartcommunity.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.dp2px

/**
 * One equal-width tab per page of the bound ViewPager, titled with the adapter's page titles, and
 * an indicator under the current tab that follows the pager's scrolling. Tapping a tab selects its
 * page.
 */
class SlideTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private var position = 0
    private var offset = 0f
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        indicatorPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    fun bindViewPager(pager: ViewPager) {
        viewPager = pager
        removeAllViews()
        val count = pager.adapter?.count ?: 0
        for (i in 0 until count) {
            val tab = TextView(context)
            tab.text = pager.adapter?.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Each tab captures its own index i, so a tap jumps the pager straight to that page.
            tab.setOnClickListener { pager.currentItem = i }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        position = pager.currentItem
        updateTabs()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // While scrolling, position is the page on the left and positionOffset the fraction
            // moved toward the next page, which slides the indicator smoothly between tabs.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@SlideTabView.position = position
                offset = positionOffset
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                this@SlideTabView.position = position
                offset = 0f
                updateTabs()
                invalidate()
            }
        })
    }

    private fun updateTabs() {
        // Tab colours follow the pager's current item, not the scrolled position, so they change
        // only when a page is selected.
        val selected = viewPager?.currentItem ?: 0
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == selected
            tab.setTextColor(ContextCompat.getColor(context, if (i == selected) R.color.colorPrimary else R.color.dark_text))
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount == 0) return
        val tabWidth = width.toFloat() / childCount
        val indicatorWidth = tabWidth / 3
        // With a 300px strip and three tabs, tabWidth is 100 and the indicator 33.3; at position 1
        // with offset 0.5, its left edge is 150 + 33.3 = 183.3.
        val left = tabWidth * (position + offset) + (tabWidth - indicatorWidth) / 2
        val bottom = height.toFloat()
        canvas.drawRect(left, bottom - dp2px(2f), left + indicatorWidth, bottom, indicatorPaint)
    }
}
