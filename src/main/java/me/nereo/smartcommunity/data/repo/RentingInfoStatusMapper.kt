/*
 * Maps a Person envelope to an Observable. Status 0 or -10 re-emits the envelope, and any other
 * status emits an ApiException error built from the message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object RentingInfoStatusMapper : Function<ApiEnvelope<Person>, Observable<ApiEnvelope<Person>>>  {

    override fun apply(it: ApiEnvelope<Person>): Observable<ApiEnvelope<Person>> {
        // For example, status -10 is emitted downstream, while status -1 ends the stream with an
        // error.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
