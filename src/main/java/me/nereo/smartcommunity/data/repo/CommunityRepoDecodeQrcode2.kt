/*
 * Converts a QR-code response envelope into an Observable. Any status other than 0 or -10 becomes
 * an ApiException that carries the envelope's message. Both 0 and -10 re-emit the same envelope
 * unchanged.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object CommunityRepoDecodeQrcode2 : Function<ApiEnvelope<CommunityQrCode>, Observable<ApiEnvelope<CommunityQrCode>>> {
    override fun apply(it: ApiEnvelope<CommunityQrCode>): Observable<ApiEnvelope<CommunityQrCode>> {
        if (it.status != 0 && it.status != -10) {
            return Observable.error(ApiException(it.message))
        }
        return Observable.just(it)
    }
}
