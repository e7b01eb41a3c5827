/*
 * Saves a Bitmap to a file at full quality in a chosen format, and decodes bitmaps from bytes. The
 * path overloads resolve a File through FileUtils and pass it to the File overload. That overload
 * rejects empty bitmaps and makes sure the file exists. It then compresses through a buffered
 * stream, optionally recycles the source, and returns the result of compress.
 */
package me.nereo.smartcommunity.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * A three-argument call resolves to this overload instead of the defaulted one below, so the
 * bitmap is not recycled.
 */
fun saveBitmap(src: Bitmap, filePath: String, format: Bitmap.CompressFormat): Boolean {
    return saveBitmap(src, FileUtils.getFileByPath(filePath), format, false)
}

fun saveBitmap(src: Bitmap, filePath: String, format: Bitmap.CompressFormat, recycle: Boolean = true): Boolean {
    return saveBitmap(src, FileUtils.getFileByPath(filePath), format, recycle)
}

fun saveBitmap(src: Bitmap, file: File?, format: Bitmap.CompressFormat, recycle: Boolean = true): Boolean {
    if (isEmptyBitmap(src) || !FileUtils.createOrExistsFile(file)) return false
    println("${src.width}, ${src.height}")
    var os: OutputStream? = null
    var ret = false
    try {
        os = BufferedOutputStream(FileOutputStream(file))
        ret = src.compress(format, 100, os)
        // When recycle is true, the pixel memory is freed, so callers must not draw the bitmap
        // afterwards.
        if (recycle && !src.isRecycled) src.recycle()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // the stream is null when opening the file failed
        if (os != null) FileUtils.closeIO(os)
    }
    // Stays false if compress fails or an IOException is caught.
    return ret
}

private fun isEmptyBitmap(src: Bitmap?): Boolean {
    // A bitmap with zero width or height counts as empty, so nothing is written.
    return src == null || src.width == 0 || src.height == 0
}

fun getBitmapFromByte(bytes: ByteArray, width: Int, height: Int): Bitmap? {
    // Decodes the whole array. BitmapFactory returns null when the bytes are not a decodable
    // image.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
