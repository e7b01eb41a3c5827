/*
 * Swipe menu layout that passes all three constructors straight to SwipeHorizontalMenuLayout and
 * overrides isMenuOpened to return the parent's answer unchanged.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class HackedSwipeMenuLayout extends SwipeHorizontalMenuLayout {
    public HackedSwipeMenuLayout(Context context) {
        super(context);
    }

    public HackedSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackedSwipeMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isMenuOpened() {
        return super.isMenuOpened();
    }
}
