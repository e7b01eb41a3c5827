/*
 * Holds a contract service bill that Gson fills from the Address, Total and itemList keys, and
 * carries it between Android components as a Parcelable. In the parcel, the two strings come
 * first, then the item count, then each item as ContractServicleBillItem writes it.
 */
package me.nereo.smartcommunity.data.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContractServicleBill(
        @SerializedName("Address")
        val Address: String?,
        @SerializedName("Total")
        val Total: String?,
        @SerializedName("itemList")
        val itemList: List<ContractServicleBillItem>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Address)
        dest.writeString(Total)
        // Items are written back to back with nothing between them, so this count is what tells
        // createFromParcel how many to read.
        dest.writeInt(itemList.size)
        itemList.forEach{
            it.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractServicleBill> {
        override fun createFromParcel(parcel: Parcel): ContractServicleBill {
            val address = parcel.readString()
            val total = parcel.readString()
            // Reads must follow the write order exactly: address, total, count, then that many
            // items. A count of 0 gives an empty list.
            val listSize = parcel.readInt()
            val list = mutableListOf<ContractServicleBillItem>()
            for((index) in (0 until listSize).withIndex()){
                list.add(ContractServicleBillItem.createFromParcel(parcel))
            }
            return ContractServicleBill(address, total, list)
        }

        override fun newArray(size: Int): Array<ContractServicleBill?> {
            return arrayOfNulls(size)
        }
    }
}
