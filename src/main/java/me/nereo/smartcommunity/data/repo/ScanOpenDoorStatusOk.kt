/*
 * Keeps only replies whose status is exactly 0, so -10 replies are dropped along with other
 * statuses.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object ScanOpenDoorStatusOk : Predicate<ApiEnvelope<*>> {
    override fun test(it: ApiEnvelope<*>): Boolean {
        return it.status == 0
    }

}
