/*
 * Callback fired on dismissal of a BottomAlertDialog, receiving that dialog.
 */
package me.nereo.smartcommunity.widgets

interface OnDismissListener{
    fun onDismiss(dialog: BottomAlertDialog);
}
