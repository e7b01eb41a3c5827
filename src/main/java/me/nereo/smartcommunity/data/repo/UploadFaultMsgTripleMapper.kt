/*
 * Rebuilds the form, list and account triple, keeping the form and account it was built with. The
 * collected index and value pairs become the new middle element.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddFaultForm

class UploadFaultMsgTripleMapper(val form: AddFaultForm,
                                 val account: Account) : Function<List<Pair<Int, String>>,
        Triple<AddFaultForm, List<Pair<Int, String>>, Account>> {

    override fun apply(indexPathList: List<Pair<Int, String>>
    ): Triple<AddFaultForm, List<Pair<Int, String>>, Account> {
        return Triple(form, indexPathList, account)
    }
}
