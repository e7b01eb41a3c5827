package me.nereo.smartcommunity.utils

import java.security.MessageDigest

/**
 * The md5 of a password, as the server stores it: 32 lower-case hex digits.
 */
object DigestUtils {
    fun md5(input: String): String =
            MessageDigest.getInstance("MD5").digest(input.toByteArray()).joinToString("") { "%02x".format(it) }
}
