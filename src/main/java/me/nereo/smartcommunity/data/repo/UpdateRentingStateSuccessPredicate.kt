package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object UpdateRentingStateSuccessPredicate : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(t: ApiEnvelope<ApiFoo>): Boolean {
        // Passes only status 0; -10 and other codes are rejected.
        return t.status == 0
    }
}
