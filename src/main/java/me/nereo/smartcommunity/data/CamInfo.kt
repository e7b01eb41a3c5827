package me.nereo.smartcommunity.data

import com.google.gson.annotations.SerializedName

/**
 * 门禁: a door the owner can open remotely, grouped by its community.
 */
data class CamInfo(
        @SerializedName("CamId") val camId: String = "",
        @SerializedName("CamName") val camName: String = "",
        @SerializedName("CommunityName") val communityName: String = ""
)
