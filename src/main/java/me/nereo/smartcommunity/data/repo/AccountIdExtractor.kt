/*
 * Unwraps the account id payload from a response envelope, for use in map after the status has
 * been checked.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object AccountIdExtractor : Function<ApiEnvelope<Accountid>, Accountid> {
    override fun apply(it: ApiEnvelope<Accountid>): Accountid {
        return it.data
    }
}
