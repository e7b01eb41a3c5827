/*
 * Passes the file to compress with the fixed arguments 800 and 90 and returns the resulting bytes.
 * Any IOException is declared and propagates to the caller.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File
import java.io.IOException

import me.nereo.smartcommunity.utils.compress

internal object CommunityRepoFileToBase641 : Function<File, ByteArray> {
    @Throws(IOException::class)
    override fun apply(it: File): ByteArray {
        return compress(it, 800, 90)
    }
}
