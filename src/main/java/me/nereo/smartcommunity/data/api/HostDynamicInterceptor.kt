/*
 * Rewrites each outgoing request so that only its scheme, host and port change to the server the
 * user picked. The path and query stay as they were. The host comes from the typed API host first,
 * then the current server's URL, then a built-in default.
 */
package me.nereo.smartcommunity.data.api

import java.io.IOException

import me.nereo.smartcommunity.setting.ServerConfigPreferences

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Alters the requests URL to match the baseUrl specified by the user.
 */
class HostDynamicInterceptor(private val preferences: ServerConfigPreferences): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val originalUrl = request.url()
        val apiHost = preferences.apiHost

        // With no typed API host, the city list request is sent unchanged. The host check is a
        // substring test against the address literal.
        if(apiHost == null && ("https://user.city-directory.example:15242").contains(originalUrl.host()) && originalUrl.toString().endsWith("GetCityList")){
            return chain.proceed(request)
        }

        // An API host typed in ApiConfigActivity takes the place of the map server as well.
        if(apiHost != null || !("https://apis.map.qq.com").contains(originalUrl.host())) {
            val server = preferences.getCurrentServer()
            val origin = apiHost ?: server?.serverUrl ?: "http://www.community-server.example:10467"
            val urlYesProtocol = origin.replace("https://", "").replace("http://", "")
            val urls = urlYesProtocol.split(":")

            var host: String
            var port: Int
            if (urls.size > 1) {//有端口号
                host = urls[0]
                port = urls[1].substringBefore('/').toInt()
            } else {//无端口号
                host = urls[0]
                port = if (origin.contains("https://")) 443 else 80
            }

            // The scheme follows the chosen origin, not the original request.
            val url = if (origin.contains("https://")) {
                originalUrl.newBuilder().host(host).scheme("https").port(port).build()
            } else {
                originalUrl.newBuilder().host(host).scheme("http").port(port).build()
            }

            request = request.newBuilder().url(url).build()
        }

        return chain.proceed(request)
    }
}
