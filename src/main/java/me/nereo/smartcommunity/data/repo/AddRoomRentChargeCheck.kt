/*
 * Maps an API envelope of any payload type to true only when its status is 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

object AddRoomRentChargeCheck: Function<ApiEnvelope<*>, Boolean> {

    override fun apply(it: ApiEnvelope<*>): Boolean {
        return it.status == 0
    }
}
