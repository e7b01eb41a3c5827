/*
 * Keeps a landlord identity envelope in a filter only when its status is 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LandlordIdentityPredicate: Predicate<ApiEnvelope<LandlordIdentity>> {

    override fun test(it: ApiEnvelope<LandlordIdentity>): Boolean {
        return it.status == 0
    }
}
