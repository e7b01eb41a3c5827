/*
 * Converts a car list envelope into an Observable. Any status other than 0 or -10 becomes an
 * ApiException with the envelope's message, and those two statuses re-emit the envelope unchanged.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object CommunityRepoGetCarList2 : Function<ApiEnvelope<out List<Car>>, Observable<ApiEnvelope<out List<Car>>>> {
    override fun apply(it: ApiEnvelope<out List<Car>>): Observable<ApiEnvelope<out List<Car>>> {
        if (it.status != 0 && it.status != -10) {
            return Observable.error(ApiException(it.message))
        }
        return Observable.just(it)
    }
}
