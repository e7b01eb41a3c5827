/*
 * Unwraps an envelope holding a RentingInfo list and returns that list, as an RxJava Function for
 * a map step.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LongRentingInfoListData : Function<ApiEnvelope<List<RentingInfo>>, List<RentingInfo>>  {

    override fun apply(it: ApiEnvelope<List<RentingInfo>>):  List<RentingInfo> {
        return it.data
    }
}
