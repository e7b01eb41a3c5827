/*
 * Takes the landlord identity out of its envelope; the status is ignored, so any filtering has to
 * happen before this step.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LandlordIdentityData: Function<ApiEnvelope<LandlordIdentity>, LandlordIdentity> {

    override fun apply(it: ApiEnvelope<LandlordIdentity>): LandlordIdentity {
        return it.data
    }
}
