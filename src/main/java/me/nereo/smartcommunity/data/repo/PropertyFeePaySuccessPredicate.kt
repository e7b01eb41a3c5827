/*
 * Tests whether a PropertyFeePay envelope has status 0. Unlike the status mapper, it returns false
 * for -10.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.PropertyFeePay

object PropertyFeePaySuccessPredicate : Predicate<ApiEnvelope<PropertyFeePay>>  {

    override fun test(it: ApiEnvelope<PropertyFeePay>): Boolean {
        return it.status == 0
    }

}
