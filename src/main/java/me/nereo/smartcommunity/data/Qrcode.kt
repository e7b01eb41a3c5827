/*
 * Describes a visitor pass: the visitor and owner contacts, the area, building, unit and room
 * names, a start and end time, an image url and a creation time, which Gson maps from capitalised
 * JSON keys. It can be written to and rebuilt from an Android Parcel. fixedQrCodeImage turns the
 * stored url into one that is ready to load.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills roomName from either a RoomName or a ROOMNAME key, while every other field takes
 * exactly one key.
 */
@Deprecated("no used 3.0")
data class Qrcode(@SerializedName("Name") val visitorName: String, @SerializedName("Phone") val visitorPhone: String, @SerializedName("Owner") val ownerName: String, @SerializedName("OwnerTel") val ownerPhone: String, @SerializedName("AreaName") val areaName: String, @SerializedName("BuildingName") val buildingName: String, @SerializedName("UnitName") val unitName: String, @SerializedName(value = "RoomName", alternate = arrayOf("ROOMNAME")) val roomName: String, @SerializedName("StartTime") val startDate: Long, @SerializedName("EndTime") val endDate: Long, @SerializedName("QrCodeUrl") val imageUrl: String, @SerializedName("CreateTime") val createTime: Long) : Parcelable {

    // Adds an http scheme when the url has none; an empty url yields a placeholder resource uri
    fun fixedQrCodeImage(): String {
        if (!imageUrl.isNullOrEmpty()) {
            if (!imageUrl.startsWith("http"))
                return "http://" + imageUrl
            else
                return imageUrl
        }
        return "res://"
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is eight strings, then startDate, endDate, imageUrl and createTime.
     * createFromParcel reads in exactly this sequence, so a field that is added or moved must
     * change both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(visitorName)
        writeString(visitorPhone)
        writeString(ownerName)
        writeString(ownerPhone)
        writeString(areaName)
        writeString(buildingName)
        writeString(unitName)
        writeString(roomName)
        writeLong(startDate)
        writeLong(endDate)
        writeString(imageUrl)
        writeLong(createTime)
    }

    /**
     * All twelve fields take part, which matches the fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Qrcode) return false

        if (visitorName != other.visitorName) return false
        if (visitorPhone != other.visitorPhone) return false
        if (ownerName != other.ownerName) return false
        if (ownerPhone != other.ownerPhone) return false
        if (areaName != other.areaName) return false
        if (buildingName != other.buildingName) return false
        if (unitName != other.unitName) return false
        if (roomName != other.roomName) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (imageUrl != other.imageUrl) return false
        if (createTime != other.createTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visitorName.hashCode()
        result = 31 * result + visitorPhone.hashCode()
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + ownerPhone.hashCode()
        result = 31 * result + areaName.hashCode()
        result = 31 * result + buildingName.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + roomName.hashCode()
        // Each Long is folded to an Int by xoring its high and low halves. For example, startDate
        // = 1L shl 32 gives (2^32 xor 1).toInt() = 1.
        result = 31 * result + (startDate xor (startDate ushr 32)).toInt()
        result = 31 * result + (endDate xor (endDate ushr 32)).toInt()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (createTime xor (createTime ushr 32)).toInt()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Qrcode> {
            override fun createFromParcel(parcel: Parcel) = Qrcode(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Qrcode>(size)
        }
    }
}
