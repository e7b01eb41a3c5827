/*
 * Sends a landlord identity envelope on unchanged as Observable.just, or switches the stream to an
 * ApiException error, for use inside flatMap.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object LandlordIdentityResult: Function<ApiEnvelope<LandlordIdentity>, Observable<ApiEnvelope<LandlordIdentity>>> {

    override fun apply(it: ApiEnvelope<LandlordIdentity>): Observable<ApiEnvelope<LandlordIdentity>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // A status such as 5 ends here, and the envelope's message becomes the exception text.
            Observable.error(ApiException(it.message))
        }
    }
}
