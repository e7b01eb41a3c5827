/*
 * Writes one debug log line per HTTP call, with method, URL, status code and elapsed milliseconds.
 */
package me.nereo.smartcommunity.data.api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with its status and time.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        // The time spans proceed, so it covers the rest of the chain and the network; a call that
        // throws here logs nothing.
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${request.method()} ${request.url()} -> ${response.code()} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
