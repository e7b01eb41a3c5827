/*
 * Extracts the list of UserCommunity from its envelope, so later steps see only the payload.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.UserCommunity
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UserCommunityListDataMapper : Function<ApiEnvelope<out List<UserCommunity>>, List<UserCommunity>> {

    override fun apply(it: ApiEnvelope<out List<UserCommunity>>): List<UserCommunity> {
        return it.data
    }
}
