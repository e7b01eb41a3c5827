/**
 * Stand-in for SwipeMenuRecyclerView (com.tubb.smrv:swipemenu-recyclerview:5.4.8), which no registry here serves:
 * a RecyclerView whose rows may hold a {@link SwipeHorizontalMenuLayout}; touching one row closes
 * the menu left open on any other row.
 */
package com.tubb.smrv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched) {
                    SwipeHorizontalMenuLayout menuLayout = findMenuLayout(child);
                    if (menuLayout != null && menuLayout.isMenuOpened()) {
                        // This stub snaps the other row's menu shut at once, while the library's
                        // layout scrolls it closed smoothly.
                        menuLayout.closeMenu();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static SwipeHorizontalMenuLayout findMenuLayout(View view) {
        if (view instanceof SwipeHorizontalMenuLayout) {
            return (SwipeHorizontalMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeHorizontalMenuLayout found = findMenuLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
