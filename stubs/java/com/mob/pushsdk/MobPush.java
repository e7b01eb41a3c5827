/** Stand-in for MobPush (Mob's repository), which no registry here serves: a registration id generated once and kept in "mobpush.pref", given on the main looper; keeps the app's push receivers. */
package com.mob.pushsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Gives a random 32-hex-digit id, made once and kept in mobpush.pref, on the main looper, where
 * MobPush gets its id from its server; added receivers are kept but never called.
 */
public class MobPush {

    private static final String PREFS = "mobpush.pref";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<MobPushReceiver> receivers = new ArrayList<>();

    public static void getRegistrationId(final MobPushCallback<String> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(registrationId(MobSDK.getContext()));
            }
        });
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        synchronized (receivers) {
            if (receiver != null && !receivers.contains(receiver)) {
                receivers.add(receiver);
            }
        }
    }

    private static synchronized String registrationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
