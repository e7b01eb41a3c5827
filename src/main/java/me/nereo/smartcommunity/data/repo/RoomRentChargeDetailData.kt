/*
 * Returns the RoomRentChargeDetail held in an envelope, as an RxJava Function that a map step can
 * use.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RoomRentChargeDetailData : Function<ApiEnvelope<RoomRentChargeDetail>, RoomRentChargeDetail>  {

    override fun apply(it: ApiEnvelope<RoomRentChargeDetail>):  RoomRentChargeDetail {
        return it.data
    }
}
