/*
 * Gson maps one address record's JSON keys onto these properties through SerializedName.
 */
package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

/**
 * The distance property is the only nullable one, and it is read from the key spelled "Didtance".
 */
data class AddressEnvelope(
    @SerializedName("ID")
    val id: String = "",
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("ParentID")
    val parentId: String = "",
    @SerializedName("Didtance")
    val distance: String?,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("DistrictCode")
    val districtCode: String = "",
    @SerializedName("DistrictName")
    val districtName: String = "",
    @SerializedName("RequirePhoto")
    val RequirePhoto: String=""
)
