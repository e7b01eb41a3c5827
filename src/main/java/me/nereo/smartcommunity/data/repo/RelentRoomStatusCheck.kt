/*
 * For flatMap on envelopes holding a Person: the envelope continues for status 0 or -10, and any
 * other status fails the stream with an ApiException.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object RelentRoomStatusCheck : Function<ApiEnvelope<Person>, Observable<ApiEnvelope<Person>>> {
    override fun apply(t: ApiEnvelope<Person>): Observable<ApiEnvelope<Person>> {
        return when(t.status) {
            // A -10 envelope continues too, so RelentRoomSuccessPredicate, which needs status 0,
            // can still reject it.
            0, -10 -> Observable.just(t)
            else -> Observable.error(ApiException(t.message))
        }
    }
}
