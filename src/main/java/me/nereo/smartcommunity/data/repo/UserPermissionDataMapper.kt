/*
 * Hands back the envelope's list of Int permission values, dropping status and message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UserPermissionDataMapper : Function<ApiEnvelope<out List<Int>>, List<Int>> {

    override fun apply(it: ApiEnvelope<out List<Int>>): List<Int> {
        return it.data
    }
}
