package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

/**
 * Passes only status 0; -10 and every other status are rejected.
 */
object ManageLongRentingStateSuccessPredicate : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(it: ApiEnvelope<ApiFoo>): Boolean {
        return it.status == 0
    }
}
