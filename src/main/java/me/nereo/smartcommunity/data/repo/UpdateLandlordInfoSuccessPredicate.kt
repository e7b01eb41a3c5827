/*
 * Holds only for status 0, whatever the envelope's payload type.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

object UpdateLandlordInfoSuccessPredicate : Predicate<ApiEnvelope<*>> {
    override fun test(t: ApiEnvelope<*>): Boolean {
        return t.status == 0
    }
}
