/*
 * Pairs an UpdateLandlordForm with an Account, unchanged, as an RxJava BiFunction so a zip or
 * combine step can pass both values downstream together.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.UpdateLandlordForm

object FormAndAccountPairer : BiFunction<UpdateLandlordForm, Account, Pair<UpdateLandlordForm, Account>> {
    override fun apply(form: UpdateLandlordForm, account: Account): Pair<UpdateLandlordForm, Account> {
        return Pair(form, account)
    }
}
