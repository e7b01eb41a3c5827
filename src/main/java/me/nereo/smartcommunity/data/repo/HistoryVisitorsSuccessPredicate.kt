/*
 * Reports whether a visitor-history envelope succeeded, accepting status 0 only, so -10 counts as
 * failure here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object HistoryVisitorsSuccessPredicate : Predicate<ApiEnvelope<out List<Person>>> {

    override fun test(it: ApiEnvelope<out List<Person>>): Boolean {
        return it.status == 0
    }
}
