package me.nereo.smartcommunity.utils

import java.security.MessageDigest

/**
 * The md5 of a password, as the server stores it: 32 lower-case hex digits (null counts as "").
 */
object DigestUtils {
    fun md5(input: String?): String =
            MessageDigest.getInstance("MD5").digest(input.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
}
