/**
 * Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout:v1.0.4), which no registry here serves:
 * called by {@link SwipeToLoadLayout} when a load-more starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
