package me.nereo.smartcommunity.widgets

import android.os.Parcelable

/**
 * Receives the search dialog together with the selected items.
 */
interface OnResultItemClickListener<T : Parcelable> {
    fun onSelect(dialog: BottomSearchDialog<T>, data: List<T>)
}
