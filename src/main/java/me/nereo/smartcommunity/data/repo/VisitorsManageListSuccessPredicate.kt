/*
 * Passes a visitor-list envelope only when its status is exactly 0, so a -10 envelope that the
 * error check allows fails this test.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object VisitorsManageListSuccessPredicate : Predicate<ApiEnvelope<out List<Person>>> {
    override fun test(it: ApiEnvelope<out List<Person>>): Boolean {
        return it.status == 0
    }
}
