package me.nereo.smartcommunity.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.support.v4.content.FileProvider
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files of the app: new photo files, the size and cleaning of the cache, and content uris for
 * files handed to other apps (through the FileProvider "<package>.fileprovider").
 */
object FileUtils {

    /**
     * An empty JPEG file with a time-stamped name in the app's Pictures directory (the cache
     * directory when external storage is unavailable), for the camera to write into.
     */
    fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile("JPEG$timeStamp", ".jpg", storageDir)
    }

    /** The total size of a file or a directory tree, formatted by [getFormatSize]. */
    fun getCacheSize(file: File): String = getFormatSize(getFolderSize(file))

    /** Deletes everything under the app's internal cache directory, keeping the directory. */
    fun cleanInternalCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** A byte count as B, KB, MB, GB or TB with two decimals, e.g. 1536 gives "1.50KB". */
    fun getFormatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = BigDecimal(size)
        var unit = 0
        while (value >= BigDecimal(1024) && unit < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            unit++
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }

    /** The content uri of the file through the app's FileProvider. */
    fun getUriForFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    private fun getFolderSize(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumByLong { getFolderSize(it) } ?: 0L else file.length()

    private inline fun Array<File>.sumByLong(selector: (File) -> Long): Long {
        var sum = 0L
        forEach { sum += selector(it) }
        return sum
    }
}
