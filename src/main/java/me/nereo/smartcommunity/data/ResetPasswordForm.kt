/*
 * Validates a password-change form and produces the digested values to send. The old-password
 * field counts only when the caller passes hasOldPwd. The same flag should go to both valid() and
 * oldPassword(). With false, the old field is neither checked nor sent, and oldPassword() returns
 * an empty string.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.utils.DigestUtils

/**
 * 重置密码表单
 */
data class ResetPasswordForm(
        val oldPassword: DataHolder<String> = DataHolder.string(""),
        val newPassword: DataHolder<String> = DataHolder.string(""),
        val newPassword2: DataHolder<String> = DataHolder.string("")
) {

    fun oldPassword(hasOldPwd: Boolean): String {
        return if (hasOldPwd) {
            DigestUtils.md5(oldPassword.data)
        } else ""
    }

    fun newPassword(): String = DigestUtils.md5(newPassword.data)

    fun valid(hasOldPwd: Boolean): Pair<Boolean, String> {
        if (hasOldPwd && oldPassword.data.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.old_password_hint))
        }

        if (newPassword.data.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.new_password_hint))
        }

        // Here the match is checked before the length, the reverse of RegisterForm. So two
        // identical 5-character entries get the length hint, but entries "abc" and "abd" get the
        // mismatch message.
        if (newPassword.data != newPassword2.data) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.not_the_same_password))
        }

        if (newPassword.data.length < 6 || newPassword.data.length > 12) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.register_password_hint))
        }

        return Pair(true, "表单校验成功")
    }
}
