/*
 * Passes envelopes only for status 0, so it filters out the -10 case that UnrentRoomStatusCheck
 * accepts.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

object UnrentRoomSuccessPredicate : Predicate<ApiEnvelope<ApiResultCode>> {
    override fun test(t: ApiEnvelope<ApiResultCode>): Boolean {
        return t.status == 0
    }
}
