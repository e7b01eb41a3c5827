package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

/**
 * Stricter than CancelLandlordApplyResult: a -10 envelope fails this test.
 */
object CancelLandlordApplyPredicate: Predicate<ApiEnvelope<ApiFoo>> {

    override fun test(it: ApiEnvelope<ApiFoo>): Boolean {
        return it.status == 0
    }
}
