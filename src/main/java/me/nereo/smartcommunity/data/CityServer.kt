package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 城市服务器: a city of GetCityList and the server that serves it; groupLabel is the letter the city
 * list is grouped under.
 */
data class CityServer(
        @SerializedName("ID") val id: String = "",
        @SerializedName("AreaName") val name: String = "",
        @SerializedName("AreaCode") val code: String = "",
        @SerializedName("ServerUrl") val serverUrl: String = "",
        @SerializedName("CityGroup") val groupLabel: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(serverUrl)
        parcel.writeString(groupLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** True for a city the user has chosen (it has an id); the default server is not one. */
    fun isValid(): Boolean = id.isNotEmpty()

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
