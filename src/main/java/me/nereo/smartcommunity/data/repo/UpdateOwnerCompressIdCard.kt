/*
 * Compresses the image file it is given into bytes through compress(file, 800, 90). The ID card
 * step uses it for the ID card image.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import java.io.File

import me.nereo.smartcommunity.utils.compress

object UpdateOwnerCompressIdCard: Function<File,ByteArray> {
    override fun apply(it: File): ByteArray {
        return compress(it, 800, 90)
    }
}
