/*
 * Gives true only for status 0, for an envelope with any payload type.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

object UpdateLandlordInfoSuccessMapper : Function<ApiEnvelope<*>, Boolean> {
    override fun apply(t: ApiEnvelope<*>): Boolean {
        return t.status == 0
    }
}
