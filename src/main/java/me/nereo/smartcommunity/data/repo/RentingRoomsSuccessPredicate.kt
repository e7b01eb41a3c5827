/*
 * Accepts a renting-rooms envelope only at status 0, so a -10 that passed RentingRoomsErrorCheck
 * still fails here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RentingRoomsSuccessPredicate : Predicate<ApiEnvelope<out List<RentingRoom>>> {

    override fun test(it: ApiEnvelope<out List<RentingRoom>>): Boolean {
        return it.status == 0
    }
}
