/*
 * Carries a resident's location from community down to building, unit and room, each as an id plus
 * a display name, together with RequirePhoto. It passes between Android components as a
 * Parcelable. The ten strings are written and read back strictly by position, so both lists must
 * keep the same order. Swapping two lines in only one list would silently put a building name into
 * buildingId.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 住户的实际地址信息
 */
data class RoomAddress(
    val addressId: String,
    val communityId: String,
    val communityName: String,
    val buildingId: String,
    val buildingName: String,
    val unitId: String,
    val unitName: String,
    val roomId: String,
    val roomName: String,
    val RequirePhoto: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(communityId)
        parcel.writeString(communityName)
        parcel.writeString(buildingId)
        parcel.writeString(buildingName)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(RequirePhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the positional constructor, so it depends on that
     * constructor's read order.
     */
    companion object CREATOR : Parcelable.Creator<RoomAddress> {
        override fun createFromParcel(parcel: Parcel): RoomAddress {
            return RoomAddress(parcel)
        }

        override fun newArray(size: Int): Array<RoomAddress?> {
            return arrayOfNulls(size)
        }
    }
}
