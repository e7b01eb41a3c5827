/*
 * Turns a visitor-history envelope into a stream for flatMap, either the envelope itself or an
 * ApiException error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object HistoryVisitorsErrorCheck : Function<ApiEnvelope<out List<Person>>, Observable<ApiEnvelope<List<Person>>>> {

    override fun apply(it: ApiEnvelope<out List<Person>>): Observable<ApiEnvelope<List<Person>>> {
        // Only statuses other than 0 and -10 fail. For example, 5 gives an error carrying the
        // envelope's message, while -10 passes unchanged.
        return if (it.status != 0 && it.status != -10) {
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
