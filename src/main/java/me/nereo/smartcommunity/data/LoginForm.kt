/*
 * Holds login input in data holders and checks it before submission: valid() returns whether the
 * form passes plus a message, and password() hashes the entered text.
 */
package me.nereo.smartcommunity.data

import kotlin.Pair

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.utils.RegexUtils

data class LoginForm(
        val email: DataHolder<String> = DataHolder.string(""),
        val password: DataHolder<String> = DataHolder.string(""),
        val quickLogin: Boolean = false,
        val deviceToken: String = "0000000000000000000000000000000000000000000000"
){
        /**
         * Returns the MD5 digest of the raw password text, not the text itself.
         */
        fun password() = DigestUtils.md5(password.data)
        /**
         * Checks run in order and stop at the first failure, so an empty email reports the hint
         * rather than the format error; the email field is checked as a phone number.
         */
        fun valid(): Pair<Boolean, String> = when {
                email.data.isEmpty() -> false to MyApplication.instance.resources.getString(R.string.phone_hint)
                !RegexUtils.phone(email.data) -> false to MyApplication.instance.resources.getString(R.string.effective_phone_toast)
                password.data.isEmpty() -> false to MyApplication.instance.resources.getString(
                        if(quickLogin){
                                R.string.verification_code_hint
                        }else{
                                R.string.password_hint
                        }
                )
                else -> true to "表单校验成功"
        }
}
