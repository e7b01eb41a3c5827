/** Stand-in for Huawei HMSAgent (com.huawei.android.hms:push 2.6.x + HMSAgent source), which no registry here serves: connects at once and hands a generated token (kept in "hmspush.pref") to the app's manifest-declared PushReceiver subclasses by broadcast. */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.PushReceiver;

import java.util.UUID;

/**
 * init stores the Application, and connect marks the agent connected once that is set.
 * Push.getToken then posts its result on the main thread, followed by the stored or newly made
 * token.
 */
public final class HMSAgent {

    private static final int RESULT_OK = 0;
    /** Returned when init(Application) has not been called. */
    private static final int RESULT_NOT_INIT = -1000;
    /** Returned by getToken before a successful connect. */
    private static final int RESULT_NOT_CONNECTED = -1005;

    private static final String PREFS = "hmspush.pref";
    private static final String KEY_TOKEN = "token";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application application;
    private static boolean connected;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        application = app;
        return app != null;
    }

    /**
     * The activity is ignored and nothing is contacted, unlike the real agent, which connects to
     * the device's HMS service.
     */
    public static void connect(Activity activity, final ConnectHandler handler) {
        final int result = application == null ? RESULT_NOT_INIT : RESULT_OK;
        connected = result == RESULT_OK;
        if (handler != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    handler.onConnect(result);
                }
            });
        }
    }

    public static final class Push {

        private Push() {
        }

        public static void getToken(final GetTokenHandler handler) {
            final int result = application == null ? RESULT_NOT_INIT
                    : connected ? RESULT_OK : RESULT_NOT_CONNECTED;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onResult(result);
                    }
                    if (result == RESULT_OK) {
                        deliverToken(application, token(application));
                    }
                }
            });
        }
    }

    /** The device token: generated on first use and kept, like the service keeps it per device. */
    private static String token(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            // The real push service issues the token from its servers; this stub makes a random
            // one on the device.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    /** Sends the token to every receiver the app's manifest declares that extends PushReceiver. */
    private static void deliverToken(Context context, String token) {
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
            if (PushReceiver.class.isAssignableFrom(type)) {
                Intent intent = new Intent(PushReceiver.ACTION_PUSH)
                        .setClassName(context.getPackageName(), receiver.name)
                        .putExtra(PushReceiver.EXTRA_KIND, PushReceiver.KIND_TOKEN)
                        .putExtra(PushReceiver.EXTRA_TOKEN, token);
                context.sendBroadcast(intent);
            }
        }
    }
}
