/*
 * Checks an account response envelope inside flatMap: status 0 or -10 is passed on unchanged as a
 * one-item stream.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object AccountEnvelopeCheck : Function<ApiEnvelope<Accountid>, Observable<ApiEnvelope<Accountid>>> {
    override fun apply(it: ApiEnvelope<Accountid>): Observable<ApiEnvelope<Accountid>> {
        return if (it.status == 0 || it.status == -10) {
            Observable.just(it)
        } else {
            // Any other status ends the stream with an ApiException carrying the server message.
            Observable.error(ApiException(it.message))
        }
    }
}
