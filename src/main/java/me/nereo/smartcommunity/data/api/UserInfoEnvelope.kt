/*
 * Holds a user's profile as Gson decodes it from a JSON object, with each SerializedName giving
 * the JSON key that fills the property. Besides profile details it carries many web page addresses
 * and a staff group chat id, any nullable one of which may be null.
 */
package me.nereo.smartcommunity.data.api

import com.google.gson.annotations.SerializedName

/**
 * Property names often differ from their JSON keys (avatar comes from PhotoUrl, staffManagerUrl
 * from WorkPersonUrl), so renaming a property keeps decoding intact, while changing an
 * annotation's value changes which key is read. The last five properties are var, so they can be
 * reassigned after decoding.
 */
data class UserInfoEnvelope(
    @SerializedName("BirthDay")
    val birthday: String?,
    @SerializedName("PhotoUrl")
    val avatar: String?,
    @SerializedName("UserName")
    val nickname: String = "",
    @SerializedName("DeviceToken")
    val deviceToken: String = "",
    @SerializedName("DevicePLATFORM")
    val platform: String = "",
    @SerializedName("Constellation")
    val constellation: String = "",
    @SerializedName("AutoSaleParam")
    val autoSaleParam: String?,
    @SerializedName("BuyHistoryUrl")
    val buyHistoryUrl: String?,
    @SerializedName("FaultHistoryUrl")
    val faultHistoryUrl: String?,
    @SerializedName("WorkPersonUrl")
    val staffManagerUrl: String?,
    @SerializedName("WorkGroupChatID")
    val staffGroupChatId: String?,
    @SerializedName("BBSUrl")
    val bbsUrl: String?,
    @SerializedName("RecruitUrl")
    val recruitUrl: String?,
    @SerializedName("MaintenanceUrl")
    val maintenanceUrl: String?,
    @SerializedName("HelperCenterUrl")
    val HelperCenterUrl: String?,
    @SerializedName("CustomerService")
    val CustomerService: String?,//客服

    @SerializedName("PuFaPayAccountUrl")
    var PuFaPayAccountUrl: String?,//浦发账户

    @SerializedName("AttendanceUrl")
    var AttendanceUrl: String?,//考勤

    @SerializedName("YNShoppingCenterUrl")
    var YNShoppingCenterUrl: String?,//商城

    @SerializedName("WYFeePayH5Url")
    var WYFeePayH5Url: String?,//物业费

    @SerializedName("Jf_Manager_Url")
    var Jf_Manager_Url: String?
)
