/*
 * Lets an upload reply continue as a one-item stream when its status is 0 or -10, and ends the
 * stream with an ApiException carrying the reply's message for any other status.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.UploadImage

internal object SaveOwnerCheckUpload : Function<ApiEnvelope<UploadImage>, Observable<ApiEnvelope<UploadImage>>> {
    override fun apply(it: ApiEnvelope<UploadImage>): Observable<ApiEnvelope<UploadImage>> {
        return if (it.status == 0 || it.status == -10)
            Observable.just(it)
        else
            Observable.error(ApiException(it.message))

    }
}
