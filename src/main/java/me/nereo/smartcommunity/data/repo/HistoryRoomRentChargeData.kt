/*
 * Takes the charge-history list out of its envelope without looking at the status, so a status
 * check such as HistoryRoomRentChargePredicate must run first to keep failed responses out.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.api.ApiEnvelope

object HistoryRoomRentChargeData: Function<ApiEnvelope<out List<HistoryRoomRentCharge>>, List<HistoryRoomRentCharge>> {

    override fun apply(it: ApiEnvelope<out List<HistoryRoomRentCharge>>): List<HistoryRoomRentCharge> {
        return it.data
    }
}
