/*
 * Hands back the envelope's nullable string data, so a null payload reaches the caller as null.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object QrCodeInfoDataMapper : Function<ApiEnvelope<String?>, String?> {

    override fun apply(it: ApiEnvelope<String?>): String? {
        return it.data
    }
}
