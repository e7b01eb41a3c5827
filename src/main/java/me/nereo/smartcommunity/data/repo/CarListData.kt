/*
 * Unwraps an envelope holding cars into its car list, as a stateless RxJava Function for use in
 * map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CarListData : Function<ApiEnvelope<List<Car>>, List<Car>> {
    override fun apply(it: ApiEnvelope<List<Car>>): List<Car> = it.data
}
