/*
 * Lets a leased owner room list envelope continue through a flatMap step as one item, or ends the
 * stream with an error that carries the server's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object LeasedOwnerRoomListResult: Function<ApiEnvelope<out List<LeasedOwnerRoom>>, Observable<ApiEnvelope<out List<LeasedOwnerRoom>>>> {

    override fun apply(it: ApiEnvelope<out List<LeasedOwnerRoom>>): Observable<ApiEnvelope<out List<LeasedOwnerRoom>>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // For instance, a status of 7 becomes ApiException(it.message), so subscribers receive
            // onError rather than rooms.
            Observable.error(ApiException(it.message))
        }
    }
}
