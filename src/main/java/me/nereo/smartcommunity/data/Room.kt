/*
 * Holds one room record that Gson reads from upper-case JSON keys, and passes it between Android
 * components as a Parcelable. writeToParcel writes the five strings in declaration order, and the
 * Parcel constructor reads them back in that same order. Adding, removing or reordering a field
 * means changing both.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 房间信息: the owner form lists rooms by address and stores the room's code.
 */
data class Room(
        @SerializedName("ID") val id: String,
        @SerializedName("UNITID") val unitId: String,
        @SerializedName("NAME") val name: String,
        @SerializedName("ADDRESS") val address: String = "",
        @SerializedName("CODE") val code: String = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(unitId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(code)
    }

    /**
     * Returns 0 because only plain strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds a Room through the object named CREATOR. newArray only allocates null slots
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
