/*
 * Unwraps a visitor-list envelope to its list of Person payloads; the status is not looked at, so
 * data is returned whatever it is.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object VisitorsManageListMapper : Function<ApiEnvelope<out List<Person>>, List<Person>> {
    override fun apply(it: ApiEnvelope<out List<Person>>): List<Person> {
        return it.data
    }
}
