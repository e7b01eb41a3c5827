/*
 * Returns the RentingInfo list carried in an envelope, for use as an RxJava map Function.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingInfoListData : Function<ApiEnvelope<List<RentingInfo>>, List<RentingInfo>>  {

    override fun apply(it: ApiEnvelope<List<RentingInfo>>):  List<RentingInfo> {
        return it.data
    }
}
