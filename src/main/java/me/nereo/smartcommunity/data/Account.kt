/*
 * Holds the user's account record, filled from JSON through the Gson key names, and lets it pass
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. The nested Community
 * is written after a presence flag. default() builds a blank instance, and isValid() gives a quick
 * check on token and createTime.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Account(
        @SerializedName("UserName") val nickname: String? = "",            // 昵称可空
        @SerializedName("Phone") val phone: String = "",
        @SerializedName("CreateTime") val createTime: Long = 0,
        @SerializedName("Token") val token: String = "",
        @SerializedName("IMAccount") val imAccount: String = "",           // IM Account
        @SerializedName("IMPasword") val imPassword: String = "",          // IM Password
        @SerializedName("BirthDay") val birthday: String?,
        @SerializedName("PhotoUrl") val avatar: String?,
        @SerializedName("Constellation") val constellation: String = "",
        @SerializedName("AutoSaleParam") val autoSaleParam: String?,
        @SerializedName("BuyHistoryUrl") val buyHistoryUrl: String?,
        @SerializedName("FaultHistoryUrl") val faultHistoryUrl: String?,
        @SerializedName("WorkPersonUrl") val staffManagerUrl: String?,     // 员工管理Url
        @SerializedName("WorkGroupChatID") val staffGroupChatId: String?,  // 员工组ChatId
        @SerializedName("BBSUrl") val bbsUrl: String?,                     // 论坛Url
        @SerializedName("RecruitUrl") val recruitUrl: String?,             // 招聘Url
        @SerializedName("MaintenanceUrl") val maintenanceUrl: String?,     // 保修Url
        @SerializedName("HelperCenterUrl") val helperCenterUrl: String?,   // 使用说明Url
        @SerializedName("CustomerService") val customerService: String?,   // 客服界面Url
        @SerializedName("PuFaPayAccountUrl") val puFaPayAccountUrl: String?,  // 浦发银行绑定Url
        @SerializedName("AttendanceUrl") val attendanceUrl: String?,       // 考勤Url
        @SerializedName("YNShoppingCenterUrl") val YNShoppingCenterUrl: String?,
        @SerializedName("IsEmptyPassword") val IsEmptyPassword: Boolean,
        @SerializedName("WYFeePayH5Url") val WYFeePayH5Url: String?,
        @SerializedName("Jf_Manager_Url") val Jf_Manager_Url: String?,

        var community: Community? = null
) : Parcelable {
        // Rebuilds an Account from a Parcel and is exposed to Android through CREATOR.
        class Creator : Parcelable.Creator<Account> {
                override fun createFromParcel(source: Parcel): Account {
                        // Reads in exactly the order writeToParcel writes, so adding or moving one
                        // read shifts every later value into the wrong property. IsEmptyPassword
                        // comes back from an int, where any nonzero value means true. Community is
                        // parsed only when the int before it is nonzero, and community stays null
                        // otherwise.
                        return Account(
                                nickname = source.readString(),
                                phone = source.readString(),
                                createTime = source.readLong(),
                                token = source.readString(),
                                imAccount = source.readString(),
                                imPassword = source.readString(),
                                birthday = source.readString(),
                                avatar = source.readString(),
                                constellation = source.readString(),
                                autoSaleParam = source.readString(),
                                buyHistoryUrl = source.readString(),
                                faultHistoryUrl = source.readString(),
                                staffManagerUrl = source.readString(),
                                staffGroupChatId = source.readString(),
                                bbsUrl = source.readString(),
                                recruitUrl = source.readString(),
                                maintenanceUrl = source.readString(),
                                helperCenterUrl = source.readString(),
                                customerService = source.readString(),
                                puFaPayAccountUrl = source.readString(),
                                attendanceUrl = source.readString(),
                                YNShoppingCenterUrl = source.readString(),
                                IsEmptyPassword = source.readInt() != 0,
                                WYFeePayH5Url = source.readString(),
                                Jf_Manager_Url = source.readString(),
                                community = if (source.readInt() != 0) Community.CREATOR.createFromParcel(source) else null
                        )
                }

                /**
                 * Parcel uses this when it restores an array of Accounts, and every slot starts as
                 * null.
                 */
                override fun newArray(size: Int): Array<Account?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Account> = Creator()

                /**
                 * Passes arguments by position: every string is empty, createTime is 0,
                 * IsEmptyPassword is false and community is null. Because token is empty,
                 * isValid() returns false for this instance.
                 */
                fun default(): Account {
                        return Account("", "", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, "", "", null)
                }
        }

        // Returns 0, so no special object kinds are reported for this parcel.
        override fun describeContents(): Int {
                return 0
        }

        // This write order is the format that Creator depends on. The flags argument is not used
        // for these fields, and Community is always written with flags 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(nickname)
                parcel.writeString(phone)
                parcel.writeLong(createTime)
                parcel.writeString(token)
                parcel.writeString(imAccount)
                parcel.writeString(imPassword)
                parcel.writeString(birthday)
                parcel.writeString(avatar)
                parcel.writeString(constellation)
                parcel.writeString(autoSaleParam)
                parcel.writeString(buyHistoryUrl)
                parcel.writeString(faultHistoryUrl)
                parcel.writeString(staffManagerUrl)
                parcel.writeString(staffGroupChatId)
                parcel.writeString(bbsUrl)
                parcel.writeString(recruitUrl)
                parcel.writeString(maintenanceUrl)
                parcel.writeString(helperCenterUrl)
                parcel.writeString(customerService)
                parcel.writeString(puFaPayAccountUrl)
                parcel.writeString(attendanceUrl)
                parcel.writeString(YNShoppingCenterUrl)
                // Stored as 1 or 0, and the reader turns any nonzero int back into true.
                parcel.writeInt(if (IsEmptyPassword) 1 else 0)
                parcel.writeString(WYFeePayH5Url)
                parcel.writeString(Jf_Manager_Url)
                // A leading 1 or 0 tells the reader whether Community data follows. For example, a
                // null community writes only 0, so the reader skips Community.CREATOR and leaves
                // the field null.
                if (community != null) {
                        parcel.writeInt(1)
                        community?.writeToParcel(parcel, 0)
                } else {
                        parcel.writeInt(0)
                }
        }

        // Returns the placeholder "-" when no community is set, and otherwise returns the
        // community's id.
        @Deprecated("not useds 3.0")
        fun getCommunityId() = if (community == null) "-" else community!!.id

        // 基本判定，并非实际验证
        fun isValid() = token.length > 0 && createTime != 0L
}
