/*
 * Keeps a renting info list envelope in a filter only when its status is 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LongRentingInfoListPredicate: Predicate<ApiEnvelope<out List<RentingInfo>>> {

    override fun test(it: ApiEnvelope<out List<RentingInfo>>): Boolean {
        return it.status == 0
    }
}
