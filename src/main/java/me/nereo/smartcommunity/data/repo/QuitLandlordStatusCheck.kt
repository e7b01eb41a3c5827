/*
 * Turns an envelope into an Observable for flatMap: the stream continues only for the accepted
 * statuses and otherwise fails with an ApiException carrying the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object QuitLandlordStatusCheck : Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        return when(t.status) {
            // Both 0 and -10 are let through, so later steps that test for status 0 still see -10;
            // status 3, for example, errors instead.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
