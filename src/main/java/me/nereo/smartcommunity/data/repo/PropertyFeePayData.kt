/*
 * Extracts the PropertyFeePay payload from its envelope, as an RxJava Function usable in a map
 * step.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.PropertyFeePay

object PropertyFeePayData : Function<ApiEnvelope<PropertyFeePay>, PropertyFeePay>  {

    override fun apply(it: ApiEnvelope<PropertyFeePay>):  PropertyFeePay {
        return it.data
    }
}
