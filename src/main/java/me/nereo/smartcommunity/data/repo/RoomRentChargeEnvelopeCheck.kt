/*
 * Status gate for room rent charge responses of any payload type, used in flatMap: status 0 or -10
 * continues unchanged, any other status becomes an ApiException with the server message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object RoomRentChargeEnvelopeCheck : Function<ApiEnvelope<out Any>, Observable<ApiEnvelope<out Any>>> {
    override fun apply(it: ApiEnvelope<out Any>): Observable<ApiEnvelope<out Any>> {
        return if (it.status == 0 || it.status == -10) {
            Observable.just(it)
        } else {
            Observable.error(ApiException(it.message))
        }
    }
}
