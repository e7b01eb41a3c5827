/*
 * Passes only RentingInfo list envelopes whose status is exactly 0. Status -10 fails here even
 * though the status mapper lets it through.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingInfoListSuccessPredicate : Predicate<ApiEnvelope<List<RentingInfo>>>  {

    override fun test(it: ApiEnvelope<List<RentingInfo>>): Boolean {
        return it.status == 0
    }

}
