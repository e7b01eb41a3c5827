/*
 * Keeps a leased owner room list envelope in a filter only when its status equals 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LeasedOwnerRoomListPredicate: Predicate<ApiEnvelope<out List<LeasedOwnerRoom>>> {

    override fun test(it: ApiEnvelope<out List<LeasedOwnerRoom>>): Boolean {
        return it.status == 0
    }
}
