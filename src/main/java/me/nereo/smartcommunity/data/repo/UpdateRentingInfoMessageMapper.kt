package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiFoo

object UpdateRentingInfoMessageMapper : Function<ApiEnvelope<ApiFoo>, String> {
    override fun apply(t: ApiEnvelope<ApiFoo>): String {
        // Returns the server message unchanged; the status is not looked at.
        return t.message
    }
}
