/*
 * Gate for image upload responses in flatMap: status 0 or -10 is emitted unchanged, while any
 * other status ends that upload with an ApiException carrying the server message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.UploadImage

internal object UploadResponseCheck : Function<ApiEnvelope<UploadImage>, Observable<ApiEnvelope<UploadImage>>> {
    override fun apply(it: ApiEnvelope<UploadImage>): Observable<ApiEnvelope<UploadImage>> {
        return if (it.status == 0 || it.status == -10) {
            Observable.just(it)
        } else {
            Observable.error(ApiException(it.message))
        }
    }
}
