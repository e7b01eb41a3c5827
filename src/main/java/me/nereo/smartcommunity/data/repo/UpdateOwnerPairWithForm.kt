/*
 * Pairs the stored form with each photo string it receives, producing the form-and-photo pair.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.AddOwnerForm

class UpdateOwnerPairWithForm(private val form: AddOwnerForm): Function<String,Pair<AddOwnerForm,String>> {
    override fun apply(it: String): Pair<AddOwnerForm, String> {
        return Pair(form,it)
    }
}
