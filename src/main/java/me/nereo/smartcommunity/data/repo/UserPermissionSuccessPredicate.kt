/*
 * Accepts a permission envelope only when its status is exactly 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UserPermissionSuccessPredicate : Predicate<ApiEnvelope<out List<Int>>> {

    override fun test(it: ApiEnvelope<out List<Int>>): Boolean {
        return it.status == 0
    }
}
