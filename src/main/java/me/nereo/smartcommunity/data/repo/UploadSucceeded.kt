/*
 * Keeps only upload envelopes with status 0; UpdateOwnerContractUpload applies it before
 * UploadedPath.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UploadSucceeded: Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>) = it.status == 0
}
