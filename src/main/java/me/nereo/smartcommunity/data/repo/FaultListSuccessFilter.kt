/*
 * Accepts a fault-list envelope only when its status is exactly 0, so status -10 is rejected here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.FaultInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object FaultListSuccessFilter : Predicate<ApiEnvelope<List<FaultInfo>>> {
    override fun test(it: ApiEnvelope<List<FaultInfo>>): Boolean = it.status == 0
}
