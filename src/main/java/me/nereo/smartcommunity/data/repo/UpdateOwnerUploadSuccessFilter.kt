/*
 * Lets through only upload envelopes with status 0, so a -10 result never reaches path extraction
 * and the upload emits nothing.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UpdateOwnerUploadSuccessFilter: Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>): Boolean {
        return it.status == 0
    }
}
