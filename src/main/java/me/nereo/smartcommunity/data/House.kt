/*
 * Models a house record that Gson fills from the JSON keys named in each @SerializedName and that
 * Android passes between components as a Parcelable. writeToParcel flattens the nineteen
 * properties in constructor order, and Creator.createFromParcel rebuilds the object by reading
 * that same sequence back. The two lists must stay aligned whenever a property is added, removed
 * or reordered. The companion constants list the values used for isMaintain and approveState.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and a JSON record
 * missing a key keeps its default; for example, without ApproveState a house starts as
 * STATE_WAITING.
 */
data class House(
    @SerializedName("GUID")
    val id: String = "",
    @SerializedName("BuildingId")
    val buildingId: String = "",
    @SerializedName("BuildingName")
    val buildingName: String = "",
    @SerializedName("UnitId")
    val unitId: String = "",
    @SerializedName("UnitName")
    val unitName: String = "",
    @SerializedName("ROOMID")
    val roomId: String = "",
    @SerializedName(value = "RoomName", alternate = arrayOf("ROOMNAME"))
    val roomName: String = "",
    @SerializedName("OWNERID")
    val ownerId: String = "",
    @SerializedName("OWNERNAME")
    val ownerName: String = "",
    @SerializedName("ESTATETYPE")
    val useType: String = "",
    @SerializedName("ESTATENO")
    val deedNumber: String = "",
    @SerializedName("SUBSCRIBENO")
    val payNumber: String = "",
    @SerializedName("ISMAINTAIN")
    val isMaintain: Int = MAINTAIN_NO,
    @SerializedName("RENOVATIONTIME")
    val makeupDate: Long = 0,
    @SerializedName("INTIME")
    val moveInDate: Long = 0,
    @SerializedName("REMARK")
    val remark: String = "",
    @SerializedName("Address")
    val address: String = "",
    @SerializedName(value = "ApproveState", alternate = arrayOf("APPROVESTATE"))
    val approveState: Int = STATE_WAITING,
    @SerializedName("ApproveOpinion")
    val approveOpinion: String = ""
) : Parcelable {

    companion object {
        const val MAINTAIN_NO = 0 // 未维护
        const val MAINTAIN_YES = 1 // 已维护
        const val STATE_REJECT = -1 // 管理员拒绝
        const val STATE_WAITING = 0 // 未审核
        const val STATE_ACCEPT = 1 // 管理员接受
        @JvmField
        val CREATOR: Parcelable.Creator<House> = Creator()
    }

    class Creator : Parcelable.Creator<House> {
        override fun createFromParcel(parcel: Parcel): House {
            // Reads are positional: twelve readString calls fill id through payNumber, then
            // readInt gives isMaintain and two readLong calls give makeupDate and moveInDate,
            // mirroring writeToParcel; one mismatch shifts every later value.
            return House(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                ,parcel.readInt(),parcel.readLong(),parcel.readLong(),parcel.readString(),parcel.readString(),parcel.readInt()
                ,parcel.readString())
        }

        override fun newArray(size: Int): Array<House?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order, which createFromParcel depends on; flags is unused because no
     * nested Parcelables are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(buildingId)
        parcel.writeString(buildingName)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(ownerId)
        parcel.writeString(ownerName)
        parcel.writeString(useType)
        parcel.writeString(deedNumber)
        parcel.writeString(payNumber)
        parcel.writeInt(isMaintain)
        parcel.writeLong(makeupDate)
        parcel.writeLong(moveInDate)
        parcel.writeString(remark)
        parcel.writeString(address)
        parcel.writeInt(approveState)
        parcel.writeString(approveOpinion)
    }
}
