package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object UpdateRentingInfoSuccessPredicate : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(t: ApiEnvelope<ApiFoo>): Boolean {
        // Holds only for status 0, so -10 envelopes fail this test.
        return t.status == 0
    }
}
