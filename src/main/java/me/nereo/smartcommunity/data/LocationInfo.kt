/*
 * Holds a place as nation, province, city and district; Gson also fills city from an "ad_level_1"
 * key.
 */
package me.nereo.smartcommunity.data

import com.google.gson.annotations.SerializedName

data class LocationInfo(
        val nation: String = "",
        val province: String = "",
        @SerializedName(value = "city", alternate = ["ad_level_1"])
        val city: String = "",
        val district: String = ""
)
