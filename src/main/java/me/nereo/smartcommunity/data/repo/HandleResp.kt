package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

/**
 * The status rule of the repos' checks: 0 and -10 pass the envelope on; any other status ends the
 * stream with an ApiException carrying the server's message. Called as ApiEnvelope<X?>::handleResp,
 * it hands the envelope on as ApiEnvelope<X>; the repos filter out a null data themselves.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiEnvelope<T?>.handleResp(): Observable<ApiEnvelope<T>> =
        if (status == 0 || status == -10) Observable.just(this as ApiEnvelope<T>) else Observable.error(ApiException(message))
