/*
 * Maps an ApiEnvelope to true only for status 0, so -10 also gives false.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

object HouseStatusMapper : Function<ApiEnvelope<*>, Boolean> {
  override fun apply(it: ApiEnvelope<*>): Boolean = it.status == 0
}
