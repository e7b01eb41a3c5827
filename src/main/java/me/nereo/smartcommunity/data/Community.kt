/*
 * Community is a location record that Gson fills from JSON using the @SerializedName keys, and
 * that Android can pass between components as a Parcelable. writeToParcel writes ten string fields
 * in constructor order, then an int presence flag, then the CityServer if there is one.
 * CREATOR.createFromParcel reads the same values back by position, so the two methods must keep
 * the same order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Community(
        @SerializedName("ID")
        val id: String = "",
        @SerializedName("CityGroup")
        val groupLabel: String?=null,
        @SerializedName("NAME")
        val name: String = "",
        @SerializedName("ADDRESS")
        val address: String? = null,
        @SerializedName("POLICECODE")
        val policeCode: String? = null,
        @SerializedName("Didtance")
        val distance: String?,
        @SerializedName("MOBILE")
        val mobile: String? = null,
        @SerializedName("DistrictCode")
        val districtCode: String = "",
        @SerializedName("RequirePhoto")
        val RequirePhoto: String= "",
        @SerializedName("DistrictName")
        val districtName: String = "",
        val cityServer: CityServer?
        ) : Parcelable{

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupLabel)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(policeCode)
        dest.writeString(distance)
        dest.writeString(mobile)
        dest.writeString(districtCode)
        dest.writeString(RequirePhoto)
        dest.writeString(districtName)
        // A 1 or 0 marker is written before the optional CityServer so the reader knows whether
        // CityServer data follows.
        if (cityServer!=null){
            dest.writeInt(1)
            cityServer.writeToParcel(dest,0)
        }else{
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Community> = object : Parcelable.Creator<Community> {
            // Arguments are positional, so each readString must line up with the matching
            // writeString above; adding or reordering a field in only one of the two methods
            // shifts every later value.
            override fun createFromParcel(source: Parcel): Community = Community(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt()!=0) CityServer.CREATOR.createFromParcel(source) else null
            )
            // Builds the empty, null-filled array that the Parcelable contract asks for when
            // arrays of Community are unparcelled.
            override fun newArray(size: Int): Array<Community?> = arrayOfNulls(size)
        }
    }
}
