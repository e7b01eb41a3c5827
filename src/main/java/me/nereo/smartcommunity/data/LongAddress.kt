/*
 * Carries a rental entry's id, address name and lease type, parsed from JSON by Gson and passed
 * between components as a Parcelable.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LongAddress(
        @SerializedName(value = "Guid")
        val id: String, //租赁id
        @SerializedName(value = "Address")
        val name: String, //名称
        @SerializedName(value = "LeaseType")
        val rentType: String //车辆还是房源的租赁类型
): Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Writes id, name, rentType in this order; Creator reads them back in the same order, so both
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(rentType)
    }
    class Creator: Parcelable.Creator<LongAddress> {
        override fun newArray(size: Int): Array<LongAddress?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): LongAddress {
            return LongAddress(`in`.readString(), `in`.readString(), `in`.readString())
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
