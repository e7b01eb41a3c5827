/*
 * Compresses the local photo file into bytes with compress(file, 800, 90), the same arguments the
 * ID card step uses.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File

import me.nereo.smartcommunity.utils.compress

object UpdateOwnerCompressPhoto: Function<File,ByteArray> {
    override fun apply(it: File): ByteArray {
        return compress(it, 800, 90)
    }
}
