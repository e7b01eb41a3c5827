/*
 * A single hook that runs setup against the Application.
 */
package me.nereo.smartcommunity.utils

import android.app.Application

interface AppManager {
    fun init(app: Application)
}
