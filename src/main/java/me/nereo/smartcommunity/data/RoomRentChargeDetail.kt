/*
 * Carries one room's rent bill: an address, a Guid, its charge items, lease and total prices, a
 * month and an IsPay int, filled from JSON by Gson under the SerializedName keys. writeToParcel
 * flattens it into a Parcel and Creator rebuilds it by reading the same values in the same order,
 * since the parcel stores no field names.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomRentChargeDetail(

        @SerializedName("Address")
        val Address: String,

        @SerializedName("Guid")
        val Guid: String,

        @SerializedName("ItemList")
        val ItemList: List<RoomRentChargeDetailItem>,

        @SerializedName("LeasePrice")
        val LeasePrice: Double,

        @SerializedName("RentMonth")
        val RentMonth: String,

        @SerializedName("TotalPrice")
        val TotalPrice: Double,

        @SerializedName("IsPay")
        val IsPay: Int
) : Parcelable {

        /**
         * Android finds a static field named CREATOR by reflection when unparcelling, and JvmField
         * exposes it as a plain static field instead of a companion property.
         */
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RoomRentChargeDetail> = RoomRentChargeDetail.Creator()
        }

        override fun describeContents(): Int {
                return 0;
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Address)
                parcel.writeString(Guid)
                // The count goes first so the reader knows how many items follow. For example, two
                // items are written as 2, then each item's fields in turn through that item's own
                // writeToParcel.
                parcel.writeInt(ItemList.size)
                ItemList.forEach {
                        it.writeToParcel(parcel, 0)
                }
                parcel.writeDouble(LeasePrice)
                parcel.writeString(RentMonth)
                parcel.writeDouble(TotalPrice)
                parcel.writeInt(IsPay)

        }

        class Creator : Parcelable.Creator<RoomRentChargeDetail> {
                override fun createFromParcel(parcel: Parcel): RoomRentChargeDetail {

                        var address = parcel.readString()
                        val guid = parcel.readString()
                        var size = parcel.readInt()
                        var items = ArrayList<RoomRentChargeDetailItem>(size)
                        // Counts down from the size that was read. With 0, no item is read and the
                        // list stays empty.
                        while (size != 0) {
                                items.add(RoomRentChargeDetailItem.CREATOR.createFromParcel(parcel))
                                size--
                        }
                        // The scalar fields come after the whole item list, matching the write
                        // order, so they are only read once every item has been consumed.
                        var leasePrice = parcel.readDouble()
                        var rentMonth = parcel.readString()
                        var totalPrice = parcel.readDouble()
                        var isPay = parcel.readInt()

                        return RoomRentChargeDetail(address, guid, items, leasePrice, rentMonth, totalPrice, isPay)
                }

                override fun newArray(size: Int): Array<RoomRentChargeDetail?> {
                        return arrayOfNulls(size)
                }

        }
}
