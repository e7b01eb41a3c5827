/*
 * Unwraps the uploaded image payload, whose path IndexedPathMapper reads, from a response envelope
 * that has already passed the status checks.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

internal object UploadImageExtractor : Function<ApiEnvelope<UploadImage>, UploadImage> {
    override fun apply(it: ApiEnvelope<UploadImage>): UploadImage {
        return it.data
    }
}
