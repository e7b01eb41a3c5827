/*
 * Uploads one indexed Base64 image with the account token and emits the same index paired with the
 * path the server returns.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Pair
import me.nereo.smartcommunity.data.Account

internal class IndexedImageUploader(private val repo: RentingRepo, private val account: Account) : Function<Pair<Int, String>, Observable<Pair<Int, String>>> {
    override fun apply(indexBase64: Pair<Int, String>): Observable<Pair<Int, String>> {
        val (index, base64) = indexBase64
        // A status of -10 passes UploadResponseCheck but fails UploadSuccessFilter, so that image
        // emits nothing, while any other non-zero status raises an error.
        return repo.apiService.uploadImage(account.token, base64)
                .flatMap(UploadResponseCheck)
                .filter(UploadSuccessFilter)
                .map(UploadImageExtractor)
                .map(IndexedPathMapper(index))
    }
}
