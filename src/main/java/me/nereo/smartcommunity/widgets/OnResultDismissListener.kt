/*
 * Callback with no arguments, invoked on dismissal.
 */
package me.nereo.smartcommunity.widgets

public interface OnResultDismissListener {
    fun onDismiss()
}
