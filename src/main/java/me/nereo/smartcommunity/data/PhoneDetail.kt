/*
 * Carries a phone number with its type code and type text, which Gson reads from JSON under the
 * keys Phone, Type and TypeTxt, and which passes between Android components as a Parcelable.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneDetail(@SerializedName("Phone") val phone: String, @SerializedName("Type") val type: String, @SerializedName("TypeTxt") val typeTxt: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order phone, type, typeTxt must match the three readString calls in
        // createFromParcel, which feed the constructor by position, so moving one write silently
        // swaps fields.
        writeString(phone)
        writeString(type)
        writeString(typeTxt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneDetail) return false

        if (phone != other.phone) return false
        if (type != other.type) return false
        if (typeTxt != other.typeTxt) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over all three fields, which stays consistent with
        // equals comparing the same three.
        var result = phone.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + typeTxt.hashCode()
        return result
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneDetail> {
            override fun createFromParcel(parcel: Parcel) = PhoneDetail(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<PhoneDetail>(size)
        }
    }
}
