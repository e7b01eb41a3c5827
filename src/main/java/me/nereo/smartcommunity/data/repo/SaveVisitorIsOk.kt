/*
 * Maps a reply to true only when its status is exactly 0, so -10 gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object SaveVisitorIsOk : Function<ApiEnvelope<*>, Boolean> {
    override fun apply(it: ApiEnvelope<*>): Boolean {
        return it.status == 0
    }

}
