package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

/**
 * Same status test as the predicate, but it returns a Boolean value instead of filtering.
 */
object CancelLandlordApplyCheck: Function<ApiEnvelope<ApiFoo>, Boolean> {

    override fun apply(it: ApiEnvelope<ApiFoo>): Boolean {
        return it.status == 0
    }
}
