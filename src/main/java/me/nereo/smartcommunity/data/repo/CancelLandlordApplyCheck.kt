/*
 * Turns a cancel-apply response envelope into a Boolean that is true only for status 0, so status
 * -10 also gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object CancelLandlordApplyCheck: Function<ApiEnvelope<ApiResultCode>, Boolean> {

    override fun apply(it: ApiEnvelope<ApiResultCode>): Boolean {
        return it.status == 0
    }
}
