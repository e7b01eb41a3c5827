/*
 * Holds a chat user's profile as read from JSON: phone, sex, community, avatar URL, real name and
 * nickname. It can be passed between Android components as a Parcelable. All six fields are
 * nullable strings and are parcelled in declaration order.
 */
package me.nereo.smartcommunity.data.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
{
"Phone": "13800000000",
"Sex": "男",
"CommunityName": "幸福家园",
"PhotoUrl": "http://www.community-server.example:10467/UploadFiles/HeadPhoto/906CFAAA87FF4FD8AB6504FC53BF5432.jpg",
"Name": "张三",
"NickName": "张三"
}
 */
data class ImUserInfoEnvelope(
        @SerializedName("Phone")
        val phone: String?,
        @SerializedName("Sex")
        val sex: String?,
        @SerializedName("CommunityName")
        val communityName: String?,
        @SerializedName("PhotoUrl")
        val avatar: String?,
        @SerializedName("Name")
        val realName: String?,
        @SerializedName("NickName")
        val nickname: String?
) : Parcelable {
    /**
     * The write order must match the constructor argument order that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(sex)
        parcel.writeString(communityName)
        parcel.writeString(avatar)
        parcel.writeString(realName)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ImUserInfoEnvelope>{
        override fun createFromParcel(parcel: Parcel): ImUserInfoEnvelope {
            // Kotlin evaluates arguments left to right, so the six reads fill phone through
            // nickname in the order they were written.
            return ImUserInfoEnvelope(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImUserInfoEnvelope?> {
            return arrayOfNulls(size)
        }

    }
}
