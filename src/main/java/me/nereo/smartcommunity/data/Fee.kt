/*
 * Carries a fee's target, amount, date and card validity date between components through a
 * hand-written Parcelable.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

data class Fee (
        val target: String,
        val amount: Double,
        val date: String,

        val cardValidDate:String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        // The double sits between strings; createFromParcel must read it in this same second
        // position.
        parcel.writeDouble(amount)
        parcel.writeString(date)
        parcel.writeString(cardValidDate)
    }

    class Creator : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee {
            return Fee(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Fee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
