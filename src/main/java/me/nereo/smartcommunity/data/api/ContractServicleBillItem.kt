/*
 * Holds one named, priced line of a contract service bill, with both values kept as nullable
 * strings from JSON. It parcels the two strings in declaration order.
 */
package me.nereo.smartcommunity.data.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContractServicleBillItem(
        @SerializedName("itemName")
        val itemName:String?,
        @SerializedName("Price")
        val Price:String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemName)
        dest.writeString(Price)
    }

    companion object CREATOR : Parcelable.Creator<ContractServicleBillItem> {
        /**
         * Reads the strings in the order writeToParcel wrote them. ContractServicleBill calls this
         * directly once for each item.
         */
        override fun createFromParcel(parcel: Parcel): ContractServicleBillItem {
            val itemName = parcel.readString()
            val Price = parcel.readString()
            return ContractServicleBillItem(itemName, Price)
        }

        override fun newArray(size: Int): Array<ContractServicleBillItem?> {
            return arrayOfNulls(size)
        }
    }
}
