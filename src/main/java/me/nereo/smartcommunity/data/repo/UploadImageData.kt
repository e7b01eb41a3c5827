/*
 * Unwraps an upload envelope to its UploadImage payload without checking the status.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UploadImageData : Function<ApiEnvelope<UploadImage>, UploadImage> {
    override fun apply(it: ApiEnvelope<UploadImage>) = it.data
}
