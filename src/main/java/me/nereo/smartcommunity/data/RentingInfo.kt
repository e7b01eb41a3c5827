/*
 * Holds one rental record that Gson fills from server JSON through the @SerializedName keys, and
 * that Android passes between components as a Parcelable. writeToParcel and CREATOR handle the
 * same 32 values in the same order and types, so the two must always change together. equals and
 * hashCode both cover that same full field set. The two label lookups read string resources
 * through MyApplication.context, so that context must be set before either label is read.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * Where a key has alternates, either JSON key fills the field: both CardPhoto and IdCardPhotoUrl
 * go to guestIdCardPhoto, and both RoomName and ROOMNAME go to roomName. address and
 * HeFee_FinishPay have no default value, so any Kotlin caller must pass them. The default rentType
 * of 2 is the same value as RENTING_SHORT.
 */
data class RentingInfo(
        @SerializedName("GUID")
        val id: String = "",
        @SerializedName("OwnerNAME")
        val ownerName:String = "",
        @SerializedName("UserType")
        val userType:String = "",
        @SerializedName("LeaseType")
        val rentType:Int = 2,
        @SerializedName("RentState")
        val rentState:String = "",
        @SerializedName("Name")
        val guestName: String = "",
        @SerializedName("IDCardNum")
        val guestIdCard: String = "",
        @SerializedName(value = "CardPhoto", alternate = ["IdCardPhotoUrl"])
        val guestIdCardPhoto: String = "",
        @SerializedName("Sex")
        val guestSex: String = "",
        @SerializedName("Phone")
        val guestPhone: String = "",
        @SerializedName("Photo")
        val guestPhoto: String = "",
        @SerializedName("QrCodeUrl")
        val guestQrcodePhoto: String = "",
        val guestBirthday: String? = "",
        val guestNation: String? = "",
        @SerializedName("ContractPhoto")
        var contractPhoto: String? = "",

        @SerializedName("Address")
        val address:String?,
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
        @SerializedName("InTime")
        var inTimeString: String? = "",
        @SerializedName("OutTime")
        var outTimeString: String? = "",
        @SerializedName("CreateTime")
        var createTimeString: String? = "",
        @SerializedName("ApproveState")
        val state: Int = 0,
        @SerializedName("ApproveOpinion")
        val approveOpinion: String = "",
        @SerializedName("ExpireDay")
        val expireDay: String = "",
        @SerializedName("HeFee_FinishPay") val HeFee_FinishPay: Boolean,
        @SerializedName("SignFlow_ShortUrl") val SignFlow_ShortUrl: String = "") : Parcelable{


    // Maps the approval state to a label, matching the STATE_* constants: -1 is not passed, 0 is
    // waiting, 1 is passed and 2 is waiting for management. Any other value, such as 3, gets the
    // unknown label. The lookup runs again on every read, so the text follows the current
    // resources.
    val stateName: String get() {
        return when (state) {
            -1 -> MyApplication.context.resources.getString(R.string.status_not_pass)
            0 -> MyApplication.context.resources.getString(R.string.status_wait)
            1 -> MyApplication.context.resources.getString(R.string.status_pass)
            2 -> MyApplication.context.resources.getString(R.string.status_wait_management)
            else -> MyApplication.context.resources.getString(R.string.status_unknow)
        }
    }

    // Maps rentState to a label. "1", "0" and "2" match RENTING_STATE_GOING, RENTING_STATE_END and
    // RENTING_STATE_RELET. The empty string, which is the constructor default, shows the same
    // waiting text as approval state 0. Any other string gets the unknown label.
    fun getRentStateName(): String {
        return when (rentState) {
            "1" -> MyApplication.context.resources.getString(R.string.renting_on)
            "0" -> MyApplication.context.resources.getString(R.string.retired_tenancy)
            "2" -> MyApplication.context.resources.getString(R.string.renewal)
            "" -> MyApplication.context.resources.getString(R.string.status_wait)
            else -> MyApplication.context.resources.getString(R.string.status_unknow)
        }
    }

    companion object {
        /**
         * The STATE_* values are the ApproveState numbers that stateName maps to labels.
         */
        const val STATE_ACCEPT = 1
        const val STATE_REJECT = -1
        const val STATE_WAITING = 0
        const val STATE_MANAGER = 2
        /**
         * RENTING_LONG and RENTING_SHORT are the values of rentType, which comes from the
         * LeaseType key. RENTING_STATE_* are the string values of rentState.
         */
        const val RENTING_LONG = 1
        const val RENTING_SHORT = 2
        const val RENTING_STATE_GOING = "1"
        const val RENTING_STATE_END = "0"
        const val RENTING_STATE_RELET="2"

        @JvmField
        val CREATOR: Parcelable.Creator<RentingInfo> = object : Parcelable.Creator<RentingInfo> {
            // Rebuilds the object purely by position, reading values in the exact order
            // writeToParcel wrote them. One read out of step shifts every later value into the
            // wrong field. Non-null String fields turn a null read into "". guestBirthday,
            // guestNation, contractPhoto, address and the three time strings keep null as null.
            // The boolean comes back from an int: any value other than 0 means true.
            override fun createFromParcel(source: Parcel): RentingInfo {
                return RentingInfo(
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readInt(),
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",

                        source.readString(),
                        source.readString(),
                        source.readString(),

                        source.readString(),
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readInt() !=0,
                        source.readString()?: "")
            }

            // Lets Android allocate typed arrays when it unparcels a list of these records. The
            // slots start out null.
            override fun newArray(size: Int): Array<RentingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    // Returns 0 because the object writes only strings and ints, and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the values in constructor order: 4 of them are ints (rentType, state and the boolean)
    // and the rest are strings. A null string is written as null and comes back as null for the
    // nullable fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ownerName)
        parcel.writeString(userType)
        parcel.writeInt(rentType)
        parcel.writeString(rentState)
        parcel.writeString(guestName)
        parcel.writeString(guestIdCard)
        parcel.writeString(guestIdCardPhoto)
        parcel.writeString(guestSex)
        parcel.writeString(guestPhone)
        parcel.writeString(guestPhoto)
        parcel.writeString(guestQrcodePhoto)
        parcel.writeString(guestBirthday)
        parcel.writeString(guestNation)
        parcel.writeString(contractPhoto)
        parcel.writeString(address)
        parcel.writeString(communityId)
        parcel.writeString(communityName)
        parcel.writeString(buildingId)
        parcel.writeString(buildingName)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(inTimeString)
        parcel.writeString(outTimeString)
        parcel.writeString(createTimeString)
        parcel.writeInt(state)
        parcel.writeString(approveOpinion)
        parcel.writeString(expireDay)
        // The boolean is stored as the int 1 or 0. createFromParcel turns it back with readInt()
        // != 0.
        parcel.writeInt(if (HeFee_FinishPay)1 else 0)
        parcel.writeString(SignFlow_ShortUrl)
    }


    // Compares every constructor field in declaration order and returns false at the first
    // difference. For the nullable fields, != also treats two nulls as equal and a null against a
    // value as different.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentingInfo) return false

        if (id != other.id) return false
        if (ownerName != other.ownerName) return false
        if (userType != other.userType) return false
        if (rentType != other.rentType) return false
        if (rentState != other.rentState) return false
        if (guestName != other.guestName) return false
        if (guestIdCard != other.guestIdCard) return false
        if (guestIdCardPhoto != other.guestIdCardPhoto) return false
        if (guestSex != other.guestSex) return false
        if (guestPhone != other.guestPhone) return false
        if (guestPhoto != other.guestPhoto) return false
        if (guestQrcodePhoto != other.guestQrcodePhoto) return false
        if (guestBirthday != other.guestBirthday) return false
        if (guestNation != other.guestNation) return false
        if (contractPhoto != other.contractPhoto) return false
        if (address != other.address) return false
        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (buildingId != other.buildingId) return false
        if (buildingName != other.buildingName) return false
        if (unitId != other.unitId) return false
        if (unitName != other.unitName) return false
        if (roomId != other.roomId) return false
        if (roomName != other.roomName) return false
        if (inTimeString != other.inTimeString) return false
        if (outTimeString != other.outTimeString) return false
        if (createTimeString != other.createTimeString) return false
        if (state != other.state) return false
        if (approveOpinion != other.approveOpinion) return false
        if (expireDay != other.expireDay) return false
        if (HeFee_FinishPay != other.HeFee_FinishPay) return false
        if (SignFlow_ShortUrl != other.SignFlow_ShortUrl) return false

        return true
    }

    // Folds the same fields that equals compares, so equal objects give equal hashes. Each step
    // multiplies by 31 and adds the next field's hash. A null field adds 0, the boolean adds 1 or
    // 0, and the ints rentType and state add their raw values. Example: with id, ownerName and
    // userType all "", whose hash is 0, and rentType 2, the result is 0, 0, 0 and then 31*0+2 = 2.
    // Int overflow on later steps wraps around silently.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + rentType
        result = 31 * result + rentState.hashCode()
        result = 31 * result + guestName.hashCode()
        result = 31 * result + guestIdCard.hashCode()
        result = 31 * result + guestIdCardPhoto.hashCode()
        result = 31 * result + guestSex.hashCode()
        result = 31 * result + guestPhone.hashCode()
        result = 31 * result + guestPhoto.hashCode()
        result = 31 * result + guestQrcodePhoto.hashCode()
        result = 31 * result + (guestBirthday?.hashCode() ?: 0)
        result = 31 * result + (guestNation?.hashCode() ?: 0)
        result = 31 * result + (contractPhoto?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + communityId.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + buildingId.hashCode()
        result = 31 * result + buildingName.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + unitName.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + (inTimeString?.hashCode() ?: 0)
        result = 31 * result + (outTimeString?.hashCode() ?: 0)
        result = 31 * result + (createTimeString?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + approveOpinion.hashCode()
        result = 31 * result + expireDay.hashCode()
        result = 31 * result + (if (HeFee_FinishPay) 1 else 0)
        result = 31 * result + SignFlow_ShortUrl.hashCode()
        return result
    }


}
