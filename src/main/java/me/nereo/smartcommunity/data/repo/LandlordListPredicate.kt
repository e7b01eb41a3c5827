/*
 * Keeps a landlord list envelope in a filter only when its status is 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LandlordListPredicate: Predicate<ApiEnvelope<out List<LandlordInfo>>> {

    override fun test(it: ApiEnvelope<out List<LandlordInfo>>): Boolean {
        return it.status == 0
    }
}
