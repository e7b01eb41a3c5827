/*
 * Push listener that logs each push-client error, with its push type and error code, under the
 * "PushClient" tag.
 */
package me.nereo.smartcommunity.business.user.login.quick

import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog

internal class QuickLoginPushListener : PushListener() {
    override fun onError(pushType: EMPushType, errorCode: Long) {
        EMLog.e("PushClient", "HMSPush client occur a error: $pushType - $errorCode")
    }
}
