package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object ReSetReletTimeSuccessPredicate : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(t: ApiEnvelope<ApiFoo>): Boolean {
        // Only status 0 is success here; -10 yields false like any failure.
        return t.status == 0
    }
}
