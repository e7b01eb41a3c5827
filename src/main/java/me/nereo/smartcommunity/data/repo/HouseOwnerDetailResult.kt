/*
 * Passes a house-owner room detail envelope on as a one-item Observable, or ends the flatMap
 * stream with an error built from the server message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object HouseOwnerDetailResult: Function<ApiEnvelope<LeasedOwnerRoom>, Observable<ApiEnvelope<LeasedOwnerRoom>>> {

    override fun apply(it: ApiEnvelope<LeasedOwnerRoom>): Observable<ApiEnvelope<LeasedOwnerRoom>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // For example, a status of 3 turns into ApiException(it.message).
            Observable.error(ApiException(it.message))
        }
    }
}
