/*
 * Joins an owner pair with an account into one triple, so later steps can read the form part, the
 * indexed images and the account by position.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person

internal object SaveOwnerCombine : BiFunction<Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>>, Account,
        Triple<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>, Account>> {
    override fun apply(pair: Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>>, account: Account):
            Triple<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>, Account> {
        // Only the outer Pair is unwrapped: its two halves go into the first two Triple slots
        // unchanged, so the form, role and string list keep their inner nesting.
        return Triple(pair.first, pair.second, account)
    }
}
