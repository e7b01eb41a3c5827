/*
 * Reads the server path from an upload envelope's payload; in UpdateOwnerContractUpload it runs
 * after the status filtering.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UploadedPath : Function<ApiEnvelope<UploadImage>, String> {
    override fun apply(it: ApiEnvelope<UploadImage>) = it.data.path
}
