/*
 * Adds a third, payment-image slot to the form's [photo, idCard] list. If the form names a payment
 * image file, that value goes through upload and the returned string is appended; otherwise an
 * empty string is appended.
 */
package me.nereo.smartcommunity.data.repo

import android.util.Log

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.AddOwnerForm

class UpdateOwnerPayStep(private val repo: CommunityRepo):
        Function<Pair<AddOwnerForm,List<String>>,Observable<Pair<AddOwnerForm,List<String>>>> {
    override fun apply(pair: Pair<AddOwnerForm, List<String>>): Observable<Pair<AddOwnerForm, List<String>>> {
        val form = pair.first
        // 服务上传缴费图片
        val payImageFile = form.payImageFile
        // If the upload stream completes without emitting a string, this step emits no pair
        // either.
        if (payImageFile.isNotEmpty()) {
            // 上传新图片
            return Observable.just(payImageFile)
                    .flatMap(UpdateOwnerPayUpload(repo))
                    .flatMap(UpdateOwnerPayAppend(pair))
        } else {
            Log.d("xiugai", "提交空的缴费图片")
            // Only the first two entries of the earlier list are kept, followed by the empty
            // payment slot.
            return Observable.just(Pair(form,listOf(pair.second[0],pair.second[1],"")))
        }
    }
}
