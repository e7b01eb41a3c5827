/*
 * RentingRoom holds one rental room listing that Gson fills from JSON using the SerializedName
 * keys, and that Android passes between components as a Parcelable. Creator rebuilds an instance
 * by reading values in exactly the order writeToParcel writes them, so the two must change
 * together. The computed properties turn the numeric approval, lease type and lease status codes
 * into localized labels via the application context. They also split the comma-separated photo
 * string into image entries.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor and
 * any key missing from the JSON keeps its default. roomName also accepts the key ROOMNAME.
 */
data class RentingRoom(
        @SerializedName("GUID")
        val id: String = "",
        @SerializedName("CommunityID")
        val communityId: String = "",
        @SerializedName("CommunityName")
        val communityName: String = "",
        @SerializedName("BuildingID")
        val buildingId: String = "",
        @SerializedName("BuildingName")
        val buildingName: String = "",
        @SerializedName("UnitID")
        val unitId: String = "",
        @SerializedName("UnitName")
        val unitName: String = "",
        @SerializedName("RoomID")
        val roomId: String = "",
        @SerializedName(value = "RoomName", alternate = ["ROOMNAME"])
        val roomName: String = "",
        @SerializedName("Price")
        val price: String = "",
        @SerializedName("Address")
        val address: String = "",
        @SerializedName("Memo")
        val desc: String = "",
        @SerializedName("Phone")
        val phone: String = "",
        @SerializedName("ApproveState")
        val state: Int = 0,
        @SerializedName("LeaseType")
        val rentType: Int = 1,
        @SerializedName("LeaseStatus")
        val rentState: Int = 0,
        @SerializedName("RoomPhotos")
        val imageStrings: String = "",
        @SerializedName("ApproveOpinion")
        val approveOpinion: String = "",
        @SerializedName("CASHPLEDGE")
        val CASHPLEDGE:Double = 0.0,
        @SerializedName("unit_price")
        val unit_price:Double = 0.0,
        @SerializedName("UNITPRICE_OF_WATER")
        val UNITPRICE_OF_WATER:Double = 0.0,
        @SerializedName("UNITPRICE_OF_ELECTRICITY")
        val UNITPRICE_OF_ELECTRICITY:Double = 0.0,
        @SerializedName("UNITPRICE_OF_COALGAS")
        val UNITPRICE_OF_COALGAS:Double = 0.0,
        @SerializedName("NETFEE")
        val NETFEE:Double = 0.0,
        @SerializedName("RequirePhoto")
        val RequirePhoto:String = "",
        @SerializedName("GARBAGECHARGE")
        val GARBAGECHARGE:Double = 0.0
) : Parcelable {

    // Code values matched against rentType, state and rentState by the label properties below.
    companion object {
        const val TYPE_RENTING_LONG = 1
        const val TYPE_RENTING_SHORT = 2

        const val STATE_REJECT = -1
        const val STATE_WAITING = 0
        const val STATE_ACCEPT = 1

        const val RENTING_ING = 1
        const val RENTING_WAIT = 0
        const val RENTING_DONE = 2

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RentingRoom> = Creator()
    }

    class Creator : Parcelable.Creator<RentingRoom> {
        /**
         * Arguments are positional in constructor order: thirteen strings, three ints, two
         * strings, six doubles, one string, one double. The !! throws if a null string was read,
         * which writeToParcel avoids because every property it writes is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = RentingRoom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
        )

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<RentingRoom>(size)
    }

    // The default rentType of 1 yields the long-term label, 2 yields the short-term label, and any
    // other value yields an empty string.
    val rentTypeName: String get() {
        return when (rentType) {
            TYPE_RENTING_LONG -> {
                MyApplication.context.resources.getString(R.string.renting_long)
            }
            TYPE_RENTING_SHORT -> {
                MyApplication.context.resources.getString(R.string.renting_short)
            }
            else ->{
                ""
            }
        }
    }

    // Values 0, 1 and 2 map to the for-rent, release and leased labels, and anything else maps to
    // an empty string.
    val rentStateName: String get() {
        return when (rentState) {
            RENTING_WAIT -> {
                MyApplication.context.resources.getString(R.string.for_rent)
            }
            RENTING_ING -> {
                MyApplication.context.resources.getString(R.string.Release)
            }
            RENTING_DONE -> {
                MyApplication.context.resources.getString(R.string.Leased)
            }
            else -> ""
        }
    }

    // Unlike the other two label properties, an unrecognized code here gets an explicit
    // unknown-status label instead of an empty string.
    val stateName: String get() {
        return when (state) {
            STATE_REJECT -> {
                MyApplication.context.resources.getString(R.string.status_not_pass)
            }
            STATE_WAITING -> {
                MyApplication.context.resources.getString(R.string.status_wait)
            }
            STATE_ACCEPT -> {
                MyApplication.context.resources.getString(R.string.status_pass)
            }
            else ->{
                MyApplication.context.resources.getString(R.string.status_unknow)
            }
        }
    }

    // split always returns at least one element, so an empty imageStrings gives "" through
    // first(). Likewise "a.jpg,b.jpg" gives "a.jpg", and ",b.jpg" gives "".
    fun getFirstImage(): String {
        val list = imageStrings.split(',')
        return if (list.isNotEmpty()) {
            list.first()
        } else {
            ""
        }
    }

    // The filter drops empty segments left by doubled, leading or trailing commas, so "a,,b,"
    // becomes [a, b] and an empty string becomes an empty list.
    val allImages: List<String> get() {
        return imageStrings.split(',')
                .filter { it.isNotEmpty() }
    }

    // The write order is the read order in Creator.createFromParcel. Inserting, removing or
    // reordering a field here without mirroring it there shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(communityId)
        parcel.writeString(communityName)
        parcel.writeString(buildingId)
        parcel.writeString(buildingName)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(price)
        parcel.writeString(address)
        parcel.writeString(desc)
        parcel.writeString(phone)
        parcel.writeInt(state)
        parcel.writeInt(rentType)
        parcel.writeInt(rentState)
        parcel.writeString(imageStrings)
        parcel.writeString(approveOpinion)
        parcel.writeDouble(CASHPLEDGE)
        parcel.writeDouble(unit_price)
        parcel.writeDouble(UNITPRICE_OF_WATER)
        parcel.writeDouble(UNITPRICE_OF_ELECTRICITY)
        parcel.writeDouble(UNITPRICE_OF_COALGAS)
        parcel.writeDouble(NETFEE)
        parcel.writeString(RequirePhoto)
        parcel.writeDouble(GARBAGECHARGE)
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
