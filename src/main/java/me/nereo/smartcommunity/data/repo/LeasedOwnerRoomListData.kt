/*
 * Takes the leased owner room list out of its envelope; the status is not examined, so a failed
 * response must be filtered out before this step.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LeasedOwnerRoomListData: Function<ApiEnvelope<out List<LeasedOwnerRoom>>, List<LeasedOwnerRoom>> {

    override fun apply(it: ApiEnvelope<out List<LeasedOwnerRoom>>): List<LeasedOwnerRoom> {
        return it.data
    }
}
