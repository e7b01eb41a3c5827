/*
 * Combines several AppManager instances so that one init call runs them all.
 */
package me.nereo.smartcommunity.utils

import android.app.Application

class AppManagers(private vararg val managers: AppManager) : AppManager {
    override fun init(app: Application) {
        // Managers run in the order they were passed in. With no managers, nothing runs.
        managers.forEach { it.init(app) }
    }
}
