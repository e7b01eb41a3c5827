/*
 * Maps an ApiEnvelope to true only when its status is 0.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope

object CarInfoStatusMapper : Function<ApiEnvelope<*>, Boolean> {
  override fun apply(it: ApiEnvelope<*>): Boolean = it.status == 0
}
