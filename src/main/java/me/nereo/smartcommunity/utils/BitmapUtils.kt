/*
 * Image helpers for the app: reading EXIF rotation, shrinking photos and re-encoding them as JPEG
 * bytes, Base64 conversion, saving bitmaps to files and loading images into ImageViews with Glide.
 * compress is the main pipeline. It reads only the image bounds first, picks a power-of-two sample
 * size with calculateInSampleSize, scales to the target, applies the EXIF angle from
 * getImageOrientation through rotateBitmap and then encodes. rotateBitmap recycles its input
 * whenever it rotates. loadImageFromUrl and loadImageFromFile tag each view with their source
 * under R.id.open and show a shared placeholder while loading or on error.
 */
package me.nereo.smartcommunity.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.support.media.ExifInterface
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import me.nereo.smartcommunity.R

/**
 * 获取图片的拍摄角度
 */
fun getImageOrientation(path: String): Int {
    var degree = 0
    // Reading EXIF from the path can throw IOException, which propagates to callers such as
    // compress.
    val exifInterface = ExifInterface(path)
    val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // Only the three pure rotation tags map to an angle; normal, missing, mirrored and transposed
    // orientations all give 0, so flips are never applied.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_180 -> degree =180
        ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
        ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
    }
    return degree
}

/**
 * 旋转图片
 */
/**
 * android.media.FaceDetector needs an even width, so an odd last column is cut off; an even-width bitmap
 * comes back as it is.
 */
fun evenWidth(bitmap: Bitmap): Bitmap =
        if (bitmap.width % 2 == 0) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width - 1, bitmap.height)

fun rotateBitmap(rotate: Int, bitmap: Bitmap): Bitmap {
    var bm = bitmap
    // A zero angle returns the same instance untouched. Any other angle builds a new filtered
    // bitmap and recycles the original, so the caller must use only the returned one afterwards.
    if (rotate != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
    }
    return bm
}

/**
 * 根据配置压缩、旋转图片并获取图片内容的二进制数组
 */
fun compress(file: File, maxOutSize: Int, quality: Int): ByteArray {
    var maxOutSize = maxOutSize
    //先测定
    val option = BitmapFactory.Options()
    //需要获取源图像信息
    option.inJustDecodeBounds = true
    val bitmap = BitmapFactory.decodeFile(file.absolutePath, option)
    val originWidth = option.outWidth
    val originHeight = option.outHeight
    println("originWidth=$originWidth, originHeight=$originHeight")
    val originRatio = originWidth.toFloat() / originHeight
    println("originRatio=$originRatio")
    // The longer side decides whether any scaling is needed.
    val originTarget = Math.max(originWidth, originHeight)
    var outWith = maxOutSize
    var outHeight = maxOutSize
    if (originTarget > maxOutSize) {
        // Example: a 4000x2000 image with maxOutSize 1000 has ratio 2.0, so the output is
        // 1000x500. Portrait and square images keep the height at maxOutSize and scale the width
        // instead.
        if (originWidth > originHeight) {
            outHeight = (maxOutSize / originRatio).toInt()
        } else {
            outWith = (maxOutSize * originRatio).toInt()
        }
        println("outWith=$outWith, outHeight=$outHeight")

        // Sampling decodes a smaller bitmap first, so the full-resolution image is never held;
        // createScaledBitmap then brings it to the exact target, e.g. 4000x2000 with factor 4
        // decodes directly at 1000x500.
        option.inSampleSize = calculateInSampleSize(originWidth, originHeight, outWith, outHeight)
        option.inJustDecodeBounds = false

        val tmpBitmap = BitmapFactory.decodeFile(file.absolutePath, option)
        val outBitmap = Bitmap.createScaledBitmap(tmpBitmap, outWith, outHeight, false)
        tmpBitmap.recycle()
        // The sizes above refer to the stored pixel layout; rotation is applied after scaling, so
        // a 90 degree photo comes out with width and height swapped.
        val angle = getImageOrientation(file.absolutePath)
        val bm = rotateBitmap(angle, outBitmap)
        val outputStream = ByteArrayOutputStream()
        val success = bm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        bm.recycle()
        // A false result from compress becomes an IOException rather than an empty array.
        if (success) return outputStream.toByteArray()
        else throw IOException("compress bitmap failed")
    } else {
        // Images already within maxOutSize are decoded at full size, then only rotated and
        // re-encoded at the given quality.
        option.inJustDecodeBounds = false
        val src = BitmapFactory.decodeFile(file.absolutePath, option)
        val angle = getImageOrientation(file.absolutePath)
        val bm = rotateBitmap(angle, src)
        val outputStream = ByteArrayOutputStream()
        val success = bm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        bm.recycle()
        if (success) return outputStream.toByteArray()
        else throw IOException("compress bitmap failed")
    }
}

