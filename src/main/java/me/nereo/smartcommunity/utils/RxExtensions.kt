package me.nereo.smartcommunity.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Simple for add Disposable to CompositeDisposable
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    // Enables `disposables += d`; the same as calling add directly.
    this.add(disposable)
}
