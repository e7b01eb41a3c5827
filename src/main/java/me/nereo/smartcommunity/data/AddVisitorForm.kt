/*
 * Holds a visitor registration and checks it before submission. Only the phone number is checked;
 * community, face photo and remark are never checked.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.RegexUtils

data class AddVisitorForm(
    val communityId: String = "",
    val communityName: String = "",
    val faceFile: String = "", // 头像
    val phone: String = "",
    val remark:String = ""
) {
    fun valid(): Pair<Boolean, String> {
        return when {
            // An empty or badly formatted phone gives the same message, so the user is not told
            // which of the two failed.
            phone.isEmpty() || !RegexUtils.phone(phone)
            -> false to MyApplication.getInstance().resources.getString(R.string.effective_phone_toast)
            else -> true to "表单校验成功"
        }
    }
}
