/*
 * Accepts a user-community envelope only at status 0, so the -10 that the error check passes still
 * fails here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.UserCommunity
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object UserCommunityListSuccessPredicate : Predicate<ApiEnvelope<out List<UserCommunity>>> {

    override fun test(it: ApiEnvelope<out List<UserCommunity>>): Boolean {
        return it.status == 0
    }
}
