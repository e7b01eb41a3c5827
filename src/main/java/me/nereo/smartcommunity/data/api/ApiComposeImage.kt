package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

/**
 * Base 64 encoded photo sent to the API.
 */
data class ApiComposeImage(
    @SerializedName("PhotoBase64")
    val base64: String
)
