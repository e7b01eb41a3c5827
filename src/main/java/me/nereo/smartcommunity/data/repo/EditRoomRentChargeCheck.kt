/*
 * Reduces an envelope of any payload type to true only for status 0, so -10 gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

object EditRoomRentChargeCheck: Function<ApiEnvelope<*>, Boolean> {

    override fun apply(it: ApiEnvelope<*>): Boolean {
        return it.status == 0
    }
}
