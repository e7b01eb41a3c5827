/*
 * Holds one leased room record that Gson parses from JSON, where each property is read from the
 * exact key in its SerializedName annotation. The @Parcelize annotation makes the record
 * Parcelable, so it can be passed between Android components. Deposits, fees and unit prices are
 * Doubles, and the last meter readings are Ints.
 */
package me.nereo.smartcommunity.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * LeasePrice is the only var, so it can be reassigned after parsing, and it is a String, unlike
 * the Double fee fields. RequirePhoto is the only nullable property, and its default of "" applies
 * only when Kotlin code omits it.
 */
@Parcelize
data class LeasedOwnerRoom(
    @SerializedName("Address") val Address: String,
    @SerializedName("BuildingID") val BuildingID: String,
    @SerializedName("BuildingName") val BuildingName: String,
    @SerializedName("CASHPLEDGE") val CASHPLEDGE: Double,
    @SerializedName("CommunityID") val CommunityID: String,
    @SerializedName("CommunityName") val CommunityName: String,
    @SerializedName("GARBAGECHARGE") val GARBAGECHARGE: Double,
    @SerializedName("GUID") val GUID: String,
    @SerializedName("IsPay") val IsPay: Boolean,
    @SerializedName("LeasePrice") var LeasePrice: String,
    @SerializedName("LeaseType") val LeaseType: String,
    @SerializedName("Memo") val Memo: String,
    @SerializedName("NETFEE") val NETFEE: Double,
    @SerializedName("RoomID") val RoomID: String,
    @SerializedName("RoomName") val RoomName: String,
    @SerializedName("UNITPRICE_OF_COALGAS") val UNITPRICE_OF_COALGAS: Double,
    @SerializedName("UNITPRICE_OF_ELECTRICITY") val UNITPRICE_OF_ELECTRICITY: Double,
    @SerializedName("UNITPRICE_OF_WATER") val UNITPRICE_OF_WATER: Double,
    @SerializedName("Last_ELECTRICITY_Num") val Last_ELECTRICITY_Num: Int,
    @SerializedName("Last_COALGAS_Num") val Last_COALGAS_Num: Int,
    @SerializedName("Last_WATER_Num") val Last_WATER_Num: Int,
    @SerializedName("UnitID") val UnitID: String,
    @SerializedName("UnitName") val UnitName: String,
    @SerializedName("RequirePhoto") val RequirePhoto: String? = ""
) : Parcelable
