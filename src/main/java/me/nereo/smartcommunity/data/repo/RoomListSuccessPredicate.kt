/*
 * Accepts a room-list envelope only at status 0, which is stricter than RoomListErrorCheck.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RoomListSuccessPredicate : Predicate<ApiEnvelope<out List<Room>>> {

    override fun test(it: ApiEnvelope<out List<Room>>): Boolean {
        return it.status == 0
    }
}
