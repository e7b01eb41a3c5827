/*
 * Returns the given envelope unchanged, so it can be passed wherever an RxJava Function is
 * required.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

object ScanOpenDoorPhoneIdentity: Function<ApiEnvelope<String>,ApiEnvelope<String>> {
    override fun apply(it: ApiEnvelope<String>): ApiEnvelope<String> {
        return it
    }
}
