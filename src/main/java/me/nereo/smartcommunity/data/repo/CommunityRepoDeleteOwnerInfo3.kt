/*
 * Returns true only for a delete-owner-info envelope whose status is exactly 0, so -10 and every
 * other status give false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiResultCode

internal object CommunityRepoDeleteOwnerInfo3 : Predicate<ApiEnvelope<ApiResultCode>> {
    override fun test(it: ApiEnvelope<ApiResultCode>): Boolean {
        return it.status == 0
    }
}
