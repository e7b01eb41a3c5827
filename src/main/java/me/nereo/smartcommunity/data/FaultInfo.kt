/*
 * Holds one fault report as Gson reads it, every field defaulting to an empty string so the object
 * can be built with no arguments. Parcelable is written by hand, with six strings written and read
 * in the same order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaultInfo(@SerializedName("Guid") val id: String = "",
                     @SerializedName("CommunityName") val communityName: String = "",
                     @SerializedName("Createtime") val createtime: String = "",
                     @SerializedName("Content") val content: String = "",
                     @SerializedName("ImgUrl") val imgUrl: String = "",
                     @SerializedName("HandleStateTxt") val handleStateTxt: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(communityName)
        parcel.writeString(createtime)
        parcel.writeString(content)
        parcel.writeString(imgUrl)
        parcel.writeString(handleStateTxt)
    }

    class Creator : Parcelable.Creator<FaultInfo> {
        override fun createFromParcel(parcel: Parcel): FaultInfo {
            // Six reads in the same order as writeToParcel; all fields are strings, so a wrong
            // order would not fail but swap values.
            return FaultInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FaultInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
