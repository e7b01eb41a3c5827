/*
 * Maps any envelope to true only when its status is exactly 0; a status of -10 gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RentingStatusOk : Function<ApiEnvelope<out Any>, Boolean> {
    override fun apply(it: ApiEnvelope<out Any>): Boolean {
        return it.status == 0
    }
}
