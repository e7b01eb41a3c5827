/*
 * Starts the HMS push agent for the app and registers a push listener on the IM push helper. The
 * listener's only override logs push errors, with the push type and error code, under the
 * PushClient tag.
 */
package me.nereo.smartcommunity.utils

import android.app.Application

import com.hyphenate.easeui.utils.HMSPushHelper
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog

import javax.inject.Inject

class HMSPushManager @Inject constructor() : AppManager {
    override fun init(app: Application) {
        HMSPushHelper.getInstance().initHMSAgent(app)
        EMPushHelper.getInstance().setPushListener(object: PushListener() {
            override fun onError(pushType: EMPushType, errorCode: Long) {
                EMLog.e("PushClient", "HMSPush client occur a error: $pushType - $errorCode")
            }
        })
    }
}
