/*
 * BiFunction for zip that merges a (renting form, named Base64 files) pair with the account into
 * one triple, keeping the file list unchanged.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import kotlin.Pair
import kotlin.Triple
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddRentingForm

/**
 * 合并Pair<表单数据, 文件数据>和Account
 */
internal object RentingFormAccountZipper : BiFunction<Pair<AddRentingForm, List<Pair<String, String>>>,
        Account, Triple<AddRentingForm, List<Pair<String, String>>, Account>> {
    override fun apply(pair: Pair<AddRentingForm, List<Pair<String, String>>>, account: Account)
            : Triple<AddRentingForm, List<Pair<String, String>>, Account> {
        // Destructuring takes the form and file list; the account becomes the third element.
        val (form, files) = pair
        return Triple(form, files, account)
    }
}
