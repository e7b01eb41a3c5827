/*
 * Unwraps a visitor-history envelope into its list of Person, dropping the status and message it
 * carried.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object HistoryVisitorsDataMapper : Function<ApiEnvelope<out List<Person>>, List<Person>> {

    override fun apply(it: ApiEnvelope<out List<Person>>): List<Person> {
        return it.data
    }
}
