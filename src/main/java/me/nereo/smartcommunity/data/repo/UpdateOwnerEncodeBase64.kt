/*
 * Encodes compressed photo bytes as a Base64 string by delegating to encodeByteArrayToBase64.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

object UpdateOwnerEncodeBase64: Function<ByteArray,String> {
    override fun apply(it: ByteArray): String {
        return encodeByteArrayToBase64(it)
    }
}
