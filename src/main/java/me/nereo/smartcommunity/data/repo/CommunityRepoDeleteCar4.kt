/*
 * Maps a delete-car envelope to a Boolean: status 0 gives true, while -10 and every other status
 * give false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

internal object CommunityRepoDeleteCar4 : Function<ApiEnvelope<ApiResultCode>, Boolean> {
    override fun apply(it: ApiEnvelope<ApiResultCode>): Boolean {
        return it.status == 0
    }
}
