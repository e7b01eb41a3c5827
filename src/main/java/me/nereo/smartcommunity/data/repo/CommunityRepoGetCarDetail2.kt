/*
 * Converts a car detail envelope into an Observable. Any status other than 0 or -10 becomes an
 * ApiException with the envelope's message, and those two statuses re-emit the envelope.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object CommunityRepoGetCarDetail2 : Function<ApiEnvelope<Car>, Observable<ApiEnvelope<Car>>> {
    override fun apply(it: ApiEnvelope<Car>): Observable<ApiEnvelope<Car>> {
        if (it.status != 0 && it.status != -10) {
            return Observable.error(ApiException(it.message))
        }
        return Observable.just(it)
    }
}
