/*
 * Checks a cancel-apply envelope and returns either a one-item Observable with that same envelope
 * or an error Observable, which suits a flatMap step in an RxJava chain.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object CancelLandlordApplyResult: Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>> {

    override fun apply(it: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // A status of 1, for example, lands here, so the stream ends with an ApiException
            // built from the server's message and later steps see only onError.
            Observable.error(ApiException(it.message))
        }
    }
}
