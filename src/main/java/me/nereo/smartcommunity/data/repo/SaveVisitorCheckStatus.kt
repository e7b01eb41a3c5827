/*
 * Lets a reply continue as a one-item stream when its status is 0 or -10. Any other status ends
 * the stream with an ApiException carrying the reply's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object SaveVisitorCheckStatus : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(it: ApiEnvelope<*>): Observable<ApiEnvelope<*>> {
        return if (it.status == 0 || it.status == -10) {
            Observable.just(it)
        } else
            Observable.error(ApiException(it.message))

    }


}
