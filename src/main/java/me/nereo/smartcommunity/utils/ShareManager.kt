/*
 * An injectable AppManager whose init starts MobSDK with the application.
 */
package me.nereo.smartcommunity.utils

import android.app.Application
import com.mob.MobSDK
import javax.inject.Inject

class ShareManager @Inject constructor(): AppManager {
    override fun init(app: Application) {
        MobSDK.init(app)
    }
}
