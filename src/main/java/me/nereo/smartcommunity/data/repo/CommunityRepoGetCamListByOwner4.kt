/*
 * Maps a camera list envelope to its list of CamInfo, reading the data field directly without
 * checking the status first.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoGetCamListByOwner4 : Function<ApiEnvelope<out List<CamInfo>>, List<CamInfo>> {
    override fun apply(it: ApiEnvelope<out List<CamInfo>>): List<CamInfo> {
        return it.data
    }
}
