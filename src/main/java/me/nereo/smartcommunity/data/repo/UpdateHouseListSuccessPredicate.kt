/*
 * Returns true for a LandlordInfo list envelope only when its status is exactly 0. Status -10
 * fails.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object UpdateHouseListSuccessPredicate : Predicate<ApiEnvelope<List<LandlordInfo>>>  {

    override fun test(it: ApiEnvelope<List<LandlordInfo>>): Boolean {
        return it.status == 0
    }

}
