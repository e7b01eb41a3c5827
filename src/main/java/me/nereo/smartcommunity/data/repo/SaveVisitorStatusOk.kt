/*
 * Keeps only replies whose status is exactly 0; replies with -10 or any other status are dropped.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object SaveVisitorStatusOk : Predicate<ApiEnvelope<*>> {
    override fun test(it: ApiEnvelope<*>): Boolean {
        return it.status == 0
    }
}
