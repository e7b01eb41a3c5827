/*
 * True only for RentingRoom envelopes with status 0. A -10 envelope counts as false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingRoomSuccessPredicate : Predicate<ApiEnvelope<RentingRoom>>  {

    override fun test(it: ApiEnvelope<RentingRoom>): Boolean {
        return it.status == 0
    }

}
