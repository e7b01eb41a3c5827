/*
 * Filter test for cancel-apply envelopes that keeps one only when its status is 0; a -10 envelope
 * is dropped here even though CancelLandlordApplyResult lets it pass.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object CancelLandlordApplyPredicate: Predicate<ApiEnvelope<ApiResultCode>> {

    override fun test(it: ApiEnvelope<ApiResultCode>): Boolean {
        return it.status == 0
    }
}
