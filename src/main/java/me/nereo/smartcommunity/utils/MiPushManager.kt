/*
 * An injectable AppManager whose init sets up the MiPushHelper singleton with the application and
 * fixed id and key strings.
 */
package me.nereo.smartcommunity.utils

import android.app.Application
import com.hyphenate.easeui.utils.MiPushHelper
import javax.inject.Inject

class MiPushManager @Inject constructor() : AppManager {
    override fun init(app: Application) {
        MiPushHelper.getInstance().init(app, "MIPUSH_APP_ID", "MIPUSH_APP_KEY")
    }
}
