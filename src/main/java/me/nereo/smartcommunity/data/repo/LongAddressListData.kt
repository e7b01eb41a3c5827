/*
 * Unwraps an envelope holding LongAddress entries into its list, as a stateless RxJava Function
 * for use in map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object LongAddressListData : Function<ApiEnvelope<List<LongAddress>>, List<LongAddress>> {
    override fun apply(it: ApiEnvelope<List<LongAddress>>): List<LongAddress> = it.data
}
