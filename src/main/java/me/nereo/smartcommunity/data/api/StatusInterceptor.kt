package me.nereo.smartcommunity.data.api

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A response whose HTTP status is not a success fails the call with the "bad server" message.
 */
class StatusInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw ApiException(MyApplication.getInstance().resources.getString(R.string.bad_server))
        }
        return response
    }
}
