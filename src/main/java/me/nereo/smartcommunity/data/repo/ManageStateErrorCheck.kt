/*
 * Lets envelopes with status 0 or -10 through and turns every other status into an ApiException
 * error that carries the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object ManageStateErrorCheck : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(it: ApiEnvelope<*>)
            = if (it.status != 0 && it.status != -10) Observable.error(ApiException(it.message)) else Observable.just(it)
}
