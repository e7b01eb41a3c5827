/*
 * Maps an app menu list envelope to its list of menu items, reading the data field directly
 * without checking the status first.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.AppMeunItem

internal object CommunityRepoGetAppMeunList4 : Function<ApiEnvelope<out List<AppMeunItem>>, List<AppMeunItem>> {
    override fun apply(it: ApiEnvelope<out List<AppMeunItem>>): List<AppMeunItem> {
        return it.data
    }
}
