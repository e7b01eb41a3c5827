/**
 * Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout:v1.0.4), which no registry here serves:
 * a ViewGroup around the child with id {@code swipe_target}, with an optional header
 * ({@code swipe_refresh_header}) above it and footer ({@code swipe_load_more_footer}) below it.
 * Pulling the target down past the header's height (or 64dp) starts a refresh, pulling it up
 * past the footer's height starts a load-more; {@link #setRefreshing(boolean)} and
 * {@link #setLoadingMore(boolean)} with true do the same from code. Starting either calls the
 * listener. The ids are looked up by name, since the layouts that hold them belong to the app.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Unlike the library, which moves the target with animated scrolling and reports each step to both
 * header and footer, this stub jumps. Each drag step or state change only requests a layout at the
 * offset from currentOffset. Only a footer that is a SwipeLoadMoreFooterLayout is told about the
 * gesture; the header is placed but never called.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATIO = 0.5f;
    private static final int DEFAULT_TRIGGER_DP = 64;

    private View mTargetView;
    private View mHeaderView;
    private View mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadMoreEnabled = true;

    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private float mDownX;
    private float mDownY;
    /** 1 while the target is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int mDragging;
    private int mDragOffset;
    private boolean mChildrenCancelled;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * true shows the header and calls the refresh listener (unless a refresh is already
     * running); false hides it again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        // With false the header disappears at the next layout. The library first tells the header
        // the refresh is complete and waits its complete delay before scrolling back.
        mRefreshing = refreshing;
        requestLayout();
        if (refreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * true shows the footer and calls the load-more listener (unless loading is already
     * running); false tells the footer loading is complete and hides it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) {
            return;
        }
        if (loadingMore) {
            startLoadingMore(true);
        } else {
            mLoadingMore = false;
            SwipeLoadMoreFooterLayout footer = footer();
            if (footer != null) {
                // The footer gets complete, move and reset in one call here. The library waits its
                // load-more complete delay and animates the footer out between those steps.
                footer.onComplete();
                footer.onMove(0, true, true);
                footer.onReset();
            }
            requestLayout();
        }
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    /** With false, pulling up no longer starts a load-more. */
    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    private void startLoadingMore(boolean automatic) {
        mLoadingMore = true;
        SwipeLoadMoreFooterLayout footer = footer();
        if (footer != null) {
            if (automatic) {
                footer.onPrepare();
                footer.onMove(-loadMoreTrigger(), false, true);
            }
            footer.onLoadMore();
        }
        requestLayout();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private SwipeLoadMoreFooterLayout footer() {
        return mFooterView instanceof SwipeLoadMoreFooterLayout ? (SwipeLoadMoreFooterLayout) mFooterView : null;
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
        if (mTargetView != null && mTargetView.getParent() == this) {
            return;
        }
        mTargetView = findChildByIdName("swipe_target");
        mHeaderView = findChildByIdName("swipe_refresh_header");
        mFooterView = findChildByIdName("swipe_load_more_footer");
        if (mTargetView == null) {
            throw new IllegalStateException("SwipeToLoadLayout needs a child with the id swipe_target");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            findChildren();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getChildCount() == 0) {
            return;
        }
        findChildren();
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        mTargetView.measure(exactWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        measureEdge(mHeaderView, exactWidth);
        measureEdge(mFooterView, exactWidth);
    }

    private void measureEdge(View child, int exactWidth) {
        if (child == null) {
            return;
        }
        LayoutParams lp = child.getLayoutParams();
        int heightSpec = lp != null && lp.height >= 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(exactWidth, heightSpec);
    }

    private int refreshTrigger() {
        int h = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        return h > 0 ? h : mDefaultTrigger;
    }

    private int loadMoreTrigger() {
        int h = mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
        return h > 0 ? h : mDefaultTrigger;
    }

    /** Where the target sits: down by the header while refreshing, up by the footer while loading. */
    private int currentOffset() {
        if (mDragging != 0) {
            return mDragOffset;
        }
        if (mRefreshing) {
            return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        }
        if (mLoadingMore) {
            return mFooterView == null ? 0 : -mFooterView.getMeasuredHeight();
        }
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mTargetView == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffset();
        int targetBottom = top + mTargetView.getMeasuredHeight();
        mTargetView.layout(left, top, left + mTargetView.getMeasuredWidth(), targetBottom);
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, targetBottom, left + mFooterView.getMeasuredWidth(),
                    targetBottom + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                mChildrenCancelled = false;
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even when no child wants it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    tryStartDrag(ev.getX(), ev.getY());
                }
                if (mDragging != 0) {
                    if (!mChildrenCancelled) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        mChildrenCancelled = true;
                    }
                    dragTo(ev.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    finishDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void tryStartDrag(float x, float y) {
        if (!isEnabled() || mTargetView == null || mRefreshing || mLoadingMore) {
            return;
        }
        float dy = y - mDownY;
        float dx = x - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && !mTargetView.canScrollVertically(-1)) {
            mDragging = 1;
        } else if (dy < 0 && mLoadMoreEnabled && !mTargetView.canScrollVertically(1)) {
            mDragging = -1;
            SwipeLoadMoreFooterLayout footer = footer();
            if (footer != null) {
                footer.onPrepare();
            }
        }
        mDragOffset = 0;
    }

    private void dragTo(float y) {
        int offset = (int) ((y - mDownY) * DRAG_RATIO);
        mDragOffset = mDragging > 0 ? Math.max(0, offset) : Math.min(0, offset);
        if (mDragging < 0) {
            SwipeLoadMoreFooterLayout footer = footer();
            if (footer != null) {
                footer.onMove(mDragOffset, false, false);
            }
        }
        requestLayout();
    }

    private void finishDrag(boolean released) {
        int direction = mDragging;
        int offset = mDragOffset;
        mDragging = 0;
        mDragOffset = 0;
        if (direction > 0) {
            if (released && offset >= refreshTrigger()) {
                setRefreshing(true);
            } else {
                requestLayout();
            }
        } else {
            SwipeLoadMoreFooterLayout footer = footer();
            if (footer != null) {
                footer.onRelease();
            }
            if (released && -offset >= loadMoreTrigger()) {
                startLoadingMore(false);
            } else {
                if (footer != null) {
                    footer.onReset();
                }
                requestLayout();
            }
        }
    }
}
