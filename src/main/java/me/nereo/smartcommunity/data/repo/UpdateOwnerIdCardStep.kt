/*
 * Extends a form-and-photo pair into the form plus a two-entry list, with the photo string first
 * and the ID card string second. A local ID card file is compressed and Base64-encoded only when
 * the form has no ID card URL.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

import me.nereo.smartcommunity.data.AddOwnerForm

object UpdateOwnerIdCardStep: Function<Pair<AddOwnerForm, String>,Observable<Pair<AddOwnerForm,List<String>>>> {
    override fun apply(pair: Pair<AddOwnerForm, String>): Observable<Pair<AddOwnerForm, List<String>>> {
        val form = pair.first
        // 没有身份证地址时才压缩并编码本地身份证图片
        if(form.idCardUrl.isEmpty()) {
            val idCardFile = form.idCardFile
            if(idCardFile.isNotEmpty()) {
                return Observable.just(File(idCardFile))
                                 .map(UpdateOwnerCompressIdCard)
                                 .map(UpdateOwnerEncodeIdCard)
                                 .map(UpdateOwnerIdCardPair(form, pair))
            }
        }
        // When a URL is present or no local file is named, the ID card slot becomes an empty
        // string, so the list still has two entries.
        return Observable.just(Pair(form,listOf(pair.second,"")))
    }
}
