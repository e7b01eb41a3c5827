/*
 * Checks a landlord list envelope for flatMap: the same envelope is re-emitted as a single item,
 * or the stream is replaced by an error Observable.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object LandlordListResult: Function<ApiEnvelope<out List<LandlordInfo>>, Observable<ApiEnvelope<out List<LandlordInfo>>>> {

    override fun apply(it: ApiEnvelope<out List<LandlordInfo>>): Observable<ApiEnvelope<out List<LandlordInfo>>> {
        // Statuses 0 and -10 pass through; any other status becomes an error
        return if ((it.status == 0) || (it.status == -10)) {
            Observable.just(it)
        } else {
            // A status of 4, for example, produces ApiException(it.message) and no list reaches
            // later steps.
            Observable.error(ApiException(it.message))
        }
    }
}
