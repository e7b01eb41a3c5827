/*
 * Checks a PropertyFeePay envelope's status and wraps the result in an Observable. Status 0 or -10
 * emits the envelope unchanged, and anything else emits an ApiException error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.PropertyFeePay

object PropertyFeePayStatusMapper : Function<ApiEnvelope<PropertyFeePay>, Observable<ApiEnvelope<PropertyFeePay>>>  {

    override fun apply(it: ApiEnvelope<PropertyFeePay>): Observable<ApiEnvelope<PropertyFeePay>> {
        // Because status -10 also passes, a later step cannot assume status 0 without checking it
        // again.
        return when(it.status){
            0 -> Observable.just(it)
            -10 -> Observable.just(it)
            else -> Observable.error( ApiException(it.message) )
        }
    }
}
