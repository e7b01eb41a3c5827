/*
 * Filter for renting envelopes that passes only status 0; a status of -10 is dropped without an
 * error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object RentingSuccessFilter : Predicate<ApiEnvelope<out Any>> {
    override fun test(it: ApiEnvelope<out Any>): Boolean {
        return it.status == 0
    }
}
