/*
 * Accepts a unit-list envelope only at status 0, which is narrower than UnitListErrorCheck.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UnitListSuccessPredicate : Predicate<ApiEnvelope<out List<Unit>>> {

    override fun test(it: ApiEnvelope<out List<Unit>>): Boolean {
        return it.status == 0
    }
}
