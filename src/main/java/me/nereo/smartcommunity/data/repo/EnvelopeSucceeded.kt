/*
 * Maps an envelope to (status == 0, false); the second value is always false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

object EnvelopeSucceeded : Function<ApiEnvelope<*>, Pair<Boolean, Boolean>> {
    override fun apply(envelop: ApiEnvelope<*>) = Pair(envelop.status == 0, false)
}
