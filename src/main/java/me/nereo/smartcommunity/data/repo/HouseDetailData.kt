/*
 * Unwraps an envelope holding one house into that house, as a stateless RxJava Function for map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object HouseDetailData : Function<ApiEnvelope<House>, House> {
    override fun apply(it: ApiEnvelope<House>): House = it.data
}
