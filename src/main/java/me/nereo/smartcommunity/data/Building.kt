/*
 * Carries a building's id and name from JSON (by the uppercase keys) and across Android components
 * as a Parcel.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 楼栋信息
 */
data class Building(
        @SerializedName("ID") val id: String,
        @SerializedName("NAME") val name: String
): Parcelable {
    /**
     * Reads id, then name, which is the order writeToParcel writes them; reordering either side
     * alone would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Building> {
        override fun createFromParcel(parcel: Parcel): Building {
            return Building(parcel)
        }

        override fun newArray(size: Int): Array<Building?> {
            return arrayOfNulls(size)
        }
    }
}
