/*
 * Fetches zeus.json through Retrofit as a Zeus, sending the caller's timestamp as a query.
 */
package me.nereo.smartcommunity.data.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ZeusApi {

    @GET("zeus.json")
    fun getZeus(@Query("timestamp") timestamp: Long): Observable<Zeus>
}
