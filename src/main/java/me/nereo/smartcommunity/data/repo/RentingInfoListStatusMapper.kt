/*
 * Gates a RentingInfo list envelope by its status. Status 0 and -10 are emitted as they are, and
 * every other status is turned into an Observable error with an ApiException.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object RentingInfoListStatusMapper : Function<ApiEnvelope<List<RentingInfo>>, Observable<ApiEnvelope<List<RentingInfo>>>>  {

    override fun apply(it: ApiEnvelope<List<RentingInfo>>): Observable<ApiEnvelope<List<RentingInfo>>> {
        // The error takes its text from the envelope's message, so an empty message gives an
        // exception with empty text.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
