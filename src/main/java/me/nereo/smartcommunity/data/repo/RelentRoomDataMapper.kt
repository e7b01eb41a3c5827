/*
 * Unwraps the Person payload from an envelope as an RxJava function, ignoring its status and
 * message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

object RelentRoomDataMapper : Function<ApiEnvelope<Person>, Person> {
    override fun apply(t: ApiEnvelope<Person>): Person {
        return t.data
    }
}
