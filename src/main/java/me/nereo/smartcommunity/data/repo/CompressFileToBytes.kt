/*
 * Passes a file to the shared compress helper with the fixed arguments 800 and 90 and returns the
 * resulting bytes.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File

import me.nereo.smartcommunity.utils.compress

object CompressFileToBytes: Function<File, ByteArray> {

    override fun apply(it: File): ByteArray {
        return compress(it, 800, 90)
    }
}
