/*
 * Uploads a local payment image and emits the path the server reports for it. A file URL is
 * reduced to its path, and the file is read through repo.fileToBase64 and sent with the current
 * user's token. Any string that is neither a file URL nor an existing file is emitted unchanged.
 */
package me.nereo.smartcommunity.data.repo

import android.net.Uri
import android.webkit.URLUtil

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

class UpdateOwnerPayUpload(private val repo: CommunityRepo): Function<String,Observable<String>> {
    override fun apply(str: String): Observable<String> {
        if(URLUtil.isFileUrl(str) || File(str).exists()) {
            // If Uri.parse(...).path returns null, the original string is used as the path.
            return Observable.just(if(URLUtil.isFileUrl(str)) Uri.parse(str).path ?: str else str)
                    .map(UpdateOwnerPayFile)
                    .filter(UpdateOwnerPayExists)
                    .flatMap { repo.fileToBase64(it) }
                    .flatMap {
                        // A status other than 0 or -10 errors the stream. A -10 status passes the
                        // mapper but is then filtered out, so the upload emits no path.
                        repo.apiService.uploadImage(repo.currentAccount.user()?.token,it)
                            .flatMap(UpdateOwnerUploadResult)
                            .filter(UpdateOwnerUploadSuccessFilter)
                            .map(UpdateOwnerUploadPath)
                    }
        }
        return Observable.just(str)
    }
}
