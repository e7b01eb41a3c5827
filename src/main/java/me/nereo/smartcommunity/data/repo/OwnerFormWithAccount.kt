/*
 * Combines an owner form and its path list with the account into a triple; it is the owner-form
 * counterpart of FaultFormWithAccount.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddOwnerForm

object OwnerFormWithAccount : BiFunction<Pair<AddOwnerForm, List<String>>, Account, Triple<AddOwnerForm, List<String>, Account>> {
    override fun apply(pair: Pair<AddOwnerForm, List<String>>, account: Account)
            = Triple(pair.first, pair.second, account)
}
