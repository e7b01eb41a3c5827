/*
 * Fills the fourth slot of an owner form's path list with its contract images as one comma-joined
 * string. Each image is resolved by UpdateOwnerContractUpload, and the results are collected,
 * joined by JoinPaths and appended by ContractPathsAppender, in flatMap emission order.
 */
package me.nereo.smartcommunity.data.repo

import android.util.Log
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddOwnerForm

class UpdateOwnerMapper(val repo: CommunityRepo) : Function<Pair<AddOwnerForm, List<String>>, Observable<Pair<AddOwnerForm, List<String>>>> {
    override fun apply(pair: Pair<AddOwnerForm, List<String>>): Observable<Pair<AddOwnerForm, List<String>>> {
        val form: AddOwnerForm = pair.first
        val contractImgList = form.contractImageFiles
        return if (contractImgList.isNotEmpty()) {
            Observable.fromIterable(contractImgList)
                    .flatMap(UpdateOwnerContractUpload(this))
                    .toList()
                    .toObservable()
                    .map(JoinPaths)
                    .flatMap(ContractPathsAppender(form, pair))
        } else {
            Log.d("xiugai", "提交空的合同图片")
            // With no contract images, the fourth entry is an empty string; pair.second still
            // needs at least three items.
            Observable.just(Pair(form, listOf(pair.second[0], pair.second[1], pair.second[2], "")))
        }
    }
}
