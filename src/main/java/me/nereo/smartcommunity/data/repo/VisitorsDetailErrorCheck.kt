/*
 * Checks a visitor-detail envelope: status 0 or -10 re-emits it unchanged, and every other status
 * becomes an ApiException carrying the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object VisitorsDetailErrorCheck : Function<ApiEnvelope<Person>, Observable<ApiEnvelope<Person>>> {
    override fun apply(it: ApiEnvelope<Person>): Observable<ApiEnvelope<Person>> {
        // A -10 envelope passes here, so later stages receive it unless they test for status 0
        // themselves.
        if (it.status == 0 || it.status == -10) return Observable.just(it)
        else return Observable.error(ApiException(it.message))
    }
}
