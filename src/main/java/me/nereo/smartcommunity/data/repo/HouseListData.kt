/*
 * Unwraps an envelope holding houses into its house list, as a stateless RxJava Function for map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object HouseListData : Function<ApiEnvelope<List<House>>, List<House>> {
    override fun apply(it: ApiEnvelope<List<House>>): List<House> = it.data
}
