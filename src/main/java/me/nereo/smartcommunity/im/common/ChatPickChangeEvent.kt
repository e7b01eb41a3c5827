/*
 * Parcelable event describing a chat user being picked or unpicked, with the operation type and
 * chat type.
 */
package me.nereo.smartcommunity.im.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatPickChangeEvent(val type: PICK_OP_TYPE, val chatType: Int, val userName: String): Parcelable {

    enum class PICK_OP_TYPE {
        ADD,
        DELETE,
        UNKNOWN
    }

    // Two events are equal when they refer to the same user
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatPickChangeEvent

        if (userName != other.userName) return false

        return true
    }

    /**
     * Uses only userName, matching equals, so events that differ only in type or chatType count as
     * one key in sets and maps.
     */
    override fun hashCode(): Int {
        return userName.hashCode()
    }
}
