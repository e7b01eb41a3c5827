/*
 * Wraps a Kotlin lambda in an Observer so LiveData can be observed with it, bound to the owner's
 * lifecycle.
 */
package me.nereo.smartcommunity.utils

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

@Suppress("UNCHECKED_CAST")
fun <T : Any?> LiveData<T>.observerK(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer<T> { t -> observer.invoke(t as T) })
}
