/*
 * Maps a car detail envelope to its Car payload without checking the status first.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityRepoGetCarDetail4 : Function<ApiEnvelope<Car>, Car> {
    override fun apply(it: ApiEnvelope<Car>): Car {
        return it.data
    }
}
