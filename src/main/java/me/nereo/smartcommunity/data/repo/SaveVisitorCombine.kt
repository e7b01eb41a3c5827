/*
 * Flattens a (form, encoded face) pair plus an account into one triple, keeping the form and
 * string unchanged in the first two slots.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddVisitorForm

internal object SaveVisitorCombine : BiFunction<Pair<AddVisitorForm, String>, Account, Triple<AddVisitorForm, String, Account>> {
    override fun apply(pair: Pair<AddVisitorForm, String>, account: Account): Triple<AddVisitorForm, String, Account> {
        return Triple(pair.first, pair.second, account)
    }
}
