/*
 * Passes an ApiEnvelope only when its status is exactly 0; any other status, including -10, makes
 * the predicate fail.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object ManageLongRentingStateSuccessPredicate : Predicate<ApiEnvelope<ApiResultCode>> {
    override fun test(it: ApiEnvelope<ApiResultCode>): Boolean {
        return it.status == 0
    }
}
