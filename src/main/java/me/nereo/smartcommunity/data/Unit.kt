/*
 * Holds an id, a building id and a name, read from the JSON keys ID, BUILDINGID and NAME. Within
 * this package, the name Unit refers to this class and not to Kotlin's Unit type.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Unit(

        @SerializedName("ID")
        val id:String,

        @SerializedName("BUILDINGID")
        val buildingId:String,

        @SerializedName("NAME")
        val name:String
)
    :Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Unit> = Unit.Creator()
    }

    override fun describeContents(): Int {

        return 0;
    }

    /**
     * The three strings are written in field order, and Creator reads them back in that same
     * order. Swapping lines on either side would put values into the wrong fields without raising
     * any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(buildingId)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<Unit> {
        override fun createFromParcel(parcel: Parcel): Unit {
            val id = parcel.readString()
            val buildingId = parcel.readString()
            val name = parcel.readString()
            return Unit(id, buildingId, name)

        }

        override fun newArray(size: Int): Array<Unit?> {
            return arrayOfNulls(size)
        }

    }

}
