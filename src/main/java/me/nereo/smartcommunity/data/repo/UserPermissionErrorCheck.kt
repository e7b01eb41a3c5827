/*
 * Turns a permission envelope into a one-item stream of itself, or into an error stream when the
 * status shows failure.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.TokenException

internal object UserPermissionErrorCheck : Function<ApiEnvelope<out List<Int>>, Observable<ApiEnvelope<List<Int>>>> {

    override fun apply(it: ApiEnvelope<out List<Int>>): Observable<ApiEnvelope<List<Int>>> {
        // Statuses 0 and -10 skip the error branch and are emitted unchanged.
        return if (it.status != 0 && it.status != -10) {
            if (it.status == -10) {
                Observable.error(TokenException(it.message))
            } else {
                // Any other status, for example 2, yields an ApiException with the envelope's
                // message.
                Observable.error(ApiException(it.message))
            }
        } else {
            Observable.just(it)
        }
    }
}
