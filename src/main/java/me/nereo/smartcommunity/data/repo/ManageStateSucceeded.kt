/*
 * Filter predicate that passes only envelopes with status 0, so -10 envelopes are dropped.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

object ManageStateSucceeded : Predicate<ApiEnvelope<*>> {
    override fun test(it: ApiEnvelope<*>) = it.status == 0
}
