/*
 * Maps an ApiEnvelope of ApiResultCode to its message string as an RxJava function, ignoring the
 * status and the payload.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object ManageLongRentingStateMessageMapper : Function<ApiEnvelope<ApiResultCode>, String> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): String {
        return t.message
    }
}
