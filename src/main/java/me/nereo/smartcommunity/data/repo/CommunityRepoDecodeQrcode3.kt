/*
 * Returns true only for a QR-code envelope whose status is exactly 0, so -10 and every other
 * status give false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoDecodeQrcode3 : Predicate<ApiEnvelope<CommunityQrCode>> {
    override fun test(it: ApiEnvelope<CommunityQrCode>): Boolean {
        return it.status == 0
    }
}
