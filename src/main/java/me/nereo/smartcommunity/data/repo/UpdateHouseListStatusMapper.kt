/*
 * Turns a LandlordInfo list envelope into an Observable. Statuses 0 and -10 emit the envelope
 * unchanged, and any other status emits an ApiException error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object UpdateHouseListStatusMapper : Function<ApiEnvelope<List<LandlordInfo>>, Observable<ApiEnvelope<List<LandlordInfo>>>>  {

    override fun apply(it: ApiEnvelope<List<LandlordInfo>>): Observable<ApiEnvelope<List<LandlordInfo>>> {
        // For example, status 5 stops the stream with an error whose message comes from the
        // envelope.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
