/*
 * Holds the observable inputs of a tenant rental form (photos, identity, contact, room and dates)
 * and checks them with valid(). The ObservableField and DataHolder members are shared with
 * whatever binds to them, so valid() reads their values at the moment it is called. Checks run in
 * a fixed order and stop at the first failure, returning that check's localized message. A success
 * pair is returned only if every check passes.
 */
package me.nereo.smartcommunity.data

import android.databinding.ObservableField
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.utils.RegexUtils

/**
 * isLongRenting is set at construction and only decides whether a contract photo is required.
 */
data class AddRentingForm(
    val isLongRenting: Boolean = false,

    val frontPhotoUrl: ObservableField<String> = ObservableField(""),//正面照
    val frontPhotoFilePath: ObservableField<String> = ObservableField(""),
    val idCardPhotoUrl: ObservableField<String> = ObservableField(""),//身份证正反面
    val idCardPhotoFilePath: ObservableField<String> = ObservableField(""),
    val contractPhotoUrl: ObservableField<String> = ObservableField(""),//合同照片
    val contractPhotoFilePath: ObservableField<String> = ObservableField(""),


    val mobile: DataHolder<String> = DataHolder.string(""),
    val name: DataHolder<String> = DataHolder.string(""),
    val idCard: DataHolder<String> = DataHolder.string(""),
    val idCardType: DataHolder<String> = DataHolder.string(""),
    val idCardTypeId: DataHolder<String> = DataHolder.string(""),
    val sex: ObservableField<String> = ObservableField(""),


    val buildingId: DataHolder<String> = DataHolder.string(""),
    val building: ObservableField<String> = ObservableField(""),
    val unitId: DataHolder<String> = DataHolder.string(""),
    val unit: ObservableField<String> = ObservableField(""),
    val roomId: DataHolder<String> = DataHolder.string(""),
    val room: ObservableField<String> = ObservableField(""),

    val inDate: ObservableField<String> = ObservableField(""),
    val outDate: ObservableField<String> = ObservableField("")
) {

     /**
      * Returns true unconditionally, without looking at any field.
      */
     fun enable(): Boolean {
        return true
    }

    /**
     * Returns a pair of (ok, message), with messages read from string resources through
     * MyApplication.getInstance(), so the application instance must already exist. Example: for a
     * long rental with both photo paths set but contractPhotoFilePath "", it returns (false,
     * contract_photo_toast) before the mobile is checked.
     */
    fun valid(): Pair<Boolean, String> {
        // For a null value the safe call yields null, which is not false, so null counts as empty
        // too.
        if (frontPhotoFilePath.get() ?.isEmpty() != false) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.font_phont_face_toast)
            )
        }
        if (idCardPhotoFilePath.get() ?.isEmpty() != false) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.id_card_photo_toast)
            )
        }
        if (isLongRenting) {
            if(contractPhotoFilePath.get() ?.isEmpty() != false) {
                return Pair(
                    false,
                    MyApplication.getInstance().getResources().getString(R.string.contract_photo_toast)
                )
            }
        }

        if (mobile.data .isNullOrEmpty()) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.phone_number_toast)
            )
        }
        // This is reached only with a non-empty mobile, so the format check never sees an empty
        // number.
        if (!RegexUtils.phone(mobile.data)) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.effective_phone_toast)
            )
        }
        if (name.data .isNullOrEmpty()) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.tenant_name_toast)
            )
        }

        // The type id and the type name share one message, so an empty value in either gives the
        // same prompt.
        if (idCardTypeId.data.isEmpty()) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.select_id_type_toast)
            )
        }
        if (idCardType.data.isEmpty()) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.select_id_type_toast)
            )
        }

        if (idCard.data .isNullOrEmpty()) {//身份证号码
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.id_card_number_toast)
            )
        }
        // Only the building id is required; unit, room, sex and the in and out dates are never
        // checked here.
        if (buildingId.data.isNullOrEmpty()) {
            return Pair(
                false,
                MyApplication.getInstance().getResources().getString(R.string.select_building_toast)
            )
        }

        return Pair(true, "表单校验成功")
    }
}
