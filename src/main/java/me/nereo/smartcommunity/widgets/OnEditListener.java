/*
 * Callback with one no-argument onClick method; it carries no data.
 */
package me.nereo.smartcommunity.widgets;

public interface OnEditListener {
    public void onClick();
}
