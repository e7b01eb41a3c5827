package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

/**
 * Status 0 and -10 pass; any other status becomes an ApiException, as UpdateOwnerPathUploadResult
 * does.
 */
object CheckUploadEnvelope : Function<ApiEnvelope<UploadImage>, Observable<ApiEnvelope<UploadImage>>> {
    override fun apply(it: ApiEnvelope<UploadImage>): Observable<ApiEnvelope<UploadImage>> =
            UpdateOwnerPathUploadResult.apply(it)
}
