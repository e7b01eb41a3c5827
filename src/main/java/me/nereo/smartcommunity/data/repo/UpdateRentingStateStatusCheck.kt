/*
 * Used in flatMap, this keeps the envelope for status 0 or -10 and otherwise fails the stream with
 * an ApiException built from its message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object UpdateRentingStateStatusCheck : Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        return when(t.status) {
            // Passing -10 means UpdateRentingStateSuccessPredicate sees it and rejects it; other
            // codes, such as 5, error here.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
