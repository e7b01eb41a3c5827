/*
 * Selection callbacks for Parcelable items, plus a query for whether one is already selected.
 */
package me.nereo.smartcommunity.widgets

import android.os.Parcelable

interface DataSelectDelegate<T: Parcelable> {

    fun onSingleSelect(data: T)

    fun onSelect(data: T)

    fun contains(dada: T):Boolean

}
