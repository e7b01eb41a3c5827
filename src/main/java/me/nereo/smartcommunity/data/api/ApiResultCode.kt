package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

/**
 * Result code returned by the API.
 */
data class ApiResultCode(
    @SerializedName("ResultCode")
    val code:Int
)
