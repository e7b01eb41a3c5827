/*
 * Lets a save-car-info envelope through as a one-item stream, or signals an ApiException with its
 * message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object SaveCarInfoErrorCheck : Function<ApiEnvelope<out Any?>, Observable<ApiEnvelope<Any?>>> {

    override fun apply(it: ApiEnvelope<out Any?>): Observable<ApiEnvelope<Any?>> {
        // Only 0 and -10 count as passing, so -3 becomes an error but -10 continues.
        return if (it.status != 0 && it.status != -10) {
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
