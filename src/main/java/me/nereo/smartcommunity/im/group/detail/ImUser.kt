/*
 * A Parcelable pairing of an EaseUser with its grid cell position; a null type is drawn as MID.
 */
package me.nereo.smartcommunity.im.group.detail

import android.os.Parcelable

import com.hyphenate.easeui.domain.EaseUser

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImUser(
        val user: EaseUser,
        val type: PositionType? = PositionType.MID
): Parcelable
