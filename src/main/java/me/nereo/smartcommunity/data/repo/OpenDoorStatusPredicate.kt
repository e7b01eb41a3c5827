/*
 * Maps an open-door envelope to true only when its status is 0, as a mapped value rather than a
 * filter.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object OpenDoorStatusPredicate : Function<ApiEnvelope<out Any?>, Boolean> {

    override fun apply(it: ApiEnvelope<out Any?>): Boolean {
        return it.status == 0
    }
}
