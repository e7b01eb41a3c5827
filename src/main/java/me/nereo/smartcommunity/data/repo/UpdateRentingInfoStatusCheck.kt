/*
 * For flatMap: an envelope with status 0 or -10 continues unchanged, and any other status fails
 * the stream with an ApiException carrying the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object UpdateRentingInfoStatusCheck : Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        return when(t.status) {
            // -10 passes here, and UpdateRentingInfoSuccessPredicate later rejects it because that
            // predicate needs status 0.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
