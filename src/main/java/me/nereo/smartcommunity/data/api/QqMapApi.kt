/*
 * Declares a Retrofit GET to geocoder/v1/ that sends location, get_poi, key and sn as query
 * parameters and emits the parsed QqApiEnvelope as an RxJava Observable.
 */
package me.nereo.smartcommunity.data.api

import io.reactivex.Observable

import me.nereo.smartcommunity.data.QqApiEnvelope

import retrofit2.http.GET
import retrofit2.http.Query

interface QqMapApi {
    @GET("geocoder/v1/")
    fun decodeAddress(@Query("location") location: String,
                          @Query("get_poi") getPoi: Int,
                          @Query("key") apiKey: String,
                          @Query("sn") snKey: String
    ): Observable<QqApiEnvelope>
}
