package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

/**
 * The status rule of the repos' checks: 0 and -10 pass the envelope on; any other status ends the
 * stream with an ApiException carrying the server's message.
 */
fun <T> ApiEnvelope<T>.handleResp(): Observable<ApiEnvelope<T>> =
        if (status == 0 || status == -10) Observable.just(this) else Observable.error(ApiException(message))
