package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

/**
 * The uploaded image of the envelope, as UploadImageExtractor gives it.
 */
object ImageUploadValueMap : Function<ApiEnvelope<UploadImage>, UploadImage> {
    override fun apply(it: ApiEnvelope<UploadImage>): UploadImage = UploadImageExtractor.apply(it)
}
