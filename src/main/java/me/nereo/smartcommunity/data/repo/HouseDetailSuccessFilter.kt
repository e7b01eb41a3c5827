/*
 * Accepts a single-house envelope only when its status is exactly 0, so status -10 is rejected.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object HouseDetailSuccessFilter : Predicate<ApiEnvelope<House>> {
    override fun test(it: ApiEnvelope<House>): Boolean = it.status == 0
}
