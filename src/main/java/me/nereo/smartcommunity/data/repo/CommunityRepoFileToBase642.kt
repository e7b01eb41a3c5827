/*
 * Converts a byte array into its Base64 string form by delegating entirely to
 * encodeByteArrayToBase64.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

internal object CommunityRepoFileToBase642 : Function<ByteArray, String> {
    override fun apply(it: ByteArray): String {
        return encodeByteArrayToBase64(it)
    }
}
