/*
 * Accepts a building-list envelope only when its status is exactly 0, so status -10 is rejected
 * here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CurrentBuildingListSuccessFilter : Predicate<ApiEnvelope<List<Building>>> {
    override fun test(it: ApiEnvelope<List<Building>>): Boolean = it.status == 0
}
