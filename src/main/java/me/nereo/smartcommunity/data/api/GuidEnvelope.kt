package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

/**
{
"GUID": "Z5FACD268BAD811E89CAD01031030D1A1",

}
 */
data class GuidEnvelope(
        @SerializedName("GUID")
        val guid: String
)
