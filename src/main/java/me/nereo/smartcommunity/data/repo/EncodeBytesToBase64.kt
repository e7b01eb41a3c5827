/*
 * Exposes the shared Base64 helper as an RxJava Function, so a byte array can be mapped straight
 * to a string.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

object EncodeBytesToBase64: Function<ByteArray, String> {

    override fun apply(it: ByteArray): String {
        return encodeByteArrayToBase64(it)
    }
}
