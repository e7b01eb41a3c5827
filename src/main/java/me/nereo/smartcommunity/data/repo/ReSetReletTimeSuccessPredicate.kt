/*
 * Filters envelopes down to those with status 0; a -10 envelope that passed
 * ReSetReletTimeStatusCheck is dropped here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object ReSetReletTimeSuccessPredicate : Predicate<ApiEnvelope<ApiResultCode>> {
    override fun test(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
