/*
 * Unwraps an envelope holding fault records into its list, as a stateless RxJava Function for use
 * in map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.FaultInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object FaultListData : Function<ApiEnvelope<List<FaultInfo>>, List<FaultInfo>> {
    override fun apply(it: ApiEnvelope<List<FaultInfo>>): List<FaultInfo> = it.data
}
