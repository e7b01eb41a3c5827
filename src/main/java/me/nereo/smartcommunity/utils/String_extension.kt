package me.nereo.smartcommunity.utils

import java.security.MessageDigest

/**
 * Hashes the UTF-8 bytes; always 32 lowercase hex characters, two per byte.
 */
fun String.md5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
