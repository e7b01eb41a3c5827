package me.nereo.smartcommunity.im.demo

import android.app.Application

/**
 * Holds the Application for IM code that has no Context at hand; MyApplication.onCreate sets it
 * first thing, in every process.
 */
object ApplicationProvider {

    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
