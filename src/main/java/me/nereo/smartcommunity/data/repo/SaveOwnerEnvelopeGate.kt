/*
 * Passes a reply on as a one-item stream only when its status is exactly 0. Any other status, -10
 * included, becomes an ApiException with the reply's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object SaveOwnerEnvelopeGate : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(envelop: ApiEnvelope<*>): Observable<ApiEnvelope<*>> {
        return if (envelop.status == 0)
            Observable.just(envelop)
        else
            Observable.error(ApiException(envelop.message))
    }
}
