/*
 * Turns each ApiEnvelope into a one-item Observable or an error Observable, so a flatMap using it
 * ends the stream with an ApiException carrying the envelope's message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

object HouseEnvelopeMapper : Function<ApiEnvelope<*>, Observable<ApiEnvelope<*>>> {
  // Statuses 0 and -10 pass through; any other status becomes an ApiException.
  override fun apply(it: ApiEnvelope<*>): Observable<ApiEnvelope<*>> =
      if (it.status == 0 || it.status == -10)
        Observable.just(it)
      else
        Observable.error<ApiEnvelope<*>>(ApiException(it.message))
}
