/*
 * Maps an ApiEnvelope of ApiResultCode to its message string as an RxJava function, whatever the
 * envelope's status.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object UpdateRentingInfoMessageMapper : Function<ApiEnvelope<ApiResultCode>, String> {
    override fun apply(t: ApiEnvelope<ApiResultCode>): String {
        return t.message
    }
}
