/**
 * Stand-in for SwipeMenuRecyclerView (com.tubb.smrv:swipemenu-recyclerview:5.4.8), which no registry here serves:
 * a row with a content child (id {@code smContentView}) that fills it and a menu child (id
 * {@code smMenuViewRight}) laid out just right of it. A horizontal swipe to the left (or
 * {@link #openMenu()}) scrolls the menu into view; a swipe back, a tap on the content while the
 * menu shows, or {@link #closeMenu()} hides it. Clicks on the content and the menu's buttons
 * reach their own listeners. The ids are looked up by name, since the row layouts belong to the app.
 */
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private View mContentView;
    private View mMenuView;
    private boolean mSwipeEnable = true;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;
    private boolean mCloseOnUp;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isMenuOpened() {
        int menuWidth = menuWidth();
        return menuWidth > 0 && getScrollX() >= menuWidth;
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    /** Shows the menu at once. */
    public void openMenu() {
        findChildren();
        scrollTo(menuWidth(), 0);
    }

    /** Hides the menu at once. */
    public void closeMenu() {
        scrollTo(0, 0);
    }

    private View findChildByIdName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void findChildren() {
        if (mContentView == null || mContentView.getParent() != this) {
            mContentView = findChildByIdName("smContentView");
        }
        if (mMenuView == null || mMenuView.getParent() != this) {
            mMenuView = findChildByIdName("smMenuViewRight");
        }
    }

    private int menuWidth() {
        return mMenuView == null || mMenuView.getVisibility() == GONE ? 0 : mMenuView.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        if (mMenuView != null && mMenuView.getVisibility() != GONE) {
            // The menu is as tall as the row; its width is its own.
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            LayoutParams lp = (LayoutParams) mMenuView.getLayoutParams();
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mMenuView.measure(widthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mMenuView != null && mMenuView.getVisibility() != GONE) {
            int menuLeft = getWidth() - getPaddingRight();
            int menuTop = getPaddingTop();
            mMenuView.layout(menuLeft, menuTop, menuLeft + mMenuView.getMeasuredWidth(),
                    menuTop + mMenuView.getMeasuredHeight());
        }
        int menuWidth = menuWidth();
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // A tap on the visible part of the content closes an open menu instead of clicking.
                mCloseOnUp = isMenuOpened() && ev.getX() < getWidth() - getScrollX();
                if (mCloseOnUp) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mSwipeEnable && menuWidth() > 0) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        if (!mCloseOnUp) {
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                if (mDragging) {
                    int x = mDownScrollX - (int) (ev.getX() - mDownX);
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                    return true;
                }
                if (mCloseOnUp) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getScrollX() > menuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    return true;
                }
                if (mCloseOnUp) {
                    mCloseOnUp = false;
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
