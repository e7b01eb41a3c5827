/*
 * Appends the account's autoSaleParam to the data string given at construction and emits the
 * result. If that parameter is null or empty, it fails with an ApiException asking the user to log
 * in again.
 */
package me.nereo.smartcommunity.data.repo

import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.api.ApiException

internal class CommunityRepoDecodeShoppingScan1(private val data: String) : Function<Account, Observable<String>> {
    override fun apply(it: Account): Observable<String> {
        if (TextUtils.isEmpty(it.autoSaleParam)) {
            return Observable.error(ApiException("请重新登录"))
        }
        return Observable.just(data + it.autoSaleParam)
    }
}
