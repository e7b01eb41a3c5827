/*
 * Holds a news item's title and url and lets it pass through an Android Parcel, with equality over
 * both fields.
 */
package me.nereo.smartcommunity.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 新闻实体类
 */
data class News(val title: String, val url: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written title then url, and CREATOR reads them back in that same order, so
        // reordering either side swaps the two values.
        dest.writeString(title)
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is News) return false

        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<News> {
            override fun createFromParcel(parcel: Parcel) = News(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<News>(size)
        }
    }
}
