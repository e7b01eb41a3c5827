/*
 * Carries a find-password form and checks it: valid() tests the phone, then whether the password
 * is present, then whether the two entries match, then the length. It returns false with the
 * message for the first check that fails, or true if all pass; validCode is not checked.
 * password() returns the MD5 digest of the password.
 */
package me.nereo.smartcommunity.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.utils.RegexUtils

@Parcelize
data class FindPasswordForm(
        @Deprecated("find password no need email account")
        val email: String,
        val phone: String,
        val validCode: String,
        val password: String?,
        val password2: String?
) : Parcelable {

    fun valid(): Pair<Boolean, String> {
        if (!RegexUtils.phone(phone)) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.effective_phone_toast))
        }

        if (password.isNullOrEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.password))
        }

        if (password2 != password) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.enter_the_same_password))
        }

        // The !! holds because the null-or-empty case already returned above; passwords of 6 to 12
        // characters pass.
        if (password!!.length < 6 || password.length > 12) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.register_password_hint))
        }

        return Pair(true, "表单校验成功")
    }

    fun password(): String {
        return DigestUtils.md5(password)
    }
}
