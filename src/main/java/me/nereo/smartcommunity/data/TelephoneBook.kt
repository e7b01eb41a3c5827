/*
 * Groups a titled list of PhoneDetail entries. Gson maps the JSON key Title to title, while list
 * keeps its field name under Gson's default naming. The object parcels itself as the title, an
 * entry count, then each entry through that entry's own writeToParcel, and Creator reads them back
 * in that same order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TelephoneBook(
        @SerializedName("Title")
        val title:String,

        val list:List<PhoneDetail>
):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelephoneBook> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<TelephoneBook> {
        override fun createFromParcel(parcel: Parcel): TelephoneBook {
            val title = parcel.readString()
            var listSize = parcel.readInt()
            var list = ArrayList<PhoneDetail>(listSize)
            // Reads exactly listSize entries through PhoneDetail.CREATOR. A count of 0 reads
            // nothing and yields an empty list.
            while (listSize != 0) {
                list.add(PhoneDetail.CREATOR.createFromParcel(parcel))
                listSize--
            }
            return TelephoneBook(title, list)
        }

        override fun newArray(size: Int): Array<TelephoneBook?> {
            return arrayOfNulls(size)
        }

    }

}
