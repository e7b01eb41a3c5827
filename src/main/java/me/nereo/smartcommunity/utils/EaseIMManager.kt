/*
 * Initialises the IM helper at app start, but only inside the app's main process, so other
 * processes skip it.
 */
package me.nereo.smartcommunity.utils

import android.app.Application

import com.hyphenate.easeui.EaseUI

import javax.inject.Inject

import me.nereo.smartcommunity.im.demo.DemoHelper

class EaseIMManager @Inject constructor(): AppManager  {
    override fun init(app: Application) {
        if (EaseUI.getInstance().isMainProcess(app)) {
            DemoHelper.getInstance().init(app)
        }
    }
}
