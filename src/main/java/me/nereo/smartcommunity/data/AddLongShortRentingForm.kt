/*
 * Holds the fields of a long- or short-term renting registration form as an immutable record. The
 * form is checked once, in a fixed order, before submission. valid() reports the first problem it
 * finds as a flag and a localized message taken from the application's resources.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.RegexUtils

data class AddLongShortRentingForm(
    val photoFile: String = "", // 头像
    val idCardFile: String = "", // 身份证

    val name: String = "",
    val idCard: String = "",
    val idCardTypeId: String = "",
    val idCardType: String = "",
    val phone: String = "",
    val address: String = "",
    val addressId: String = "",
    val startTime: String = "",
    val endTime: String = ""
) {
    // 清空表单，保留已选的证件类型
    fun reset(): AddLongShortRentingForm = copy("", "", "", "", idCardTypeId, idCardType, "", "", "", "", "")

    /**
     * The checks run top to bottom and the first failing one returns false with that field's
     * message. For example, if the name is filled but no ID type is chosen, the ID-type message is
     * returned even when every later field is empty. If every check passes, the result is true
     * with a fixed success text.
     */
    fun valid(): Pair<Boolean, String> {
        with(MyApplication.getInstance().resources) {
            return when {
                name.isEmpty() -> false to this.getString(R.string.owner_name_toast)
                idCardTypeId.isEmpty() || idCardType.isEmpty() -> false to this.getString(R.string.select_id_type_toast)
                idCard.isEmpty() -> false to this.getString(R.string.id_card_number_toast)
                // The address counts as given when either the typed text or the selected id is
                // non-empty.
                address.isEmpty() && addressId.isEmpty() -> false to this.getString(R.string.rental_address_toast)
                phone.isEmpty() -> false to this.getString(R.string.phone_number_hint)
                // This format check is reached only when the phone is non-empty, because the
                // branch above catches the empty case.
                !RegexUtils.phone(phone) -> false to this.getString(R.string.effective_phone_toast)
                startTime.isEmpty() -> false to this.getString(R.string.start_time_toast)
                endTime.isEmpty() -> false to this.getString(R.string.end_time_toast)
                photoFile.isEmpty() -> false to this.getString(R.string.font_phont_face_toast)
                idCardFile.isEmpty() -> false to this.getString(R.string.id_card_photo_toast)
                else -> true to "表单校验成功"
            }
        }
    }
}
