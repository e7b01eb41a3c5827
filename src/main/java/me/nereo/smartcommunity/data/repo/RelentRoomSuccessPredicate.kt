/*
 * Holds only when the envelope's status is 0, rejecting -10 and all other codes.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RelentRoomSuccessPredicate : Predicate<ApiEnvelope<Person>> {
    override fun test(t: ApiEnvelope<Person>): Boolean {
        return t.status == 0
    }
}
