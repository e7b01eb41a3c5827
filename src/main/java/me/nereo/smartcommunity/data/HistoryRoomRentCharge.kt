/*
 * Carries one past rent charge record (address, guid, payment status text, lease price, rent
 * month, total price) that Gson fills from JSON keys of the same names and that Android passes
 * between components as a Parcelable. writeToParcel writes the six strings in a fixed order, and
 * CREATOR reads them back positionally in that same order, so reordering or adding a field means
 * changing both sides together.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryRoomRentCharge(
        @SerializedName("Address")
        val Address: String,
        @SerializedName("Guid")
        val Guid: String,
        @SerializedName("IsPayTxt")
        val IsPayTxt: String,
        @SerializedName("LeasePrice")
        val LeasePrice: String,
        @SerializedName("RentMonth")
        val RentMonth: String,
        @SerializedName("TotalPrice")
        val TotalPrice: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(Guid)
        parcel.writeString(IsPayTxt)
        parcel.writeString(LeasePrice)
        parcel.writeString(RentMonth)
        parcel.writeString(TotalPrice)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryRoomRentCharge> {
        override fun createFromParcel(parcel: Parcel): HistoryRoomRentCharge {
            // Each readString()!! throws NullPointerException if that field was written as null.
            return HistoryRoomRentCharge(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HistoryRoomRentCharge?> {
            return arrayOfNulls(size)
        }
    }

}
