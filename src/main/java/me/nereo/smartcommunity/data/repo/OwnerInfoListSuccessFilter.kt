/*
 * Accepts a Person-list envelope only when its status is exactly 0, so status -10 is rejected
 * here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object OwnerInfoListSuccessFilter : Predicate<ApiEnvelope<List<Person>>> {
    override fun test(it: ApiEnvelope<List<Person>>): Boolean = it.status == 0
}
