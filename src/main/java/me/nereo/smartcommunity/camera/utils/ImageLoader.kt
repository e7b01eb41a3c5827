/*
 * Wraps Glide to load images into views, and saves images to the device gallery. The Bitmap
 * overload writes a JPEG into a "message" folder on external storage, then registers it with
 * MediaStore and broadcasts a media-scan request. The File overload only registers and broadcasts
 * an existing file.
 */
package me.nereo.smartcommunity.camera.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream

object ImageLoader {

    @Synchronized
    fun loadImage(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).centerCrop().crossFade().into(view)
    }

    fun loadImageOnly(context: Context, url: String) {
    }

    /**
     * 保存图片到相册
     */
    @Throws(Exception::class)
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val file = File(Environment.getExternalStorageDirectory(), "message")
        if (!file.exists()) {
            file.mkdir()
        }
        val fileName = "" + System.currentTimeMillis() + ".jpg"
        val appDir = File(file, fileName)
        val fos = FileOutputStream(appDir)
        // Quality 100 is the highest JPEG setting, and the PNG-style alpha channel is dropped by
        // the JPEG format.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        // 最后通知图库更新
        MediaStore.Images.Media.insertImage(context.contentResolver, appDir.absolutePath, fileName, null)
        // insertImage stores a copy in MediaStore, and this broadcast separately asks the media
        // scanner to index the written file's own path.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appDir.absolutePath)))

    }

    @Throws(Exception::class)
    fun saveImageToGallery(context: Context, file: File) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.absolutePath, file.name, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.absolutePath)))
    }
}
