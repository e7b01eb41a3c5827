/*
 * Parcelable value for one action cell: an action code plus an optional position that picks the
 * card background. writeToParcel and Creator must keep the same field order.
 */
package me.nereo.smartcommunity.im.group.detail

import android.os.Parcel
import android.os.Parcelable

data class ActionData(val action: Int = TYPE_ADD, val type: PositionType? = PositionType.MID) : Parcelable {
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_REMOVE = 1

        @JvmField
        val CREATOR = Creator()
        fun itemAdd(): ActionData {
            return ActionData(action = TYPE_ADD)
        }
        fun itemRemove(): ActionData {
            return ActionData(action = TYPE_REMOVE)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action)
        // Writes a presence flag before the name, since a null type writes nothing; Creator reads
        // the name only when the flag is non-zero.
        dest.writeInt(if (type != null) 1 else 0)
        type?.let {
            dest.writeString(it.name)
        }
    }

    class Creator : Parcelable.Creator<ActionData> {
        override fun createFromParcel(source: Parcel): ActionData {
            // PositionType.valueOf throws if the stored name matches no constant.
            return ActionData(
                    action = source.readInt(),
                    type = if (source.readInt() != 0) PositionType.valueOf(source.readString()!!) else null)
        }
        override fun newArray(size: Int): Array<ActionData?> {
            return arrayOfNulls(size)
        }

    }
}
