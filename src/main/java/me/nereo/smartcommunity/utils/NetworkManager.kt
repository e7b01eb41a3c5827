package me.nereo.smartcommunity.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network.
 */
class NetworkManager(private val context: Context) {
    fun hasActiveNetwork(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
