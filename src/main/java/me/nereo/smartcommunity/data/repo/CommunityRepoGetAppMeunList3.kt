/*
 * Returns true only for an app menu list envelope whose status is exactly 0, so -10 and every
 * other status give false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.AppMeunItem

internal object CommunityRepoGetAppMeunList3 : Predicate<ApiEnvelope<out List<AppMeunItem>>> {
    override fun test(it: ApiEnvelope<out List<AppMeunItem>>): Boolean {
        return it.status == 0
    }
}
