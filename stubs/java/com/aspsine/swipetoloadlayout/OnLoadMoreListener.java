package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout:v1.0.4), which no registry here serves:
 * called by {@link SwipeToLoadLayout} when a load-more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
