/*
 * Maps an envelope to true only for status 0, so a -10 envelope let through by
 * QuitLandlordStatusCheck becomes false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object QuitLandlordSuccessMapper : Function<ApiEnvelope<ApiResultCode>, Boolean> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
