/*
 * Returns true only for status 0, so the -10 case that ReSetReletTimeStatusCheck lets through maps
 * to false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object ReSetReletTimeSuccessMapper : Function<ApiEnvelope<ApiResultCode>, Boolean> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
