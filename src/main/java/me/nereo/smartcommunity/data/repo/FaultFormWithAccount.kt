/*
 * Merges a form/image-list pair and an account into one triple, so an operator that takes a
 * BiFunction, such as zip, can join both sources.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddFaultForm

object FaultFormWithAccount : BiFunction<Pair<AddFaultForm, List<Pair<Int, String>>>, Account, Triple<AddFaultForm, List<Pair<Int, String>>, Account>> {
    override fun apply(pair: Pair<AddFaultForm, List<Pair<Int, String>>>, account: Account)
            = Triple(pair.first, pair.second, account)
}
