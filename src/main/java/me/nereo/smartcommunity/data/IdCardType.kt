/*
 * Holds an ID-card type as an id and name pair mapped from the JSON keys ID and NAME, and parcels
 * it by writing id then name, which Creator reads back in that same order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdCardType (
    @SerializedName("ID")
    val id:String,
    @SerializedName("NAME")
    val name:String
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCardType> = Creator()
    }

    class Creator : Parcelable.Creator<IdCardType> {
        override fun createFromParcel(parcel: Parcel): IdCardType {
            return IdCardType(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<IdCardType?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
