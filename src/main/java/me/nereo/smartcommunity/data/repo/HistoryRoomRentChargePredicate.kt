/*
 * Filter test that keeps a charge-history list envelope only when its status is 0, so a status of
 * -10 is dropped here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.api.ApiEnvelope

object HistoryRoomRentChargePredicate: Predicate<ApiEnvelope<out List<HistoryRoomRentCharge>>> {

    override fun test(it: ApiEnvelope<out List<HistoryRoomRentCharge>>): Boolean {
        return it.status == 0
    }
}
