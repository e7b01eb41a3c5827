/*
 * CommunityQrCode holds a community id and name, filled by Gson from the CommunityID and
 * CommunityName keys, and carried between Android components as a Parcelable.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommunityQrCode(@SerializedName("CommunityID") val communityId: String,
                           @SerializedName("CommunityName") val communityName: String): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the id first and then the name, the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(communityId)
        dest.writeString(communityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityQrCode> = object : Parcelable.Creator<CommunityQrCode> {
            override fun createFromParcel(source: Parcel):
                    CommunityQrCode = CommunityQrCode(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CommunityQrCode?> = arrayOfNulls(size)
        }
    }
}
