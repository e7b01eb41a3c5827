/*
 * A Parcelable community record whose Gson JSON keys are CommunityID and Address; both fields
 * default to empty strings.
 */
package me.nereo.smartcommunity.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserCommunity(
        @SerializedName("CommunityID")
        val communityID: String = "",
        @SerializedName("Address")
        val address: String = ""
) : Parcelable
