package me.nereo.smartcommunity.camera.utils

import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * The file helpers of the camera's bitmap saving.
 */
object FileUtils {

    /** The file at the path, or null for a blank path. */
    fun getFileByPath(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)

    /**
     * True when the file exists as a file afterwards: an existing file is kept, otherwise its
     * parent directories and the file are created. A directory or a null file gives false.
     */
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Closes each one, ignoring close failures. */
    fun closeIO(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
