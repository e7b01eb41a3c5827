package me.nereo.smartcommunity.data.repo

import android.util.Base64

/**
 * Images and texts travel to the server as Base64 without line breaks.
 */
object Base64Util {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
