/*
 * Accepts a telephone-book envelope only at status 0, so the -10 that TelephoneBookListErrorCheck
 * lets through fails here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object TelephoneBookListSuccessPredicate : Predicate<ApiEnvelope<out List<TelephoneBook>>> {

    override fun test(it: ApiEnvelope<out List<TelephoneBook>>): Boolean {
        return it.status == 0
    }
}
