/*
 * Wraps a LocationInfo that Gson reads from the address_component key.
 */
package me.nereo.smartcommunity.data

import com.google.gson.annotations.SerializedName

data class LocationEnvelope(
    @SerializedName("address_component") val locationInfo: LocationInfo
)
