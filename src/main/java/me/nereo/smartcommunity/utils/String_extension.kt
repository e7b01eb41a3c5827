package me.nereo.smartcommunity.utils

import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hashes the UTF-8 bytes; always 32 lowercase hex characters, two per byte.
 */
fun String.md5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray())
        .joinToString("") { "%02x".format(it) }
}

/**
 * Re-formats a date string from fromPattern to toPattern, e.g. "2019-5-1" with ("yy-MM-dd",
 * "yyyy-M-d") gives "19-05-01". A string that doesn't match fromPattern is returned unchanged.
 */
fun String.formatDateTime(toPattern: String, fromPattern: String): String {
    return try {
        SimpleDateFormat(toPattern, Locale.CHINA).format(SimpleDateFormat(fromPattern, Locale.CHINA).parse(this))
    } catch (e: ParseException) {
        this
    }
}
