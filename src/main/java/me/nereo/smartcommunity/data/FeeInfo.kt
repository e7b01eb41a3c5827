/*
 * Holds one fee item that Gson reads from JSON with upper-case keys, with an empty or zero default
 * for every field; title() turns its creation time into a year-and-month label.
 */
package me.nereo.smartcommunity.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import java.text.SimpleDateFormat
import java.util.Date

@Parcelize
data class FeeInfo(
        @SerializedName("GUID") val GUID: String = "",
        @SerializedName("FEENAME") val FeeName: String = "",
        @SerializedName("PAYCOST") val PayCost: Double = 0.0,
        @SerializedName("FEETYPE") val FeeType: String = "",
        @SerializedName("FINISHPAY") val FinishPay: String = "",
        @SerializedName("CREATETIME") val CreateTime: String = "",
        @SerializedName("DEADLINE") val Deadline: String = ""
) : Parcelable {

    /** Month of [CreateTime]; falls back to the current month when it can't be parsed. */
    fun title(): String {
        val targetFormat = SimpleDateFormat("yyyy年MM月")
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return try {
            // For example, a CreateTime of "2019-03-05 14:20" gives "2019年03月".
            targetFormat.format(sourceFormat.parse(CreateTime))
        } catch (e: Exception) {
            // Any parse failure ends up here, such as an empty CreateTime or one without hour and
            // minute.
            targetFormat.format(Date())
        }
    }
}
