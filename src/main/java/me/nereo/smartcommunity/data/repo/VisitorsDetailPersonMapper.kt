/*
 * Unwraps a visitor-detail envelope to its Person payload; the status is not checked, so data is
 * returned for any status.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object VisitorsDetailPersonMapper: Function<ApiEnvelope<Person>, Person> {
    override fun apply(it: ApiEnvelope<Person>): Person {
        return it.data
    }

}
