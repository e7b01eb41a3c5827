/*
 * Accepts a QR-code envelope only when its status is 0, so any other status fails the test.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object QrCodeInfoSuccessPredicate : Predicate<ApiEnvelope<String?>> {

    override fun test(it: ApiEnvelope<String?>): Boolean {
        return it.status == 0
    }
}
