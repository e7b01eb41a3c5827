/*
 * Checks a visitor-list envelope: status 0 or -10 re-emits it as a one-item stream, and any other
 * status becomes an ApiException with the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object VisitorsManageListErrorCheck : Function<ApiEnvelope<out List<Person>>, Observable<ApiEnvelope<List<Person>>>> {
    override fun apply(it: ApiEnvelope<out List<Person>>): Observable<ApiEnvelope<List<Person>>> {
        // A -10 envelope is not treated as an error, so it still flows on to later list stages.
        if (it.status == 0 || it.status == -10) return Observable.just(it)
        else return Observable.error(ApiException(it.message))
    }
}
