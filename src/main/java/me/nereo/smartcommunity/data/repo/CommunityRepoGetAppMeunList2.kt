/*
 * Converts an app menu list envelope into an Observable. Any status other than 0 or -10 becomes an
 * ApiException that carries the envelope's message. Both 0 and -10 re-emit the same envelope
 * unchanged.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.AppMeunItem

internal object CommunityRepoGetAppMeunList2 : Function<ApiEnvelope<out List<AppMeunItem>>, Observable<ApiEnvelope<out List<AppMeunItem>>>> {
    override fun apply(it: ApiEnvelope<out List<AppMeunItem>>): Observable<ApiEnvelope<out List<AppMeunItem>>> {
        if (it.status != 0 && it.status != -10) {
            return Observable.error(ApiException(it.message))
        }
        return Observable.just(it)
    }
}
