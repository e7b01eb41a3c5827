/*
 * Keeps only account envelopes whose status is exactly 0, so a status of -10 is dropped silently
 * rather than raising an error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object AccountSuccessFilter : Predicate<ApiEnvelope<Accountid>> {
    override fun test(it: ApiEnvelope<Accountid>): Boolean {
        return it.status == 0
    }
}
