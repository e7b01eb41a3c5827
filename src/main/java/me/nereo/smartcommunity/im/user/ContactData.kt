/*
 * A contact entry that is shown in the list and handed to other screens as a Parcelable.
 */
package me.nereo.smartcommunity.im.user

import android.os.Parcel
import android.os.Parcelable

data class ContactData(
        val id: String,
        val avatar: String?,
        val name: String?,
        val phone: String,
        val position: DataPosition = DataPosition.SINGLE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; position is stored by its
     * enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(avatar)
            writeString(name)
            writeString(phone)
            writeString(position.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactData> {
        override fun createFromParcel(parcel: Parcel): ContactData {
            return parcel.run {
                // Fields are read back in the order they were written. valueOf throws if the
                // stored name matches no DataPosition constant.
                ContactData(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        DataPosition.valueOf(readString())
                )
            }
        }

        override fun newArray(size: Int): Array<ContactData?> {
            return arrayOfNulls(size)
        }
    }
}
