/*
 * Pairs the held owner input with a list of indexed strings after toList, so the input travels
 * unchanged alongside the image results.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person

internal class SaveOwnerPairWithImages(private val pair: Pair<Pair<AddOwnerForm, Person.Role>, List<String>>) :
        Function<List<Pair<Int, String>>, Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>>> {
    override fun apply(it: List<Pair<Int, String>>): Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>> {
        return Pair(pair, it)
    }
}
