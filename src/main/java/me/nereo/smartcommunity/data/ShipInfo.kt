/*
 * Holds five text fields (title, imageUrl, date, number, desc) and flattens them into a Parcel so
 * they can pass between Android components. Creator rebuilds the object by reading the strings
 * back in the order writeToParcel writes them.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

data class ShipInfo(
        val title:String,
        val imageUrl:String,
        val date:String,
        val number:String,
        val desc:String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipInfo> = ShipInfo.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(date)
        parcel.writeString(number)
        parcel.writeString(desc)
    }

    class Creator : Parcelable.Creator<ShipInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the reads follow the
         * parcel order title, imageUrl, date, number, desc. Reordering these lines would swap
         * values between fields.
         */
        override fun createFromParcel(parcel: Parcel): ShipInfo {
            return ShipInfo(
                    title = parcel.readString(),
                    imageUrl = parcel.readString(),
                    date = parcel.readString(),
                    number = parcel.readString(),
                    desc = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipInfo?> {
            return arrayOfNulls(size)
        }

    }

}
