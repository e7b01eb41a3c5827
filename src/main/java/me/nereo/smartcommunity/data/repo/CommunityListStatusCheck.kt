/*
 * Validates a community-list envelope. Because it returns an Observable it fits flatMap: a passing
 * envelope is re-emitted unchanged, and any other envelope ends the stream with the envelope's
 * message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

// Statuses 0 and -10 pass through; any other status becomes an ApiException.
internal object CommunityListStatusCheck : Function<ApiEnvelope<List<Community>>, Observable<ApiEnvelope<List<Community>>>> {
    override fun apply(it: ApiEnvelope<List<Community>>): Observable<ApiEnvelope<List<Community>>> =
            if (it.status != 0 && it.status != -10) {
                Observable.error(ApiException(it.message))
            } else {
                Observable.just(it)
            }
}
