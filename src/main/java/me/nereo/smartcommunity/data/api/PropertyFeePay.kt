/*
 * Holds eight nullable string fields that Gson fills from the JSON keys named in each annotation.
 * It lets Android carry the object through a Parcel by writing and reading those fields in one
 * fixed order.
 */
package me.nereo.smartcommunity.data.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyFeePay(
    @SerializedName("appid") val appid: String?,
    @SerializedName("partnerid") val partnerid: String?,
    @SerializedName("prepayid") val prepayid: String?,
    @SerializedName("return_msg") val return_msg: String?,
    @SerializedName("return_code") val return_code: String?,
    @SerializedName("nonce_str") val nonce_str: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("sign") val sign: String?
):Parcelable{

    /**
     * Writes the fields in constructor order because createFromParcel reads them back by position.
     * Reordering or adding a field here needs the same change there, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(return_msg)
        parcel.writeString(return_code)
        parcel.writeString(nonce_str)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyFeePay> {
        override fun createFromParcel(parcel: Parcel): PropertyFeePay {
            return PropertyFeePay(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<PropertyFeePay?> {
            return arrayOfNulls(size)
        }
    }
}
