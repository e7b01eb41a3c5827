/*
 * Holds only for status 0, filtering out the -10 envelopes that UpdateRentingStateStatusCheck lets
 * through.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object UpdateRentingStateSuccessPredicate : Predicate<ApiEnvelope<ApiResultCode>> {
    override fun test(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
