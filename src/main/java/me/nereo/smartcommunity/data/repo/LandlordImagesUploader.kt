/*
 * Uploads each Base64 image of a (form, images, account) triple with that account and emits one
 * triple whose list now holds (index, server path) pairs.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Pair
import kotlin.Triple
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddLandlordForm

/**
 * 上传图片
 */
internal class LandlordImagesUploader(private val repo: RentingRepo) : Function<Triple<AddLandlordForm, List<Pair<Int, String>>, Account>,
        Observable<Triple<AddLandlordForm, List<Pair<Int, String>>, Account>>> {
    override fun apply(tripe: Triple<AddLandlordForm, List<Pair<Int, String>>, Account>): Observable<Triple<AddLandlordForm,
            List<Pair<Int, String>>, Account>> {
        val (form, images, account) = tripe

        // concatMap uploads one image at a time in list order; an empty list yields a triple with
        // an empty list, and an image whose response is filtered out is missing.
        return Observable.fromIterable(images)
                .concatMap(IndexedImageUploader(repo, account))
                .toList()
                .toObservable()
                .map(FormTripleBuilder(form, account))
    }
}
