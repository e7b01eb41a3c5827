/*
 * Callback passing a BottomSearchDialog and the selected items as an untyped list.
 */
package me.nereo.smartcommunity.widgets

import android.os.Parcelable

interface OnResultItemClickListener {
    fun onSelect(dialog: BottomSearchDialog, data: List<Any>)
}
