/*
 * Lets an edit response continue as a one-item Observable or turns it into an error, for use in
 * flatMap; the wildcard payload type means any envelope is accepted.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object EditRoomRentChargeResult: Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {

    override fun apply(it: ApiEnvelope<*>): Observable<ApiEnvelope<*>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // The message of the rejected envelope becomes the exception text.
            Observable.error(ApiException(it.message))
        }
    }
}
