/*
 * Accepts a RentingInfo list envelope only when its status is 0. Status -10 yields false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object ShortRentingInfoListSuccessPredicate : Predicate<ApiEnvelope<List<RentingInfo>>>  {

    override fun test(it: ApiEnvelope<List<RentingInfo>>): Boolean {
        return it.status == 0
    }

}
