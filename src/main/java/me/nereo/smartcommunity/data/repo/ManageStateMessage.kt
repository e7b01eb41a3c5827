/*
 * Extracts the message text from an envelope, whatever its status is.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

object ManageStateMessage : Function<ApiEnvelope<*>, String> {
    override fun apply(it: ApiEnvelope<*>) = it.message
}
