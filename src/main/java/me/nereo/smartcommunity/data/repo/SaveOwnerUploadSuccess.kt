/*
 * Keeps only upload replies with status exactly 0, so -10 replies that passed SaveOwnerCheckUpload
 * are dropped here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

internal object SaveOwnerUploadSuccess : Predicate<ApiEnvelope<UploadImage>> {
    override fun test(it: ApiEnvelope<UploadImage>): Boolean {
        return it.status == 0
    }

}
