/*
 * Re-attaches the landlord form and account given at construction to the list of uploaded (index,
 * path) results arriving through map.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import kotlin.Pair
import kotlin.Triple
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddLandlordForm

internal class FormTripleBuilder(private val form: AddLandlordForm, private val account: Account) : Function<List<Pair<Int, String>>, Triple<AddLandlordForm, List<Pair<Int, String>>, Account>> {
    override fun apply(indexPathList: List<Pair<Int, String>>): Triple<AddLandlordForm, List<Pair<Int, String>>, Account> {
        // The element order is form, list, account, the same triple shape that
        // LandlordFormAccountZipper builds.
        return Triple(form, indexPathList, account)
    }
}
