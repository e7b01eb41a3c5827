/*
 * Emits a room-list envelope as a one-item stream when its status is 0 or -10, and otherwise an
 * ApiException error.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException

internal object RoomListErrorCheck : Function<ApiEnvelope<out List<Room>>, Observable<ApiEnvelope<List<Room>>>> {

    override fun apply(it: ApiEnvelope<out List<Room>>): Observable<ApiEnvelope<List<Room>>> {
        // Any other status fails, for example 1 raises an ApiException carrying the message.
        return if (it.status != 0 && it.status != -10) {
            Observable.error(ApiException(it.message))
        } else {
            Observable.just(it)
        }
    }
}
