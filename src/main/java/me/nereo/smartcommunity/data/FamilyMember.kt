/*
 * Models a family member read by Gson from Guid, MemberNumber, Name and ApproveState, and maps the
 * approval code to a localized label. Parcelable is hand-written, so writeToParcel and Creator
 * must keep one field order.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

data class FamilyMember(@SerializedName("Guid") val id: String,
                        @SerializedName("MemberNumber") val memberNumber: String,
                        @SerializedName("Name") val name: String,
                        @SerializedName("ApproveState") val approveState: Int)
    : Parcelable {


    companion object {
        const val STATE_REJECT = -1

        const val STATE_WAITING = 0

        const val STATE_ACCEPT = 1

        @JvmField val CREATOR = Creator()

        /**
         * Empty id, number and name with STATE_WAITING.
         */
        fun default(): FamilyMember{
            return FamilyMember("", "", "", STATE_WAITING)
        }
    }

    /**
     * Resolved on every read through MyApplication.context; any approveState other than -1, 0 or 1
     * gets the unknown label, e.g. 2 shows status_unknow.
     */
    val stateName: String get() {
        return when(approveState){
            STATE_REJECT -> MyApplication.context.resources.getString(R.string.status_not_pass)
            STATE_ACCEPT -> MyApplication.context.resources.getString(R.string.status_pass)
            STATE_WAITING -> MyApplication.context.resources.getString(R.string.status_wait)
            else -> MyApplication.context.resources.getString(R.string.status_unknow)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(memberNumber)
        parcel.writeString(name)
        parcel.writeInt(approveState)
    }

    class Creator : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember {
            // Reads follow the write order; the three strings would swap silently if reordered,
            // since nothing checks which string is which.
            return FamilyMember(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
