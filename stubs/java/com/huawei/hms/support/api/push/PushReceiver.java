/** Stand-in for the Huawei push SDK (com.huawei.android.hms:push 2.6.x), which no registry here serves: the receiver base class; onReceive unpacks HMSAgent's broadcast (token, message, event, state) and calls the overridable callbacks. */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {

    /** Action of the broadcast HMSAgent sends to the app's receivers. */
    public static final String ACTION_PUSH = "com.huawei.android.push.intent.RECEIVE";
    public static final String EXTRA_KIND = "hms_kind";
    public static final String EXTRA_TOKEN = "hms_token";
    public static final String EXTRA_MESSAGE = "hms_message";
    public static final String EXTRA_EVENT = "hms_event";
    public static final String EXTRA_STATE = "hms_state";
    public static final String EXTRA_BUNDLE = "hms_extras";

    public static final String KIND_TOKEN = "token";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_EVENT = "event";
    public static final String KIND_STATE = "state";

    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (kind == null) {
            return;
        }
        Bundle extras = intent.getBundleExtra(EXTRA_BUNDLE);
        if (extras == null) {
            extras = new Bundle();
        }
        switch (kind) {
            case KIND_TOKEN:
                onToken(context, intent.getStringExtra(EXTRA_TOKEN), extras);
                break;
            case KIND_MESSAGE:
                onPushMsg(context, intent.getByteArrayExtra(EXTRA_MESSAGE), extras);
                break;
            case KIND_EVENT:
                onEvent(context, (Event) intent.getSerializableExtra(EXTRA_EVENT), extras);
                break;
            case KIND_STATE:
                onPushState(context, intent.getBooleanExtra(EXTRA_STATE, false));
                break;
            default:
                break;
        }
    }

    /** Called with the token and its extras; by default hands the token to onToken(Context, String). */
    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
    }

    /** Called with a pass-through message; by default hands it to onPushMsg(Context, byte[], String) with the token in the extras. */
    public boolean onPushMsg(Context context, byte[] msg, Bundle extras) {
        onPushMsg(context, msg, extras == null ? null : extras.getString(EXTRA_TOKEN));
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
