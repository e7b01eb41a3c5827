/*
 * Menu entry model that Gson fills from JSON and that Android passes between components as a
 * Parcelable, writing and reading its eight fields in one fixed order.
 */
package me.nereo.smartcommunity.data.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppMeunItem(
    @SerializedName("GUID")
    val GUID: String?,
    @SerializedName("MENUNAME")
    val MENUNAME: String,
    @SerializedName("ICONURL")
    val ICONURL: String?,
    @SerializedName("H5URL")
    val H5URL: String?,
    @SerializedName("CITYGUID")
    val CITYGUID: String?,
    @SerializedName("MENUTYPE")
    val MENUTYPE: Int,
    @SerializedName("STATE")
    val STATE: Int,
    @SerializedName("SORT")
    val SORT: Int

) : Parcelable {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppMeunItem> {
            // Fields are read in the exact order writeToParcel wrote them, and a null MENUNAME
            // becomes an empty string to fit its non-null type.
            override fun createFromParcel(parcel: Parcel): AppMeunItem {
                return AppMeunItem(

                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()


                )
            }

            override fun newArray(size: Int): Array<AppMeunItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings go first, then the three ints; changing this order on one side only would
     * shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GUID)
        parcel.writeString(MENUNAME)
        parcel.writeString(ICONURL)
        parcel.writeString(H5URL)
        parcel.writeString(CITYGUID)
        parcel.writeInt(MENUTYPE)
        parcel.writeInt(STATE)
        parcel.writeInt(SORT)

    }

}
