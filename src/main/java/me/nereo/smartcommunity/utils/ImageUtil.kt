package me.nereo.smartcommunity.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's IP address (sent with payment requests) and the watermark text of photos.
 */
object ImageUtil {

    /**
     * The first IPv4 address of an active, non-loopback network interface; "127.0.0.1" when the
     * device has none.
     */
    fun getIP(context: Context?): String {
        try {
            NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
                if (networkInterface.isUp && !networkInterface.isLoopback) {
                    networkInterface.inetAddresses.toList().forEach {
                        if (it is Inet4Address && !it.isLoopbackAddress) {
                            return it.hostAddress
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "127.0.0.1"
    }

    /**
     * A copy of the bitmap with the text drawn in the paint, its baseline starting at
     * (paddingLeft, paddingTop) in px.
     */
    fun drawTextToBitmap(context: Context, bitmap: Bitmap, text: String, paint: Paint, paddingLeft: Int, paddingTop: Int): Bitmap {
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        paint.isDither = true
        paint.isFilterBitmap = true
        Canvas(result).drawText(text, paddingLeft.toFloat(), paddingTop.toFloat(), paint)
        return result
    }
}
