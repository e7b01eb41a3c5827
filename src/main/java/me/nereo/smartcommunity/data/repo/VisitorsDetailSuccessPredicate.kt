/*
 * Passes a visitor-detail envelope only when its status is 0, so a -10 envelope that the error
 * check lets through fails here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object VisitorsDetailSuccessPredicate: Predicate<ApiEnvelope<Person>> {
    override fun test(t: ApiEnvelope<Person>): Boolean {
        return t.status == 0
    }
}
