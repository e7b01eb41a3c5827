/*
 * Works like SaveOwnerEnvelopeGate: a reply with status 0 continues as a single-item stream, and
 * every other status ends the stream with an ApiException holding the message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object SaveOwnerEnvelopeGateSecond : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(envelop: ApiEnvelope<*>): Observable<ApiEnvelope<*>> {
        return if (envelop.status == 0)
            Observable.just(envelop)
        else
            Observable.error(ApiException(envelop.message))
    }
}
