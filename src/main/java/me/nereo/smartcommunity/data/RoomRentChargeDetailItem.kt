/*
 * Describes one charge line of a rent bill: an amount, two optional reading numbers, a name and an
 * optional unit-price text, filled from JSON by Gson. writeToParcel and Creator.createFromParcel
 * must write and read the same values in the same order, because the parcel holds no field names.
 * The nullable Ints need a presence flag that the reader checks before reading a value.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomRentChargeDetailItem(

        @SerializedName("Charge")
        val Charge: Double,

        @SerializedName("Guid")
        val Guid: String?,

        @SerializedName("LastReadNum")
        val LastReadNum: Int?,

        @SerializedName("ThisReadNum")
        val ThisReadNum: Int?,

        @SerializedName("itemName")
        val itemName: String,

        @SerializedName("UnitPriceItem")
        val UnitPriceItem: String?

        ):Parcelable{

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RoomRentChargeDetailItem> = RoomRentChargeDetailItem.Creator()
        }

        override fun describeContents(): Int {
                return 0;
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(Charge)
                // writeString accepts null, so the nullable Guid and UnitPriceItem need no flag of
                // their own.
                parcel.writeString(Guid)
                // A Parcel has no slot for a null Int, so each optional number is written as a
                // flag: 1 followed by the value, or 0 alone. For example, LastReadNum null and
                // ThisReadNum 120 are written as 0, 1, 120.
                if (LastReadNum != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(LastReadNum)
                } else {
                        parcel.writeInt(0)
                }

                if (ThisReadNum != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(ThisReadNum)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(itemName)
                parcel.writeString(UnitPriceItem)
        }

        class Creator : Parcelable.Creator<RoomRentChargeDetailItem>{
                override fun createFromParcel(parcel: Parcel): RoomRentChargeDetailItem {

                        var charge = parcel.readDouble()
                        var guid = parcel.readString()
                        // Reads the flag written before the first optional number. A 0 means null
                        // and nothing more is read; any other value means the next int is the
                        // number.
                        var lastReadNum:Int?
                        if (parcel.readInt() ==0) {
                                lastReadNum = null
                        } else {
                                lastReadNum = parcel.readInt()
                        }

                        // Uses the same flag scheme for the second number, which must be read only
                        // after the first one has been fully consumed.
                        var thisReadNum:Int?
                        if (parcel.readInt() ==0) {
                                thisReadNum = null
                        } else {
                                thisReadNum = parcel.readInt()
                        }

                        // The two strings come last, matching the write order. Reading them
                        // earlier would misread the flag ints as string data.
                        var itemName = parcel.readString()
                        var unitPriceItem = parcel.readString()

                        return RoomRentChargeDetailItem(
                                charge,
                                guid,
                                lastReadNum,
                                thisReadNum,
                                itemName,
                                unitPriceItem)
                }

                override fun newArray(size: Int): Array<RoomRentChargeDetailItem?> {
                        return arrayOfNulls(size)
                }

        }

}
