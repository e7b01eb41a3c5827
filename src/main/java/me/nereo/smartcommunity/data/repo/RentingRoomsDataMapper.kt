/*
 * Extracts the list of RentingRoom from its envelope, keeping neither status nor message for later
 * steps.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RentingRoomsDataMapper : Function<ApiEnvelope<out List<RentingRoom>>, List<RentingRoom>> {

    override fun apply(it: ApiEnvelope<out List<RentingRoom>>): List<RentingRoom> {
        return it.data
    }
}
