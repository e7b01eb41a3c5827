/*
 * Snap helper for horizontal linear lists that lines up the chosen item's start edge with the
 * list's padded start, instead of centring it. findSnapView picks the item,
 * calculateDistanceToFinalSnap gives the scroll needed to align it, and each pick is reported to
 * an optional listener. One OrientationHelper is created and cached for the first layout manager
 * seen.
 */
package com.hyphenate.easeui.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearSnapHelperAlignLeft extends LinearSnapHelper {

    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Only the x distance is set and y stays 0, so managers that cannot scroll horizontally
        // get no movement.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    // 计算差值
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = findStartView(layoutManager, getHorizontalHelper(layoutManager));
        // The listener hears every pick, including null when no item is visible, each time the
        // base helper asks for a snap target.
        if (onViewSnapListener != null) onViewSnapListener.onSnap(view);
        return view;
    }

    // 找到要对齐的View
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
            int lastChild = linearLayoutManager.findLastVisibleItemPosition();
            if (firstChild == RecyclerView.NO_POSITION) return null;
            View view = layoutManager.findViewByPosition(firstChild);
            // The first visible item wins when almost all of it shows: for a 300 px item, an end
            // at 299 or more means at most one pixel is cut off.
            if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) - 1) {
                return view;
            } else if (lastChild == layoutManager.getItemCount() - 1 && lastChild - firstChild == 1) {
                return layoutManager.findViewByPosition(lastChild);
            } else {
                // Otherwise the first item wins if at least half of it still shows: for 300 px, an
                // end at 150 keeps it, while an end at 120 moves the pick to the next item.
                if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2 && helper.getDecoratedEnd(view) > 0) {
                    return view;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        }
        // Layout managers that are not linear fall back to the base centring behaviour.
        return super.findSnapView(layoutManager);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Cached for the first manager passed in, so one instance should serve a single
        // RecyclerView.
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    public OnViewSnapListener getOnViewSnapListener() {
        return onViewSnapListener;
    }

    public void setOnViewSnapListener(OnViewSnapListener onViewSnapListener) {
        this.onViewSnapListener = onViewSnapListener;
    }

    private OnViewSnapListener onViewSnapListener;

    public interface OnViewSnapListener {
        void onSnap(View view);
    }
}
