/*
 * Pulls the list of TelephoneBook out of its envelope and drops the status and message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object TelephoneBookListDataMapper : Function<ApiEnvelope<out List<TelephoneBook>>, List<TelephoneBook>> {

    override fun apply(it: ApiEnvelope<out List<TelephoneBook>>): List<TelephoneBook> {
        return it.data
    }
}
