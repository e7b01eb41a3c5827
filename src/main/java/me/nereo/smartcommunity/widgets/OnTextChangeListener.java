/*
 * Callback with one method that receives a text value as String.
 */
package me.nereo.smartcommunity.widgets;

public interface OnTextChangeListener {
    public void onTextChange(String value);
}
