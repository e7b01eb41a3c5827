/*
 * Callback with a single no-argument method that passes no data.
 */
package me.nereo.smartcommunity.widgets;

public interface OnDoneListener {
    public void onClick();
}
