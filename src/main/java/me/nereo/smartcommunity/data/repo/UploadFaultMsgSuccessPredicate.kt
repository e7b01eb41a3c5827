/*
 * Passes an upload envelope only when its status is exactly 0, so a -10 envelope fails this test.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate

import me.nereo.smartcommunity.data.api.ApiEnvelope

object UploadFaultMsgSuccessPredicate : Predicate<ApiEnvelope<out Any>> {
    override fun test(it: ApiEnvelope<out Any>): Boolean {
        return it.status == 0
    }
}
