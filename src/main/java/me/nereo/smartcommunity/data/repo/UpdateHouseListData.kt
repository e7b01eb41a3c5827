/*
 * Unwraps an envelope holding a LandlordInfo list and returns the list, for use as an RxJava map
 * Function.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object UpdateHouseListData : Function<ApiEnvelope<List<LandlordInfo>>, List<LandlordInfo>>  {

    override fun apply(it: ApiEnvelope<List<LandlordInfo>>):  List<LandlordInfo> {
        return it.data
    }
}
