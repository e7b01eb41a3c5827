/*
 * Uploads one indexed image string with the account token and emits (index, server path) for it.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Account

internal class SaveOwnerUploadImage(
        private val upload: SaveOwnerUploadAll,
        private val account: Account)
    : Function<Pair<Int, String>, Observable<Pair<Int, String>>> {
    override fun apply(indexBase64: Pair<Int, String>): Observable<Pair<Int, String>> {

        val index = indexBase64.first
        val base64 = indexBase64.second

        // Status 0 emits one pair. Status -10 passes the check but is then filtered out, so
        // nothing is emitted for that image. Any other status fails with ApiException.
        return upload.repo.apiService.uploadImage(account.token, base64)
                .flatMap(SaveOwnerCheckUpload)
                .filter(SaveOwnerUploadSuccess)
                .map(SaveOwnerUploadData)
                .map(SaveOwnerIndexedPath(index))

    }


}
