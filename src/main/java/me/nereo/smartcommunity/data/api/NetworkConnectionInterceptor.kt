/*
 * Fails a request with an ApiException before it reaches the network when the device has no active
 * connection.
 */
package me.nereo.smartcommunity.data.api

import java.io.IOException

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.NetworkManager

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val networkManager: NetworkManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkManager.hasActiveNetwork()) {
            // The message text comes from the app's string resources.
            val message = MyApplication.getInstance().resources.getString(R.string.bad_network)
            throw ApiException(message)
        }

        val originalRequest = chain.request()
        return chain.proceed(originalRequest)
    }
}
