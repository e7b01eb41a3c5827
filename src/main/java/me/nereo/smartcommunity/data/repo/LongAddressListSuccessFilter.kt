/*
 * Accepts a LongAddress-list envelope only when its status is exactly 0, so status -10 is rejected
 * here.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.api.ApiEnvelope

internal object LongAddressListSuccessFilter : Predicate<ApiEnvelope<List<LongAddress>>> {
    override fun test(it: ApiEnvelope<List<LongAddress>>): Boolean = it.status == 0
}
