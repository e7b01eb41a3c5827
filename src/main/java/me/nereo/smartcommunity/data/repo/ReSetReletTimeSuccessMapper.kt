package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object ReSetReletTimeSuccessMapper : Function<ApiEnvelope<ApiFoo>, Boolean> {
    override fun apply(t: ApiEnvelope<ApiFoo>): Boolean {
        // Status 0 maps to true; -10 and every other value map to false.
        return t.status == 0
    }
}
