/*
 * Decides whether a charge-history list envelope continues down a flatMap chain: the envelope is
 * re-emitted unchanged inside Observable.just or replaced by an error Observable.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object HistoryRoomRentChargeListResult: Function<ApiEnvelope<out List<HistoryRoomRentCharge>>, Observable<ApiEnvelope<out List<HistoryRoomRentCharge>>>> {

    override fun apply(it: ApiEnvelope<out List<HistoryRoomRentCharge>>): Observable<ApiEnvelope<out List<HistoryRoomRentCharge>>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // Any other status, for example 2, ends the stream with ApiException carrying
            // it.message, so subscribers get onError instead of a list.
            Observable.error(ApiException(it.message))
        }
    }
}
