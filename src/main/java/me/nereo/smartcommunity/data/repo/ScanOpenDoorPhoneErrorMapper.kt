/*
 * Checks a response envelope's status for use in flatMap. Status 0 or -10 re-emits the envelope as
 * one item, and any other status becomes an ApiException error carrying the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object ScanOpenDoorPhoneErrorMapper: Function<ApiEnvelope<String>, Observable<ApiEnvelope<String>>> {
    override fun apply(it: ApiEnvelope<String>): Observable<ApiEnvelope<String>> {
        return if(it.status != 0 && it.status != -10) { // 状态 -10 不当作错误
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
