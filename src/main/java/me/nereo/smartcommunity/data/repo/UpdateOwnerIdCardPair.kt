/*
 * Combines the stored form with a two-entry list: the photo string carried in the earlier pair
 * first, then the encoded ID card string it receives.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.AddOwnerForm

class UpdateOwnerIdCardPair(private val form: AddOwnerForm, private val pair: Pair<AddOwnerForm, String>):
        Function<String,Pair<AddOwnerForm,List<String>>> {
    override fun apply(it: String): Pair<AddOwnerForm, List<String>> {
        return Pair(form, listOf(pair.second, it))
    }
}
