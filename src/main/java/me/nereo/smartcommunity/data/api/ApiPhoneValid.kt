/*
 * Holds a check code sent under the CheckCode key.
 */
package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

data class ApiPhoneValid(
    @SerializedName("CheckCode")
    val code: String

)
