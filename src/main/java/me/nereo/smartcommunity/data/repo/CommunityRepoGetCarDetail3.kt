/*
 * Returns true only for a car detail envelope whose status is exactly 0, so -10 gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoGetCarDetail3 : Predicate<ApiEnvelope<Car>> {
    override fun test(it: ApiEnvelope<Car>): Boolean {
        return it.status == 0
    }
}
