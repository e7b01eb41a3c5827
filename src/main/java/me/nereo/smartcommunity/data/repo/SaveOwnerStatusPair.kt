/*
 * Maps a reply to (status is 0, false); the second flag is always false, whatever the reply holds.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object SaveOwnerStatusPair : Function<ApiEnvelope<*>, Pair<Boolean, Boolean>> {
    override fun apply(envelop: ApiEnvelope<*>): Pair<Boolean, Boolean> {
        return Pair(envelop.status == 0, false)
    }

}
