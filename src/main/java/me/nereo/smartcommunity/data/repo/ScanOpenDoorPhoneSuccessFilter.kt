/*
 * Passes only envelopes whose status is exactly 0, so any other status, including -10, is filtered
 * out.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope

object ScanOpenDoorPhoneSuccessFilter: Predicate<ApiEnvelope<String>> {
    override fun test(it: ApiEnvelope<String>): Boolean {
        return it.status == 0
    }
}
