/*
 * Grows the two-item list of photo and ID-card values into a three-item list by adding a payment
 * image value. A local payImageFile is Base64-encoded through the repo and uploaded with the
 * current user's token, then replaced by the returned server path. A non-local value is kept
 * unchanged, and an empty one becomes an empty string.
 */
package me.nereo.smartcommunity.data.repo

import android.net.Uri
import android.webkit.URLUtil
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.UploadImage

class PayImageStep(private val repo: CommunityRepo) :
    Function<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, Observable<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>>> {
  /**
   * Reads list indexes 0 and 1, so the input needs at least two items; IdCardStep always emits
   * exactly two.
   */
  override fun apply(pair: Pair<Pair<AddOwnerForm, Person.Role>, List<String>>): Observable<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>> =
      with(pair.first.first) {
        if (payImageFile.isNotEmpty()) {
          return@with Observable.just(payImageFile)
              .flatMap { path ->
                // Local files are uploaded and replaced by the server path; other values are kept as they are.
                if (URLUtil.isFileUrl(path) || File(path).exists()) {
                  // A file URL becomes a File built from its URI path. If that file does not
                  // exist, the filter drops it, this branch completes empty, and no pair reaches
                  // the subscriber.
                  return@flatMap Observable.just(path)
                      .map { if (URLUtil.isFileUrl(it)) File(Uri.parse(it).path ?: it) else File(it) }
                      .filter { it.exists() }
                      .flatMap { repo.fileToBase64(it) }
                      .flatMap { base64 ->
                        repo.apiService.uploadImage(
                            repo.currentAccount.user()?.token,
                            base64
                        )
                      }
                      .flatMap {
                        // Status -10 passes here without an error, but the status filter that
                        // follows drops it, so neither a path nor a pair is emitted. Any other
                        // non-zero status fails with ApiException.
                        if (it.status == 0 || it.status == -10) {
                          return@flatMap Observable.just(it)
                        } else {
                          return@flatMap Observable.error<ApiEnvelope<UploadImage>>(
                              ApiException(
                                  it.message
                              )
                          )
                        }
                      }
                      .filter { it.status == 0 }
                      .map { it.data.path }
                }
                return@flatMap Observable.just(path)
              }
              .flatMap { path ->
                return@flatMap Observable.just(Pair(pair.first, listOf(pair.second[0], pair.second[1], path)))
              }
        }
        return@with Observable.just(Pair(pair.first, listOf(pair.second[0], pair.second[1], "")))
      }
}
