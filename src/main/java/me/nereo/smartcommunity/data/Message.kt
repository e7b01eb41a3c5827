/*
 * Represents a notification received as JSON, with a numeric type taken from the companion
 * constants, a state bit set and a nested MessageContent. It is Parcelable: writeToParcel writes
 * its own fields and then hands the same parcel to the content, and Creator reads everything back
 * in that order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("GUID")
        val id: String,
        @SerializedName("MessageType")
        val type: Int,
        @SerializedName("AreaCode")
        val communityId: String?,
        @SerializedName("State")
        val state: Int = 0,
        @SerializedName("CreateTime")
        val date: String?,
        @SerializedName("MessageDetail")
        val content: MessageContent
): Parcelable {
        companion object{
                const val TYPE_UNKNOWN = -1
                const val TYPE_INFO = 1
                const val TYPE_VISITOR_APPLY = 2 //访客申请
                const val TYPE_VISITOR_RESULT = 3 //访客审核结果
                const val TYPE_OWNER_RESULT = 4 //业主审核结果
                const val TYPE_LANDLORD_RESULT = 5 //房东审核结果
                const val TYPE_LONG_RENTING_APPLY = 6
                const val TYPE_LONG_RENTING_RESULT = 7 //长租
                const val TYPE_HOUSE_RESULT = 8 //房源审核结果
                const val TYPE_CAR_RESULT = 9 //车辆审核结果
                const val TYPE_MANAGER_INFO = 10 //物业消息
                const val TYPE_RENT_DUE = 11 //租赁到期消息
                const val TYPE_RENTING_DETAIL = 12 //带有租赁详情的消息

                /**
                 * State is treated as bit flags; this value is the bit that marks a message as
                 * read.
                 */
                const val STATE_HAS_READ = 4
                @JvmField
                val CREATOR = Creator()
        }

        /**
         * Tests only that bit: state 6 (binary 110) gives 6 and 4 = 4 and counts as read, while
         * state 3 gives 0 and does not.
         */
        fun hasRead() = state and STATE_HAS_READ == STATE_HAS_READ

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeInt(type)
                dest.writeString(communityId)
                dest.writeInt(state)
                dest.writeString(date)
                // The nested content is written last into the same parcel, so createFromParcel
                // must read it last through MessageContent.CREATOR.
                content.writeToParcel(dest, 0)
        }

        class Creator: Parcelable.Creator<Message>{
                override fun newArray(size: Int): Array<Message?> {
                        return arrayOfNulls(size)
                }

                override fun createFromParcel(`in`: Parcel): Message {
                        return Message(`in`.readString(), `in`.readInt(), `in`.readString(), `in`.readInt(), `in`.readString(), MessageContent.CREATOR.createFromParcel(`in`))
                }

        }

}
