package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 城市服务器: a city of GetCityList and the server that serves it.
 */
data class CityServer(
        @SerializedName("ID") val id: String = "",
        @SerializedName("AreaName") val name: String = "",
        @SerializedName("AreaCode") val code: String = "",
        @SerializedName("ServerUrl") val serverUrl: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(serverUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** The server the app uses before a city is chosen. */
        fun default(): CityServer = CityServer(serverUrl = "http://www.community-server.example:10467")

        @JvmField
        val CREATOR: Parcelable.Creator<CityServer> = object : Parcelable.Creator<CityServer> {
            override fun createFromParcel(parcel: Parcel): CityServer = CityServer(parcel)

            override fun newArray(size: Int): Array<CityServer?> = arrayOfNulls(size)
        }
    }
}
