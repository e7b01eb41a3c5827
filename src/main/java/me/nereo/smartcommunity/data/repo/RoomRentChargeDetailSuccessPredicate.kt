/*
 * Checks that a RoomRentChargeDetail envelope has status 0. Status -10 returns false even though
 * the mapper accepts it.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RoomRentChargeDetailSuccessPredicate : Predicate<ApiEnvelope<RoomRentChargeDetail>>  {

    override fun test(it: ApiEnvelope<RoomRentChargeDetail>): Boolean {
        return it.status == 0
    }

}
