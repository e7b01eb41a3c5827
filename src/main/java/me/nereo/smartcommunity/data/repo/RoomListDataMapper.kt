/*
 * Unwraps a room-list envelope into its list of Room, with status and message left behind.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RoomListDataMapper : Function<ApiEnvelope<out List<Room>>, List<Room>> {

    override fun apply(it: ApiEnvelope<out List<Room>>): List<Room> {
        return it.data
    }
}
