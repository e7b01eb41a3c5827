/*
 * Checks a renting info list envelope for flatMap: the same envelope is passed on as
 * Observable.just, or an error Observable replaces it.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object LongRentingInfoListResult: Function<ApiEnvelope<out List<RentingInfo>>, Observable<ApiEnvelope<out List<RentingInfo>>>> {

    override fun apply(it: ApiEnvelope<out List<RentingInfo>>): Observable<ApiEnvelope<out List<RentingInfo>>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // A status of 6, for example, ends the stream with ApiException built from it.message.
            Observable.error(ApiException(it.message))
        }
    }
}
