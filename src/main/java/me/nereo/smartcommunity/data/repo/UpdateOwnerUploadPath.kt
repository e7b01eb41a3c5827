/*
 * Pulls the uploaded image's path out of the envelope's data. This is the value the payment step
 * appends.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.UploadImage

object UpdateOwnerUploadPath: Function<ApiEnvelope<UploadImage>,String> {
    override fun apply(it: ApiEnvelope<UploadImage>): String {
        return it.data.path
    }
}
