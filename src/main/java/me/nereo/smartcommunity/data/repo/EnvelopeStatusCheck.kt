/*
 * Used with flatMap, so any non-zero status ends the stream with an error instead of emitting;
 * status -10 also fails here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

/**
 * 接口回应状态检查
 * 0 时表示成功 error抛出
 */
object EnvelopeStatusCheck : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
    override fun apply(envelop: ApiEnvelope<*>)
            = if (envelop.status == 0) Observable.just(envelop) else Observable.error(ApiException(envelop.message))
}
