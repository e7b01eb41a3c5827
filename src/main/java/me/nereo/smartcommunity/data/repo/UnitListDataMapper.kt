/*
 * Unwraps a unit-list envelope into its list of Unit, the type imported from the data package.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UnitListDataMapper : Function<ApiEnvelope<out List<Unit>>, List<Unit>> {

    override fun apply(it: ApiEnvelope<out List<Unit>>): List<Unit> {
        return it.data
    }
}
