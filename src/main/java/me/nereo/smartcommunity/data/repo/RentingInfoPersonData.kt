/*
 * Pulls the Person payload out of its envelope as an RxJava Function.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingInfoPersonData : Function<ApiEnvelope<Person>, Person>  {

    override fun apply(it: ApiEnvelope<Person>): Person {
        return it.data
    }
}
