package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object UnrentRoomSuccessPredicate : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(t: ApiEnvelope<ApiFoo>): Boolean {
        // True only when status is exactly 0; -10 does not count.
        return t.status == 0
    }
}
