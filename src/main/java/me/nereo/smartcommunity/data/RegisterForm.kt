/*
 * Holds the bound inputs of a registration form, checks them in a fixed order, and hands out the
 * password only after passing it through DigestUtils.md5. valid() returns a flag with a message.
 * Failure messages come from string resources through MyApplication.instance, so that instance
 * must exist before validation runs.
 */
package me.nereo.smartcommunity.data

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.binding.DataHolder
import me.nereo.smartcommunity.utils.DigestUtils
import me.nereo.smartcommunity.utils.RegexUtils

data class RegisterForm(
        val password: DataHolder<String> = DataHolder.string(""),
        val password2: DataHolder<String> = DataHolder.string(""),
        val phone: DataHolder<String> = DataHolder.string(""),
        val validCode: DataHolder<String> = DataHolder.string("")
) {

    /**
     * Reads only password, not password2, so call this only after valid() has confirmed that the
     * two fields match.
     */
    fun password(): String {
        return DigestUtils.md5(password.data)
    }

    fun valid(): Pair<Boolean, String> {
        // 校验表单

        if (!RegexUtils.phone(phone.data)) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.effective_phone_toast))
        }

        if (validCode.data.isEmpty()) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.verification_code_hint))
        }

        // Bounds count characters and are inclusive: 6 and 12 pass, but 5 and 13 fail. Only the
        // first failing check is reported, so a bad phone number hides every later error.
        if (password.data.length < 6 || password.data.length > 12) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.register_password_hint))
        }

        if (password.data != password2.data) {
            return Pair(false, MyApplication.instance.resources.getString(R.string.enter_the_same_password))
        }

        return Pair(true, "表单校验成功")
    }
}
