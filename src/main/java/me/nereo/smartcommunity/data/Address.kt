/*
 * Address value that can be passed between Android components as a Parcelable. writeToParcel
 * writes the five strings in declaration order. Creator reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both places together.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val nation: String = "中国", // 国家
    val province: String = "省", // 省份
    val city: String = "市", // 市
    val district: String = "区",
    val districtCode: String = "", // 区域
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nation)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(districtCode)
    }

    class Creator : Parcelable.Creator<Address> {
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }

        /**
         * Each read uses !!, so a null in any slot throws a NullPointerException instead of
         * building the address.
         */
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }
    }

    companion object {
        /**
         * Keeps the nation but blanks province, city and district rather than using the
         * constructor's placeholder defaults.
         */
        fun default(): Address = Address("中国", "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
