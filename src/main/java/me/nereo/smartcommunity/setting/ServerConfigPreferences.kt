package me.nereo.smartcommunity.setting

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.data.CityServer

/**
 * The API server settings: the city server the user picked ("api-server-config.pref", saved as JSON by
 * GlobalRepo.updateLastCityServer), whose serverUrl HostDynamicInterceptor sends the requests to, and
 * the API host typed in ApiConfigActivity ("api-config.pref", "config-api_host"), which, when set, takes
 * the place of every server.
 */
class ServerConfigPreferences(private val gson: Gson, private val preferences: SharedPreferences) {

    val currentServer: CityServer?
        get() = getCurrentServer()

    // The property above already compiles to getCurrentServer(), so this one takes another JVM name.
    @JvmName("currentServerOf")
    fun getCurrentServer(): CityServer? {
        val json = preferences.getString(KEY_CURRENT_SERVER, null)
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, CityServer::class.java)
    }

    fun saveServer(server: CityServer) {
        preferences.edit().putString(KEY_CURRENT_SERVER, gson.toJson(server)).apply()
    }

    // null when ApiConfigActivity saved nothing (or only blanks).
    val apiHost: String?
        get() = MyApplication.instance.getSharedPreferences(API_CONFIG_FILE, Context.MODE_PRIVATE)
                .getString(KEY_API_HOST, null)?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        private const val KEY_CURRENT_SERVER = "KEY_CURRENT_SERVER"
        private const val API_CONFIG_FILE = "api-config.pref"
        private const val KEY_API_HOST = "config-api_host"
    }
}
