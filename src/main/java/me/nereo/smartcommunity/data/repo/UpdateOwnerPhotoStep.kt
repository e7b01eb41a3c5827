/*
 * Pairs the form with a photo string. If the form has no photo URL but does name a local photo
 * file, that file is compressed and Base64-encoded. Otherwise the photo string is empty.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

import me.nereo.smartcommunity.data.AddOwnerForm

object UpdateOwnerPhotoStep: Function<AddOwnerForm,Observable<Pair<AddOwnerForm,String>>> {
    override fun apply(form: AddOwnerForm): Observable<Pair<AddOwnerForm, String>> {
        // 没有头像地址时才压缩并编码本地头像
        if(form.photoUrl.isEmpty()) {
            val photoFile = form.photoFile
            if(photoFile.isNotEmpty()) {
                return Observable.just(File(photoFile))
                                 .map(UpdateOwnerCompressPhoto)
                                 .map(UpdateOwnerEncodeBase64)
                                 .map(UpdateOwnerPairWithForm(form))
            }
        }
        return Observable.just(Pair(form,""))
    }
}
