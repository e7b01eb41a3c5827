/** Stand-in for the Xiaomi push SDK (MiPush_SDK_Client jar), which no registry here serves: registerPush hands a generated token (kept in "mipush.pref" per app id) to the app's manifest-declared PushMessageReceiver subclasses by broadcast. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class MiPushClient {

    public static final String COMMAND_REGISTER = "register";

    private static final long RESULT_OK = 0L;
    /** Result code of a register call without an app id or app key. */
    private static final long RESULT_INVALID_APP = 70000001L;

    private static final String PREFS = "mipush.pref";

    public static void registerPush(Context context, String appId, String appKey) {
        Context app = context.getApplicationContext();
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.<String>emptyList(),
                    RESULT_INVALID_APP, "missing app id or app key");
        } else {
            List<String> arguments = Collections.singletonList(regId(app, appId));
            result = new MiPushCommandMessage(COMMAND_REGISTER, arguments, RESULT_OK, null);
        }
        deliver(app, result);
    }

    /** The registration id of this app on this device: generated on first registration and kept. */
    private static String regId(Context context, String appId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "reg_id_" + appId;
        String regId = prefs.getString(key, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, regId).apply();
        }
        return regId;
    }

    /** Broadcasts the result to every receiver the app's manifest declares that extends PushMessageReceiver. */
    private static void deliver(Context context, MiPushCommandMessage result) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.receivers == null) {
            return;
        }
        for (ActivityInfo receiver : info.receivers) {
            Class<?> type;
            try {
                type = Class.forName(receiver.name, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (PushMessageReceiver.class.isAssignableFrom(type)) {
                Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                        .setClassName(context.getPackageName(), receiver.name)
                        .putExtra(PushMessageReceiver.EXTRA_KIND, PushMessageReceiver.KIND_REGISTER)
                        .putExtra(PushMessageReceiver.EXTRA_PAYLOAD, result);
                context.sendBroadcast(intent);
            }
        }
    }
}
