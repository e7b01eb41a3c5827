/*
 * Converts a RoomRentChargeDetail envelope into an Observable. Status 0 or -10 emits the envelope
 * itself, and every other status emits an error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object RoomRentChargeDetailStatusMapper : Function<ApiEnvelope<RoomRentChargeDetail>, Observable<ApiEnvelope<RoomRentChargeDetail>>>  {

    override fun apply(it: ApiEnvelope<RoomRentChargeDetail>): Observable<ApiEnvelope<RoomRentChargeDetail>> {
        // The ApiException carries the envelope's message. For example, status 2 with its message
        // produces an error stream with that same message.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
