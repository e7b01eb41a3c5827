/*
 * Casts an envelope with an unknown payload type to ApiEnvelope<Any>. The envelope and its payload
 * are returned as they are.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

object ScanOpenDoorResultMapper: Function<ApiEnvelope<*>, ApiEnvelope<Any>> {
    override fun apply(it: ApiEnvelope<*>): ApiEnvelope<Any> {
        return it as ApiEnvelope<Any>
    }
}
