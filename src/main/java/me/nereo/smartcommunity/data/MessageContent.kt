/*
 * Holds the text body of a Message: its title and content plus page name, page key and sub-type
 * strings, every one nullable. Message embeds it in its own parcel, so this class writes and reads
 * its five strings back to back with no length or marker.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("pageName")
        val typeStr: String?,
        @SerializedName("pageKey")
        val value: String?,
        @SerializedName("subType")
        val subTypeStr: String?
):Parcelable {
        companion object{
                @JvmField
                val CREATOR = Creator()
        }

        override fun describeContents() = 0

        /**
         * The write order title, content, typeStr, value, subTypeStr must match the argument order
         * in createFromParcel, since nothing in the parcel labels the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(content)
                dest.writeString(typeStr)
                dest.writeString(value)
                dest.writeString(subTypeStr)
        }
        class Creator: Parcelable.Creator<MessageContent>{
                override fun newArray(size: Int): Array<MessageContent?> {
                        return arrayOfNulls(size)
                }

                override fun createFromParcel(`in`: Parcel): MessageContent {
                        return MessageContent(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),`in`.readString())
                }

        }

}
