/*
 * Parcelable record of one fee bill for a target at a date, with five fee amounts (water,
 * electricity, park, manage, trash), each paired with its own paid flag.
 */
package me.nereo.smartcommunity.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeeDetail(
        val target: String,
        val date: Long,

        val waterFee: Double,
        val waterFeePayed: Boolean,

        val electricityFee: Double,
        val electricityFeePayed: Boolean,

        val parkFee: Double,
        val parkFeePayed: Boolean,

        val manageFee: Double,
        val manageFeePayed: Boolean,

        val trashFee: Double,
        val trashFeePayed: Boolean
) : Parcelable
