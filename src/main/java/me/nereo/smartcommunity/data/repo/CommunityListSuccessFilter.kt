/*
 * Accepts a community-list envelope only when its status is exactly 0, so status -10 is rejected
 * here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object CommunityListSuccessFilter : Predicate<ApiEnvelope<List<Community>>> {
    override fun test(it: ApiEnvelope<List<Community>>): Boolean = it.status == 0
}
