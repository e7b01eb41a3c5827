/*
 * Predicate that keeps only upload envelopes with status 0, so a -10 envelope that passed the
 * status check is dropped.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UploadImageSucceeded : Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>) = it.status == 0
}
