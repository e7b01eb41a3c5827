/*
 * Used inside flatMap, this keeps an envelope flowing only for status 0 or -10 and otherwise fails
 * the stream with an ApiException.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiResultCode

object ReSetReletTimeStatusCheck : Function<ApiEnvelope<ApiResultCode>, Observable<ApiEnvelope<ApiResultCode>>> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Observable<ApiEnvelope<ApiResultCode>> {
        return when(t.status) {
            // Accepting -10 here means a -10 envelope reaches later steps, where checks for status
            // 0 treat it as unsuccessful; for example, status 1 errors.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
