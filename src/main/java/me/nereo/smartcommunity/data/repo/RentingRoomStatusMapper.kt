/*
 * Wraps a RentingRoom envelope in an Observable based on its status. Codes 0 and -10 emit it
 * unchanged, and any other code emits an ApiException error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object RentingRoomStatusMapper : Function<ApiEnvelope<RentingRoom>, Observable<ApiEnvelope<RentingRoom>>>  {

    override fun apply(it: ApiEnvelope<RentingRoom>): Observable<ApiEnvelope<RentingRoom>> {
        // Other statuses never reach later map steps, because the error ends the stream.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
