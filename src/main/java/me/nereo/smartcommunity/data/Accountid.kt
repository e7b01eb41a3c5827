/*
 * Carries a flow id and a Guids string, named for Gson by their JSON keys, and passes them between
 * Android components through a Parcel.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Accountid(@SerializedName("flowId")
                     val flowId: String,
                     @SerializedName("Guids")
                     val Guids: String ): Parcelable {

    companion object CREATOR : Parcelable.Creator<Accountid> {
        override fun createFromParcel(parcel: Parcel): Accountid {
            // Reads in the order writeToParcel writes, flowId then Guids; changing one order
            // without the other swaps the two values.
            return Accountid(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Accountid?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowId)
        parcel.writeString(Guids)
    }
}
