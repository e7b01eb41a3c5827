/*
 * Filters a RentingInfo list envelope by status. Status 0 or -10 is re-emitted as it is, and any
 * other status becomes an Observable error holding an ApiException.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object ShortRentingInfoListStatusMapper : Function<ApiEnvelope<List<RentingInfo>>, Observable<ApiEnvelope<List<RentingInfo>>>>  {

    override fun apply(it: ApiEnvelope<List<RentingInfo>>): Observable<ApiEnvelope<List<RentingInfo>>> {
        // Downstream steps therefore receive only envelopes with status 0 or -10, or an error.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
