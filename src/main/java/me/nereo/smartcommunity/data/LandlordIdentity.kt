/*
 * Holds a landlord's identity details: local photo files, photo URLs, ID number, document type
 * code and name. Gson maps the fields by their serialized names, and the class is passed between
 * Android components as a Parcelable. writeToParcel and Creator must keep the same field order.
 * idCardType turns the type code into a localized label.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.File

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

data class LandlordIdentity(
    @SerializedName("IdCardPhoto")
    val idCardPhoto: File?,          //身份证照片
    @SerializedName("FacePhoto")
    val facePhoto: File?,           //人脸头像照片
    @SerializedName("IdCardPhotoUrl")
    val idCardPhotoUrl: String?,    //身份证照片地址
    @SerializedName("FacePhotoUrl")
    val facePhotoUrl: String?,      //人脸照片网络路径
    @SerializedName("IdCardNum")
    val idCardNum: String?,          //身份证号
    @SerializedName("CertificateType")
    val idCardTypeId: String?,       //证件类型
    @SerializedName("Name")
    val name: String?               //用户姓名
) : Parcelable {

    /**
     * The order written here must match the read order in Creator.createFromParcel, or values land
     * in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // File is Serializable, so the photos travel as serialized paths, and null is allowed.
        parcel.writeSerializable(idCardPhoto)
        parcel.writeSerializable(facePhoto)
        parcel.writeString(idCardPhotoUrl)
        parcel.writeString(facePhotoUrl)
        parcel.writeString(idCardNum)
        parcel.writeString(idCardTypeId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    val idCardType: String
        get() {
            // For example, "2" gives the residence permit string, while null or an unknown code
            // falls back to the ID card label.
            when (idCardTypeId) {
                "0" -> return MyApplication.context.resources.getString(R.string.id_card)
                "1" -> return MyApplication.context.resources.getString(R.string.passport)
                "2" -> return MyApplication.context.resources.getString(R.string.residence_permit)
                "3" -> return MyApplication.context.resources.getString(R.string.taiwan_certificate)
                else -> return MyApplication.context.resources.getString(R.string.id_card)
            }
        }

    class Creator : Parcelable.Creator<LandlordIdentity> {
        override fun createFromParcel(parcel: Parcel): LandlordIdentity {
            return LandlordIdentity(
                parcel.readSerializable() as File?,
                parcel.readSerializable() as File?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandlordIdentity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LandlordIdentity> = Creator()
    }
}