/**
 * 计算压缩系数
 */
private fun calculateInSampleSize(originWidth: Int, originHeight: Int,
                                  reqWidth: Int, reqHeight: Int): Int {
    var inSampleSize = 1

    // Returns 1 when the source already fits the request.
    if (originHeight > reqHeight || originWidth > reqWidth) {
        val halfHeight = originHeight / 2
        val halfWidth = originWidth / 2

        // Doubles the factor while both halved sides divided by it still meet the request, so the
        // decoded image stays at least target size. Example: 4000x2000 to 1000x500 gives halves
        // 2000x1000; the factor goes 1, 2, 4 and stops when 500 falls below 1000, returning 4.
        while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * 将文件转换为Bitmap格式的base64字符串
 */
fun fileToBase64(path: String): String? {
    var `in`: InputStream? = null
    var data: ByteArray?
    var result: String? = null
    try {
        val file = File(path)
        `in` = FileInputStream(file)
        // The whole file is read into one array sized from its length and then encoded; any
        // exception is printed and leaves the result null.
        data = ByteArray(file.length().toInt())
        `in`.read(data)
        result = Base64.encodeToString(data, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The stream is closed even after a failure; a failing close is only printed.
        `in`?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return result
}

fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
    val out = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 does not affect the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    return out.toByteArray()
}

/**
 * 对图片进行base64编码
 */
fun encodeByteArrayToBase64(jpeg: ByteArray): String {
    // Base64.DEFAULT wraps lines, so the result contains newline characters.
    return String(Base64.encode(jpeg, Base64.DEFAULT))
}

/**
 * 对base64进行解码
 */
fun decodeStringToBitmap(base64: String): Bitmap {
    // Base64.decode throws IllegalArgumentException on malformed input.
    val byteArray = Base64.decode(base64, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}

fun saveBitmapToFile(bitmap: Bitmap, file: File?, formatter: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) {
    if (file == null) throw IllegalArgumentException("dest file is null")
    // The image is encoded fully in memory at quality 100 before the file is created or opened.
    val jpeg = ByteArrayOutputStream().also {
        bitmap.compress(formatter, 100, it)
    }.toByteArray()
    if (!file.exists()) file.createNewFile()
    // FileOutputStream replaces any existing contents, and use closes the stream even if the write
    // fails.
    FileOutputStream(file).use {
        it.write(jpeg)
        it.flush()
    }
}

/** The same save, called on the bitmap (its own JVM name: it would clash with the one above). */
@JvmName("saveToFile")
fun Bitmap.saveBitmapToFile(file: File?, formatter: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) = saveBitmapToFile(this, file, formatter)

fun loadImageFromUrl(url: String?, imageView: ImageView): String {
    // The placeholder is needed both for the empty-url path and for Glide's placeholder and error
    // images.
    val placeHolder = ContextCompat.getDrawable(imageView.context, R.drawable.place_holder_img)!!
    // A null or empty url shows the placeholder at once and returns an empty string without
    // starting a load.
    if (TextUtils.isEmpty(url)) {
        imageView.setImageDrawable(placeHolder)
        return ""
    }
    val uri = if (url != null && url.isNotEmpty()) {
        if (url.startsWith("http")) url else "http://$url"
    } else {
        "res:"
    }
    // The resolved url is stored on the view under R.id.open so it can be read back from the view.
    imageView.setTag(R.id.open, uri)
    Glide.with(imageView.context)
            .load(uri)
            .thumbnail(0.5f)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(imageView)
    return uri
}

/** The same load, called on the url (its own JVM name: it would clash with the one above). */
@JvmName("loadUrlInto")
fun String?.loadImageFromUrl(imageView: ImageView): String = loadImageFromUrl(this, imageView)

fun loadImageFromFile(file: File, imageView: ImageView): String {
    val placeHolder = ContextCompat.getDrawable(imageView.context, R.drawable.place_holder_img)!!
    // The file's absolute path is both the tag and the return value; unlike the url loader, there
    // is no thumbnail pass.
    imageView.setTag(R.id.open, file.absolutePath)
    Glide.with(imageView.context)
            .load(file)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(imageView)
    return file.absolutePath
}

fun loadImageFromUri(uri: Uri, imageView: ImageView) {
    // A plain Glide load with no placeholder, error image or tag.
    Glide.with(imageView.context).load(uri).into(imageView)
}
