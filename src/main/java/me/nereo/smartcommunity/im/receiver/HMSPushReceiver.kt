/*
 * Receives Huawei HMS push callbacks. A non-empty registration token goes to HMSPushHelper, and
 * each incoming push payload can become a local broadcast that refreshes the message list.
 * onPushMsg decodes the bytes as UTF-8 JSON, parses the JSON string stored under content, and
 * checks its messageType. Values 1 to 10 send action_msglist_changed through
 * LocalBroadcastManager, and any other value calls showToast. The remaining overrides only call
 * PushReceiver.
 */
package me.nereo.smartcommunity.im.receiver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager

import com.huawei.hms.support.api.push.PushReceiver
import com.hyphenate.easeui.utils.HMSPushHelper
import com.hyphenate.util.EMLog

import java.nio.charset.Charset

import me.nereo.smartcommunity.utils.showToast

import org.json.JSONObject

class HMSPushReceiver() : PushReceiver() {
    companion object {
        private val TAG = HMSPushReceiver::class.java.simpleName
    }

    override fun onToken(context: Context, token: String?, extras: Bundle?) {
        // A null or empty token counts as a failed registration and is only logged.
        if (token != null && token != "") {
            EMLog.d("HWHMSPush", "register huawei hms push token success")
            HMSPushHelper.getInstance().onReceivePushToken(token)
        } else {
            EMLog.e("HWHMSPush", "register huawei hms push token fail!")
        }
    }

    override fun onEvent(context: Context?, event: PushReceiver.Event?, extras: Bundle?) {
        super.onEvent(context, event, extras)
    }

    override fun onPushMsg(context: Context, msgBytes: ByteArray, extras: Bundle): Boolean {
        try {
            val charsetName = "UTF-8"
            val charset = Charset.forName(charsetName)
            val msgStr = String(msgBytes, charset)
            // getString throws JSONException if the title or content key is missing. content must
            // itself be a JSON object string, such as {"messageType":3}, or JSONObject throws. The
            // catch absorbs every such exception, and then no broadcast is sent.
            val json = JSONObject(msgStr)
            json.getString("title")
            val text = json.getString("content")
            // This local extras shadows the Bundle parameter only inside the try block, so the
            // return below still passes the original Bundle.
            val extras = JSONObject(text)
            // optInt returns 0 when messageType is absent or not numeric, so that case takes the
            // else branch.
            val messageType = extras.optInt("messageType")
            extras.optString("pageKey")
            when (messageType) {
                // every known message type refreshes the message list
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10 -> {
                    val intent = Intent("action_msglist_changed")
                    val broadcastManager = LocalBroadcastManager.getInstance(context)
                    broadcastManager.sendBroadcast(intent)
                }
                else -> context.showToast("未知消息类型")
            }
        } catch (e: Exception) {
        }
        // The superclass result is returned whether parsing succeeded or failed.
        return super.onPushMsg(context, msgBytes, extras)
    }

    override fun onPushMsg(context: Context?, msg: ByteArray?, token: String?) {
        super.onPushMsg(context, msg, token)
    }

    override fun onPushState(context: Context?, pushState: Boolean) {
        super.onPushState(context, pushState)
    }

    override fun onToken(context: Context?, token: String?) {
        super.onToken(context, token)
    }
}
