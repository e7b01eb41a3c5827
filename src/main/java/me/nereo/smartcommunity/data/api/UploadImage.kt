/*
 * Holds the path that Gson reads from the ImgPath JSON key.
 */
package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

data class UploadImage(@SerializedName("ImgPath") val path: String)
