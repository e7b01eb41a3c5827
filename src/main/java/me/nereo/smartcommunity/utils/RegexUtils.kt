package me.nereo.smartcommunity.utils

/**
 * Checks of user input: a mainland mobile number, a web address.
 */
object RegexUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val URL = Regex("^(https?://)?([\\w-]+\\.)+[\\w-]+(:\\d+)?(/[^\\s]*)?$")

    fun phone(input: String): Boolean = PHONE.matches(input)

    fun url(input: String): Boolean = URL.matches(input)
}
