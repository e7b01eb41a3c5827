/*
 * Appends an uploaded payment image path to the form's image list, giving [photo, idCard,
 * payImage].
 */
package me.nereo.smartcommunity.data.repo

import android.util.Log

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.AddOwnerForm

class UpdateOwnerPayAppend(private val pair: Pair<AddOwnerForm,List<String>>):
        Function<String,Observable<Pair<AddOwnerForm,List<String>>>> {
    override fun apply(it: String): Observable<Pair<AddOwnerForm, List<String>>> {
        Log.d("xiugai", "提交有数据的缴费图片")
        // Only indexes 0 and 1 of the incoming list are read, so that list must hold at least two
        // entries.
        return Observable.just(Pair(pair.first, listOf(pair.second[0], pair.second[1], it)))
    }
}
