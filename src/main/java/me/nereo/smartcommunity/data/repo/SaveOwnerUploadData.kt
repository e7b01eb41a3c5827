/*
 * Pulls the UploadImage payload out of a reply. In SaveOwnerUploadImage it runs after the status-0
 * filter.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

internal object SaveOwnerUploadData : Function<ApiEnvelope<UploadImage>, UploadImage> {
    override fun apply(it: ApiEnvelope<UploadImage>): UploadImage {
        return it.data
    }


}
