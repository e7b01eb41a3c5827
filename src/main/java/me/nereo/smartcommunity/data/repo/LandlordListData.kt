/*
 * Returns the landlord list carried in an envelope without checking status, so it expects
 * filtering to be done earlier.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.api.ApiEnvelope

object LandlordListData: Function<ApiEnvelope<out List<LandlordInfo>>, List<LandlordInfo>> {

    override fun apply(it: ApiEnvelope<out List<LandlordInfo>>): List<LandlordInfo> {
        return it.data
    }
}
