/*
 * Checks a renting-rooms envelope and returns either a one-item stream of it or an ApiException
 * error built from its message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object RentingRoomsErrorCheck : Function<ApiEnvelope<out List<RentingRoom>>, Observable<ApiEnvelope<List<RentingRoom>>>> {

    override fun apply(it: ApiEnvelope<out List<RentingRoom>>): Observable<ApiEnvelope<List<RentingRoom>>> {
        // For example, status 2 errors out, while 0 and -10 both continue.
        return if (it.status != 0 && it.status != -10) {
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
