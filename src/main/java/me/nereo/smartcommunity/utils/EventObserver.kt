/*
 * Forwards an Event's content to the callback only when getContentIfNotHandled returns non-null; a
 * null event is ignored.
 */
package me.nereo.smartcommunity.utils

import android.arch.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<T>> {
    override fun onChanged(t: Event<T>?) {
        t?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
