package me.nereo.smartcommunity.data

import com.google.gson.annotations.SerializedName

/**
 * 车辆信息: the fields SaveCarInfo sends, with the record's GUID and approval.
 */
data class Car(
        @SerializedName("UserName") val owner: String = "",
        @SerializedName("CARNO") val carNo: String = "",
        @SerializedName("BRAND") val brand: String = "",
        @SerializedName("CARTYPE") val carType: String = "",
        @SerializedName("DISPLACEMENT") val displacement: String = "",
        @SerializedName("CarColor") val carColor: String = "",
        @SerializedName("GUID") val id: String = "",
        @SerializedName(value = "ApproveState", alternate = arrayOf("APPROVESTATE")) val approveState: Int = 0,
        @SerializedName("ApproveOpinion") val approveOpinion: String? = null
)
