/*
 * Unwraps an envelope holding buildings into its building list, as a stateless RxJava Function for
 * use in map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CurrentBuildingListData : Function<ApiEnvelope<List<Building>>, List<Building>> {
    override fun apply(it: ApiEnvelope<List<Building>>): List<Building> = it.data
}
