/*
 * Validates an envelope carrying a String. Because it returns an Observable it fits flatMap: a
 * passing envelope is re-emitted unchanged, and any other envelope ends the stream with its
 * message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

// Statuses 0 and -10 pass through; any other status becomes an ApiException.
internal object QrCodeInfoStatusCheck : Function<ApiEnvelope<String>, Observable<ApiEnvelope<String>>> {
    override fun apply(it: ApiEnvelope<String>): Observable<ApiEnvelope<String>> =
            if (it.status != 0 && it.status != -10) {
                Observable.error(ApiException(it.message))
            } else {
                Observable.just(it)
            }
}
