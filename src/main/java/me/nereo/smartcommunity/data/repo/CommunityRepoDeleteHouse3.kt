package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

internal object CommunityRepoDeleteHouse3 : Predicate<ApiEnvelope<ApiFoo>> {
    override fun test(it: ApiEnvelope<ApiFoo>): Boolean {
        // True only for status 0; a -10 envelope returns false here.
        return it.status == 0
    }
}
