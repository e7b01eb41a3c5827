/*
 * Checks an image-upload envelope for use in flatMap. Status 0 or -10 re-emits it unchanged, and
 * any other status turns into an ApiException error built from the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.UploadImage

object UpdateOwnerPathUploadResult: Function<ApiEnvelope<UploadImage>,Observable<ApiEnvelope<UploadImage>>> {
    override fun apply(it: ApiEnvelope<UploadImage>): Observable<ApiEnvelope<UploadImage>> {
        return if(it.status != 0 && it.status != -10) { // 状态 -10 不当作错误
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
