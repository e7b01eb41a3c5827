/*
 * Maps a QR-code envelope to its data payload, reading the field directly without checking the
 * status first.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoDecodeQrcode4 : Function<ApiEnvelope<CommunityQrCode>, CommunityQrCode> {
    override fun apply(it: ApiEnvelope<CommunityQrCode>): CommunityQrCode {
        return it.data
    }
}
