/*
 * Turns a result-code envelope into an Observable. Status 0 or -10 re-emits the same envelope, and
 * any other status becomes an error stream.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object ManageLongRentingStateStatusMapper : io.reactivex.functions.Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>>  {

    override fun apply(it: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        // For example, status 3 yields Observable.error holding an ApiException built from the
        // envelope's message.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
