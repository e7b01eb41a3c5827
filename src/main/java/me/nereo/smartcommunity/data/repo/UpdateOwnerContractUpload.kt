/*
 * Resolves one contract image entry to a path string. Local files are Base64-encoded and uploaded
 * with the current user's token, which yields the server path; other strings pass through
 * unchanged.
 */
package me.nereo.smartcommunity.data.repo

import android.net.Uri
import android.webkit.URLUtil
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

class UpdateOwnerContractUpload(private val owner: UpdateOwnerMapper) : Function<String, Observable<String>> {
    override fun apply(it: String): Observable<String> {
        // Local files are uploaded; anything else is passed through unchanged
        return if (URLUtil.isFileUrl(it) || File(it).exists()) {
            // An item removed by either filter emits nothing, so that entry is missing from the
            // list collected later.
            return Observable.just(if (URLUtil.isFileUrl(it)) Uri.parse(it).path ?: it else it)
                    .map(ToFileMapper)
                    .filter(FileExistsFilter)
                    .flatMap { file -> owner.repo.fileToBase64(file) }
                    .flatMap { owner.repo.apiService.uploadImage(owner.repo.currentAccount.user()?.token, it) }
                    .flatMap(CheckUploadEnvelope)
                    .filter(UploadSucceeded)
                    .map(UploadedPath)
        } else {
            Observable.just(it)
        }
    }
}
