/*
 * Pairs a room detail payload with a guid fixed at construction, so that id travels next to the
 * data; each instance carries exactly one guid.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.api.ApiEnvelope

class HouseOwnerDetailWithGuid(private val guid: String)
    : Function<ApiEnvelope<LeasedOwnerRoom>, Pair<LeasedOwnerRoom, String>> {

    override fun apply(it: ApiEnvelope<LeasedOwnerRoom>): Pair<LeasedOwnerRoom, String> {
        // The data is read as is; the status is not checked here.
        return Pair(it.data, guid)
    }
}
