/*
 * Accepts a Person envelope only when its status equals 0, so -10 is rejected.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RentingInfoSuccessPredicate : Predicate<ApiEnvelope<Person>>  {

    override fun test(it: ApiEnvelope<Person>): Boolean {
        return it.status == 0
    }

}
