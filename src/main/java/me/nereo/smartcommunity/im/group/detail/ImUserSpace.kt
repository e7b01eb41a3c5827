/*
 * A Parcelable grid cell with a position and no user, defaulting to MID.
 */
package me.nereo.smartcommunity.im.group.detail

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImUserSpace(
        val type: PositionType? = PositionType.MID
): Parcelable
