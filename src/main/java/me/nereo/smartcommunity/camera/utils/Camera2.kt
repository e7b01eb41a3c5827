/*
 * Small Android helpers: toasts, showing a local image path in an ImageView, adding a file to the
 * gallery, screen size and dp/px conversion, and immersive full-screen mode. Image work is handed
 * to ImageLoader. Every metric helper reads MyApplication.context, so that context must be set
 * before any of them is called.
 */
package me.nereo.smartcommunity.camera.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import java.io.File

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

fun Context.showToast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

/**
 * The same toast for callers that pass the context (its own JVM name: the extension above compiles
 * to the same signature).
 */
@JvmName("showToastFor")
fun showToast(context: Context, content: String?) {
    Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
}

fun ImageView.displayUrl(url: String?) {
    if (url == null || url.isEmpty()) {
        setImageResource(R.mipmap.ic_launcher)
    } else {
        ImageLoader.loadImage(context, "file://$url", this)
    }
}

@Throws(Exception::class)
fun File.saveImageToGallery(context: Context) {
    ImageLoader.saveImageToGallery(context, this)
}

/**
 * 获取分辨率
 */
fun getMetrics(): DisplayMetrics {
    return  MyApplication.context.resources.displayMetrics
}

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    return getMetrics().widthPixels
}

/**
 * 获取屏幕高度
 */
fun getScreenHeight(): Int {
    return getMetrics().heightPixels
}

/**
 * dp px 转换
 */
fun Float.dp2px(): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10f at density 2.625
    // gives 26.25 + 0.5 = 26.75, which truncates to 26 px.
    return (this * getMetrics().density + 0.5f).toInt()
}

/**
 * dp px 转换
 */
fun Float.px2dp(): Int {
    return (this / getMetrics().density + 0.5f).toInt()
}

/**
 * The Int overloads convert to Float first, so 3.dp2px() gives the same result as 3f.dp2px().
 */
fun Int.dp2px(): Int = toFloat().dp2px()
fun Int.px2dp(): Int = toFloat().px2dp()

fun Activity.hideBottomUIMenu() {
    //隐藏虚拟按键，并且全屏
    val decorView = window.decorView
    // With immersive sticky, a swipe shows the bars only for a moment, and they hide again without
    // these flags being cleared.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
