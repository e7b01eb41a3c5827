/*
 * Passes a unit-list envelope along as a single-item stream, or emits an ApiException built from
 * its message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object UnitListErrorCheck : Function<ApiEnvelope<out List<Unit>>, Observable<ApiEnvelope<List<Unit>>>> {

    override fun apply(it: ApiEnvelope<out List<Unit>>): Observable<ApiEnvelope<List<Unit>>> {
        // For example, status 4 errors, while 0 and -10 both go on.
        return if (it.status != 0 && it.status != -10) {
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
