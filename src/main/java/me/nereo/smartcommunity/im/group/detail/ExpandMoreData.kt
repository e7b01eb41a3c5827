/*
 * A Parcelable list item carrying one string; @Parcelize generates the parcel code.
 */
package me.nereo.smartcommunity.im.group.detail

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExpandMoreData(
        val text: String
): Parcelable
