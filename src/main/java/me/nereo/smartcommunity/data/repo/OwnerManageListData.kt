/*
 * Unwraps an envelope holding Person entries into its list, as a stateless RxJava Function for use
 * in map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object OwnerManageListData : Function<ApiEnvelope<List<Person>>, List<Person>> {
    override fun apply(it: ApiEnvelope<List<Person>>): List<Person> = it.data
}
