/*
 * Wraps the envelope check as an RxJava filter object; the decision is wholly
 * UploadImageSucceeded's, so a change there applies here too.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

/**
 * Only status 0 passes, as UploadImageSucceeded does.
 */
object ImageUploadFilter : Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>): Boolean = UploadImageSucceeded.test(it)
}
