/*
 * Holds one landlord's rental listing: the room's location, the landlord's identity, approval and
 * lease status, and photos. It is filled from JSON by Gson and can be passed between Android
 * components as a Parcelable. The JSON keys are mapped through SerializedName, and alternate keys
 * are accepted for the room name and the ID card photo. The Parcel constructor reads values in the
 * same order that writeToParcel writes them, so the two must always change together. Display
 * getters turn the integer codes from the companion into localized strings through the application
 * context.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * birthday, rentPrice, rentStateText and desc have no defaults, so Kotlin callers must pass them
 * explicitly.
 */
data class LandlordInfo(
        @SerializedName("GUID") val id: String = "",
        @SerializedName("CommunityName") val communityName: String? = "",
        @SerializedName("BuildingID")  val buildingId: String? = "",
        @SerializedName("BuildingName")  val buildingName: String? = "",
        @SerializedName("UnitID") val unitId: String? = "",
        @SerializedName("UnitName")  val unitName: String? = "",
        @SerializedName("RoomID") val roomId: String? = "",
        @SerializedName(value = "RoomName", alternate = arrayOf("ROOMNAME")) val roomName: String? = "",

        @SerializedName("Name") val landlordName: String? = "",
        @SerializedName("IDCardNum") val landlordIdCard: String? = "",
        @SerializedName(value = "CardPhoto", alternate = arrayOf("IdCardPhotoUrl")) val landlordIdCardPhoto: String? = "",

        @SerializedName("Sex") val landlordSex: String? = "",
        @SerializedName("Phone") val landlordPhone: String? = "",
        @SerializedName("Photo") val landlordPhoto: String? = "",
        @SerializedName("BirthDay") val birthday: String?,
        @SerializedName("Nation") val region: String? = "",

        @SerializedName("ApproveState") val state: Int = STATE_WAITING,

        @SerializedName("LeaseType") val rentType: Int = TYPE_RENTING_LONG,
        @SerializedName("LeasePrice") val rentPrice: String?,
        @SerializedName("LeaseStatus") val rentState: Int = RENTING_WAIT,
        @SerializedName("LeaseAliasText") val rentStateText: String?,

        @SerializedName("Memo") val desc: String?,
        @SerializedName("RoomPhotos") val photos: List<String>? = listOf()
) : Parcelable {
    // Reads by position: sixteen strings (id through region), then the state and rentType ints,
    // the rentPrice string, the rentState int, two strings (rentStateText, desc), and finally the
    // photo list.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.createStringArrayList()
    )


    // Joins the parts with no separator, so "A" + "3" + "2" + "101" gives "A32101". A null part
    // appears as the text "null", because Kotlin's nullable string plus does that.
    val address: String get() {
        return communityName + buildingName + unitName + roomName
    }

    // Maps -1, 0 and 1 to the rejected, waiting and passed strings, and any other value to the
    // unknown-status string. MyApplication.context must already be set before this is called.
    fun getStateName(): String {
        return when (state) {
            STATE_REJECT -> MyApplication.context.getResources().getString(R.string.status_not_pass)
            STATE_WAITING -> MyApplication.context.getResources().getString(R.string.status_wait)
            STATE_ACCEPT -> MyApplication.context.getResources().getString(R.string.status_pass)
            else -> MyApplication.context.getResources().getString(R.string.status_unknow)
        }
    }

    // Returns an empty string for any code other than 1 or 2.
    val rentTypeName: String get() {
        return when (rentType) {
            TYPE_RENTING_LONG -> MyApplication.context.getResources().getString(R.string.renting_long)
            TYPE_RENTING_SHORT -> MyApplication.context.getResources().getString(R.string.renting_short)
            else -> ""
        }
    }

    // This is built from the rentState code (0, 1 or 2) and ignores the server-supplied
    // rentStateText. Any other code gives an empty string.
    val rentStateName: String get() {
        return when (rentState) {
            RENTING_WAIT -> MyApplication.context.getResources().getString(R.string.for_rent)
            RENTING_ING -> MyApplication.context.getResources().getString(R.string.Release)
            RENTING_DONE -> MyApplication.context.getResources().getString(R.string.Leased)
            else -> ""
        }
    }

    override fun describeContents() = 0

    // Each write here pairs with a read in the Parcel constructor at the same position. Inserting
    // or reordering a field on only one side shifts every value after it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(communityName)
        dest.writeString(buildingId)
        dest.writeString(buildingName)
        dest.writeString(unitId)
        dest.writeString(unitName)
        dest.writeString(roomId)
        dest.writeString(roomName)
        dest.writeString(landlordName)
        dest.writeString(landlordIdCard)
        dest.writeString(landlordIdCardPhoto)
        dest.writeString(landlordSex)
        dest.writeString(landlordPhone)
        dest.writeString(landlordPhoto)
        dest.writeString(birthday)
        dest.writeString(region)
        dest.writeInt(state)
        dest.writeInt(rentType)
        dest.writeString(rentPrice)
        dest.writeInt(rentState)
        dest.writeString(rentStateText)
        dest.writeString(desc)
        // Read back with createStringArrayList, so photos returns as an ArrayList.
        dest.writeStringList(photos)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LandlordInfo> = object : Parcelable.Creator<LandlordInfo> {
            override fun createFromParcel(source: Parcel): LandlordInfo = LandlordInfo(source)
            override fun newArray(size: Int): Array<LandlordInfo?> = arrayOfNulls(size)
        }

        /**
         * Approval codes for state; STATE_WAITING is its constructor default.
         */
        const val STATE_REJECT = -1
        const val STATE_WAITING = 0
        const val STATE_ACCEPT = 1

        /**
         * Lease type codes for rentType; long-term is the default.
         */
        const val TYPE_RENTING_LONG = 1 /* Long term rental */
        const val TYPE_RENTING_SHORT = 2 /* Short term rental */

        /**
         * Lease status codes for rentState; RENTING_WAIT is the default.
         */
        const val RENTING_WAIT = 0
        const val RENTING_ING = 1
        const val RENTING_DONE = 2
    }
}
