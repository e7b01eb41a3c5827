/*
 * Holds one person's record as delivered in JSON: contact details, ID and bank data, area,
 * building, unit and room, lease dates, approval state and family members. Gson fills the
 * properties through their serialized names. The same record travels between Android components as
 * a Parcelable. The display getters and URL helpers derive strings from the raw fields, and the
 * getters read text from MyApplication.context. writeToParcel and CREATOR must keep one field
 * order, so any new property has to be added to both at the same position.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * When either CardPhoto or IdCardPhotoUrl appears in the JSON, the value goes to idCardPhoto; the
 * same holds for RoomName and ROOMNAME with roomName. approveName and fmList have no annotation,
 * so Gson matches them by their property names. certificateType and HeFee_FinishPay have no
 * defaults, so every direct constructor call must supply them.
 */
data class Person(
        @SerializedName("GUID") val id:String="",
        @SerializedName("Name") val name: String="",
        @SerializedName("Phone") val phone: String="",
        @SerializedName("Owner") val ownerName: String="",
        @SerializedName("OwnerTel") val ownerPhone: String="",
        @SerializedName("IdCardNum") val idCard: String="",
        @SerializedName(value = "CardPhoto", alternate = ["IdCardPhotoUrl"]) val idCardPhoto: String="",
        @SerializedName("UserType") val useType: String="",
        @SerializedName("Sex") val sex: String="",
        @SerializedName("BirthDay") val birthDay: Long=0,
        @SerializedName("Nation") val region: String="",
        @SerializedName("OpenBank") val bank: String="",
        @SerializedName("BankNum") val bankAccount: String="",
        @SerializedName("Address") val address: String="",
        @SerializedName("AreaName") val areaName: String="",
        @SerializedName("AreaCode") val areaCode: String="",
        @SerializedName("BuildingName") val buildingName: String="",
        @SerializedName("BuildingID") val buildingId: String="",
        @SerializedName("UnitName") val unitName: String="",
        @SerializedName("UnitID") val unitId: String="",
        @SerializedName(value = "RoomName", alternate = ["ROOMNAME"]) val roomName: String="",
        @SerializedName("RoomID") val roomId: String="",
        @SerializedName("StartTime") val startDate: Long=0,
        @SerializedName("EndTime") val endDate: Long=0,
        @SerializedName("PhotoUrl") val photoUrl: String="",
        @SerializedName("QrCodeUrl") val qrcodeUrl: String="",
        @SerializedName("ApproveState") val approveState:Int=0,
        val approveName:String="",
        @SerializedName("LeaseType")val rentType: Int=0,
        @SerializedName("RentState")val rentState: String="",
        @SerializedName("CreateTime") val createTime: Long=0,
        @SerializedName("Remark") val remark: String="",
        @SerializedName("ContractPhotoUrl") val contractImageUrls: String="",
        @SerializedName("PaymentPhotoUrl") val payImages: String="",
        @SerializedName("ApproveOpinion") val approveOpinion: String="",
        @SerializedName("ExpireDay") val expireDay: String="",
        @SerializedName("CertificateType") val certificateType :Int,
        @SerializedName("SignFlow_ShortUrl") val SignFlow_ShortUrl: String="",
        @SerializedName("RequirePhoto") val RequirePhoto:String="",
        @SerializedName("HeFee_FinishPay") val HeFee_FinishPay: Boolean,
        val fmList: List<FamilyMember> = emptyList()): Parcelable {
    // The resource text is looked up on every access, so MyApplication.context must be ready
    // before this is read. The values -1, 0 and 1 match STATE_REJECT, STATE_WAITING and
    // STATE_ACCEPT. Any other value, for example 2, falls through to status_unknow.
    val stateName:String get() {
        when(approveState) {
            -1-> return MyApplication.context.resources.getString(R.string.status_not_pass)
            0-> return MyApplication.context.resources.getString(R.string.status_wait)
            1-> return MyApplication.context.resources.getString(R.string.status_pass)
        }
        return MyApplication.context.resources.getString(R.string.status_unknow)
    }

    // Codes 0 to 3 each pick a certificate name. Any other code, for example 7, gives the same
    // id_card text as 0, so the display cannot tell an unknown code from an ID card.
    val certificateTypeName:String get() {
        when(certificateType) {
            0-> return MyApplication.context.resources.getString(R.string.id_card)
            1-> return MyApplication.context.resources.getString(R.string.passport)
            2-> return MyApplication.context.resources.getString(R.string.residence_permit)
            3-> return MyApplication.context.resources.getString(R.string.taiwan_certificate)
        }
        return MyApplication.context.resources.getString(R.string.id_card)
    }

    fun fixedPhoto(): String? {
        return if(photoUrl.isNullOrEmpty()) "res://"
        else if(!photoUrl.startsWith("http")) "http://${photoUrl}"
        else photoUrl
    }

    // Follows the same three cases as fixedPhoto, applied to qrcodeUrl.
    fun fixedQrCodeImage(): String? {
        return if(qrcodeUrl.isNullOrEmpty()) "res://"
        else if(!qrcodeUrl.startsWith("http")) "http://${qrcodeUrl}"
        else qrcodeUrl
    }

    // Empty pieces are dropped, so "a,,b," gives [a, b] and an empty field gives an empty list
    // rather than a list holding one empty string.
    fun getContractImages(): List<String> {
        return contractImageUrls.split(",").filter { it.isNotEmpty() }
    }

    // Each write here has a matching read at the same position in CREATOR.createFromParcel.
    // Reordering, adding or removing a write without the same change there shifts every later
    // field during reading.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(ownerName)
        parcel.writeString(ownerPhone)
        parcel.writeString(idCard)
        parcel.writeString(idCardPhoto)
        parcel.writeString(useType)
        parcel.writeString(sex)
        parcel.writeLong(birthDay)
        parcel.writeString(region)
        parcel.writeString(bank)
        parcel.writeString(bankAccount)
        parcel.writeString(address)
        parcel.writeString(areaName)
        parcel.writeString(areaCode)
        parcel.writeString(buildingName)
        parcel.writeString(buildingId)
        parcel.writeString(unitName)
        parcel.writeString(unitId)
        parcel.writeString(roomName)
        parcel.writeString(roomId)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeString(photoUrl)
        parcel.writeString(qrcodeUrl)
        parcel.writeInt(approveState)
        parcel.writeString(approveName)
        parcel.writeInt(rentType)
        parcel.writeString(rentState)
        parcel.writeLong(createTime)
        parcel.writeString(remark)
        parcel.writeString(contractImageUrls)
        parcel.writeString(payImages)
        parcel.writeString(approveOpinion)
        parcel.writeString(expireDay)
        parcel.writeInt(certificateType)
        parcel.writeString(SignFlow_ShortUrl)
        parcel.writeString(RequirePhoto)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back with
        // readInt() != 0.
        parcel.writeInt(if(HeFee_FinishPay)1 else 0)
        // The count goes first so that the reader knows how many FamilyMember records follow. Each
        // member then writes its own fields through its own writeToParcel.
        parcel.writeInt(fmList.size)
        fmList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    // Returns 0 because no field is a file descriptor or another special object.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are the approveState codes that stateName maps to text.
         */
        const val STATE_WAITING=0
        const val STATE_REJECT=-1
        const val STATE_ACCEPT=1

        @JvmField val CREATOR = object : Parcelable.Creator<Person> {
            override fun createFromParcel(parcel: Parcel): Person {
                return Person(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()!=0,
                        ArrayList<FamilyMember>().apply {
                            // The count is read once to build the range. A count of 0 gives the
                            // empty range 1..0, so no members are read. A count of 3 reads three
                            // FamilyMember records in a row.
                            for(i in 1..parcel.readInt()) {
                                this.add(FamilyMember.CREATOR.createFromParcel(parcel))
                            }
                        })
            }

            // Returns an array of the requested size filled with nulls, for Android to fill when
            // it unpacks Person arrays.
            override fun newArray(size: Int): Array<Person?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a placeholder record whose id is "-1". The first nine string arguments are
         * positional and empty, and every named argument is empty, zero or false. certificateType
         * and HeFee_FinishPay are passed explicitly because the constructor gives them no
         * defaults.
         */
        fun default(): Person = Person(
                "-1", "", "", "", "", "", "", "", "",
                birthDay = 0,
                region =  "",
                bank =  "",
                bankAccount =  "",
                address =  "",
                areaName = "",
                areaCode = "",
                buildingName =  "",
                buildingId = "",
                unitName =  "",
                unitId =  "",
                roomName =  "",
                roomId =  "",
                startDate =  0,
                endDate =  0,
                photoUrl =  "",
                qrcodeUrl =  "",
                approveState =  0,
                approveName =  "",
                rentType =  0,
                rentState =  "",
                createTime =  0,
                remark =  "",
                contractImageUrls =  "",
                payImages =  "",
                approveOpinion =  "",
                expireDay = "",
                certificateType = 0,
                SignFlow_ShortUrl = "",
                RequirePhoto = "",
                HeFee_FinishPay = false,
                fmList = emptyList())
    }

    enum class Role {
        OWNER, MEMBER
    }
}
