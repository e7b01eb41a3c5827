/*
 * Supplies the app-wide singletons to Dagger: the current account, the network checker, one shared
 * OkHttpClient, and four Retrofit APIs built on that client. Every API shares the same client, so
 * every call passes through the same interceptor chain. That chain can replace a request's host
 * after Retrofit has built its URL.
 */
package me.nereo.smartcommunity.data.api

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import me.nereo.smartcommunity.data.CurrentAccount
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.NetworkManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DataModule {

    /**
     * One CurrentAccount instance is shared for the whole graph. It is built from the stored
     * preferences and the app's Rx schedulers.
     */
    @Provides
    @Singleton
    fun provideCurrentUser(preferences: MyPreferences, schedulers: AppRxSchedulers): CurrentAccountType {
        return CurrentAccount(preferences, schedulers)
    }

    @Provides
    @Singleton
    fun provideNetworkManager(context: Context): NetworkManager{
        return NetworkManager(context)
    }

    /**
     * Application interceptors run in the order they are added. The connectivity check runs first,
     * so an offline request fails before any host rewrite or logging. HostDynamicInterceptor runs
     * before StatusInterceptor and LogInterceptor, so those two see the rewritten URL. The Stetho
     * network interceptor runs after all of them. Connect, read and write each time out after 15
     * seconds.
     */
    @Provides @Singleton
    fun providerOkHttpClient(preferences: ServerConfigPreferences, networkManager: NetworkManager): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(NetworkConnectionInterceptor(networkManager))
                .addInterceptor(HostDynamicInterceptor(preferences))
                .addInterceptor(StatusInterceptor())
                .addInterceptor(LogInterceptor())
                .addInterceptor(HttpLoggingInterceptor())
                .build()
        return okHttpClient
    }

    /**
     * This base URL is only the starting point. HostDynamicInterceptor swaps in the scheme, host
     * and port from the user's settings and keeps the /api/ path.
     */
    @Provides @Singleton
    internal fun provideApiService(client: OkHttpClient): ApiService {
        return Retrofit.Builder()
                .baseUrl("http://www.community-server.example:10467/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
    }

    /**
     * Requests to the map host keep this host unless the user has set an API host. In that case
     * they are redirected as well.
     */
    @Provides @Singleton
    internal fun provideQqMapApi(client: OkHttpClient): QqMapApi{
        return Retrofit.Builder()
                .baseUrl("https://apis.map.qq.com/ws/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(QqMapApi::class.java)
    }

    /**
     * When no API host is set, calls ending in GetCityList stay on this host. Other calls to it
     * are redirected like the main API.
     */
    @Provides @Singleton
    internal fun provideAddressApi(client: OkHttpClient): AddressApi{
        return Retrofit.Builder()
                .baseUrl("https://user.city-directory.example:15242/api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AddressApi::class.java)
    }

    /**
     * This host is not the map host, so its requests always go through the host rewrite.
     */
    @Provides @Singleton
    internal fun provideZeusApi(client: OkHttpClient): ZeusApi{
        return Retrofit.Builder()
                .baseUrl("http://zeus-server.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ZeusApi::class.java)
    }




}
