/*
 * Dagger module that supplies app-wide objects built from MyApplication: its application Context,
 * schedulers, an AppManagers made from crash-report and WebView-cache managers, Gson, two private
 * preference files and a LocationManager. Providers marked @Singleton hand out one shared instance
 * per component. The unscoped ones run again on each injection, so provideGson creates a new Gson
 * for every consumer.
 */
package me.nereo.smartcommunity.di

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.utils.AppManagers
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.CrashReportManager
import me.nereo.smartcommunity.utils.LocationManager
import me.nereo.smartcommunity.utils.WebViewCacheManager

/**
 * App级别的注入
 */
@Module
class AppModule {

    /**
     * The application context is returned instead of MyApplication itself, so holders of this
     * Context are not tied to any Activity.
     */
    @Provides
    fun provideContext(application: MyApplication): Context {
        return application.applicationContext
    }

    @Singleton
    @Provides
    fun provideRxSchedulers(): AppRxSchedulers {
        return AppRxSchedulers()
    }

    /**
     * Both managers come from the graph, so their own bindings must exist for this provider to
     * resolve.
     */
    @Provides
    fun provideAppManagers(crashReportManager: CrashReportManager,
                           webViewCacheManager: WebViewCacheManager): AppManagers {
        return AppManagers(crashReportManager, webViewCacheManager)
    }

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    @Named("app")
    fun provideAppPreferences(application: MyApplication): SharedPreferences {
        return application.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE)
    }

    /**
     * Server configuration is kept in its own file, separate from general app preferences.
     */
    @Provides
    @Singleton
    @Named("api")
    fun provideServerConfigPreferences(application: MyApplication): SharedPreferences {
        return application.getSharedPreferences("api-server-config.pref", Context.MODE_PRIVATE)
    }

    // 获取当前定位信息
    @Provides
    @Singleton
    fun provideMyLocationManager(application: MyApplication): LocationManager {
        return LocationManager(application)
    }
}
