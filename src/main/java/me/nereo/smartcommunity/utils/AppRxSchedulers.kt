package me.nereo.smartcommunity.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provide custom thread pools for Rx's Scheduler.
 */
data class AppRxSchedulers(
        val database: Scheduler = Schedulers.single(),
        val disk: Scheduler = Schedulers.io(),
        val network: Scheduler = Schedulers.io(),
        val compute: Scheduler = Schedulers.computation(),
        val main: Scheduler = AndroidSchedulers.mainThread()
)
