/*
 * Handles Xiaomi push callbacks by passing every one to the base receiver. In addition, it copies
 * the outcome of registration into MiPushHelper's static token, where getTOKEN can read it.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.hyphenate.util.EMLog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

public class MiPushReceiver extends EMMiMsgReceiver {
    private static final String TAG = "MIPUSH";

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage msg) {
        super.onNotificationMessageClicked(context, msg);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage msg) {
        // The base class handles the result first; this override only mirrors the token for local
        // use.
        super.onReceiveRegisterResult(context, msg);
        String command = msg.getCommand();
        String token = null;
        // Only results of the register command touch the token; results for other commands leave
        // it unchanged.
        if ("register".equals(command)) {
            List<String> arguments = msg.getCommandArguments();
            // The token is the first command argument. If the argument list is null or empty, the
            // token stays null even when registration succeeds.
            if (arguments != null && arguments.size() > 0) {
                token = arguments.get(0);
            }
            //调用成功
            if (msg.getResultCode() == 0L) {
                EMLog.d(TAG, "小米推送注册成功，token = " + token);
                MiPushHelper.setTOKEN(token);
            } else {
                EMLog.d(TAG, "小米推送注册失败");
                // A failure stores null, so callers can tell a failed registration apart from the
                // initial empty string.
                MiPushHelper.setTOKEN(null);
            }
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage msg) {
        super.onReceivePassThroughMessage(context, msg);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage msg) {
        super.onNotificationMessageArrived(context, msg);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage msg) {
        super.onCommandResult(context, msg);
    }


    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
    }
}
