/*
 * Gives true only for status 0, so a -10 envelope accepted by UnrentRoomStatusCheck yields false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object UnrentRoomSuccessMapper : Function<ApiEnvelope<ApiResultCode>, Boolean> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
