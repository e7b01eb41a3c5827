/*
 * A single callback, fired when a selection has changed.
 */
package com.hyphenate.easeui.callbacks;

public interface OnDataUpdateListener {
    void onSelectedUpdate();
}
