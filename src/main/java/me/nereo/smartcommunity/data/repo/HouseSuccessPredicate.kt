/*
 * Rx predicate that keeps an ApiEnvelope only when its status is exactly 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Predicate
import me.nereo.smartcommunity.data.api.ApiEnvelope

object HouseSuccessPredicate : Predicate<ApiEnvelope<*>> {
  override fun test(it: ApiEnvelope<*>): Boolean = it.status == 0
}
