/*
 * Keeps a house-owner room detail envelope in a filter only when its status equals 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

object HouseOwnerDetailPredicate: Predicate<ApiEnvelope<LeasedOwnerRoom>> {

    override fun test(it: ApiEnvelope<LeasedOwnerRoom>): Boolean {
        return it.status == 0
    }
}
