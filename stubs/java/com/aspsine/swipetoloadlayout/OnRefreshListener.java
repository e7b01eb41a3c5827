/**
 * Stand-in for SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout:v1.0.4), which no registry here serves:
 * called by {@link SwipeToLoadLayout} when a refresh starts.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
