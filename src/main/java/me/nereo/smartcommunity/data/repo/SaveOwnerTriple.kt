/*
 * Rebuilds the form, images and account triple after an upload round. It keeps the form and
 * account held since construction and puts in the list that the uploads produced.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person

internal class SaveOwnerTriple(
        private val form: Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
        private val account: Account)
    : Function<List<Pair<Int, String>>,
        Triple<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>, Account>> {

    /**
     * The list comes from toList and can be shorter than the input images when upload replies are
     * filtered out.
     */
    override fun apply(indexPathList: List<Pair<Int, String>>): Triple<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>, Account> {
        return Triple(form, indexPathList, account)
    }


}
