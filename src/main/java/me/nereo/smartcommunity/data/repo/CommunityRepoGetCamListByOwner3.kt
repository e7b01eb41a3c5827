/*
 * Returns true only for a camera list envelope whose status is exactly 0, so -10 and every other
 * status give false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoGetCamListByOwner3 : Predicate<ApiEnvelope<out List<CamInfo>>> {
    override fun test(it: ApiEnvelope<out List<CamInfo>>): Boolean {
        return it.status == 0
    }
}
