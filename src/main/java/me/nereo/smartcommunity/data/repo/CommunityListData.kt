/*
 * Unwraps an envelope holding communities into its community list, as a stateless RxJava Function
 * for use in map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityListData : Function<ApiEnvelope<List<Community>>, List<Community>> {
    override fun apply(it: ApiEnvelope<List<Community>>): List<Community> = it.data
}
