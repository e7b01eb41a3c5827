/*
 * Accepts an envelope with any payload type and, in flatMap, keeps it for status 0 or -10; any
 * other status becomes an ApiException holding the message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object UpdateLandlordInfoStatusCheck : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(t: ApiEnvelope<*>): Observable<ApiEnvelope<*>> {
        return when(t.status) {
            // -10 is let through, so a following success check that needs status 0 still sees it.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
