/*
 * Declares a Retrofit POST that sends an area name, page index and page size as form fields and
 * emits an envelope wrapping a CityServer list.
 */
package me.nereo.smartcommunity.data.api

import io.reactivex.Observable
import me.nereo.smartcommunity.data.CityServer
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressApi {

    @FormUrlEncoded
    @POST("CloudApi/GetCityList")
    fun getAddressServerList(@Field("AreaName") query: String?,
                             @Field("PageIndex")page:Int,
                             @Field("PageSize")pageSize:Int):
            Observable<ApiEnvelope<List<CityServer>>>
}
