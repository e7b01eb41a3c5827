/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the Xiaomi push receiver; a register result gives EMPushHelper the token or the error. */
package com.hyphenate.push.platform.mi;

import android.content.Context;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class EMMiMsgReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        if (message == null || !"register".equals(message.getCommand())) {
            return;
        }
        List<String> arguments = message.getCommandArguments();
        if (message.getResultCode() == 0L && arguments != null && !arguments.isEmpty()) {
            EMPushHelper.getInstance().onReceiveToken(EMPushType.MIPUSH, arguments.get(0));
        } else {
            EMPushHelper.getInstance().onErrorResponse(EMPushType.MIPUSH, message.getResultCode());
        }
    }
}
