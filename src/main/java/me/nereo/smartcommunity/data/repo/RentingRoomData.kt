/*
 * Unwraps the RentingRoom payload from an envelope, for use in an RxJava map step.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingRoomData : Function<ApiEnvelope<RentingRoom>, RentingRoom>  {

    override fun apply(it: ApiEnvelope<RentingRoom>):  RentingRoom {
        return it.data
    }
}
