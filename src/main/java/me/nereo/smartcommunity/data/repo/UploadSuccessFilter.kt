/*
 * Passes only upload envelopes with status 0, so a -10 response that got through
 * UploadResponseCheck emits no path.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

internal object UploadSuccessFilter : Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>): Boolean {
        return it.status == 0
    }
}
