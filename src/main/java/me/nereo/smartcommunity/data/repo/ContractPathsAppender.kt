/*
 * Wraps a contract-path string as the fourth entry of an owner form's path list. The first three
 * entries are copied from the incoming pair, so pair.second must hold at least three items.
 */
package me.nereo.smartcommunity.data.repo

import android.util.Log
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddOwnerForm

class ContractPathsAppender(private val form: AddOwnerForm,
                            private val pair: Pair<AddOwnerForm, List<String>>) : Function<String, Observable<Pair<AddOwnerForm, List<String>>>> {
    override fun apply(it: String): Observable<Pair<AddOwnerForm, List<String>>> {
        Log.d("xiugai", "提交有数据的合同图片")
        return Observable.just(Pair(form, listOf(pair.second[0], pair.second[1], pair.second[2], it)))
    }
}
