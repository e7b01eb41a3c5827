/** Stand-in for the Xiaomi push SDK (MiPush_SDK_Client jar), which no registry here serves: the receiver base class; onReceive unpacks the stand-in's broadcast and calls the overridable callbacks. */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** Action of the broadcast MiPushClient sends to the app's receivers (declare it in the receiver's intent filter). */
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_KIND = "mipush_kind";
    static final String EXTRA_PAYLOAD = "mipush_payload";
    static final String EXTRA_PERMISSIONS = "mipush_permissions";

    static final String KIND_COMMAND = "command";
    static final String KIND_REGISTER = MiPushClient.COMMAND_REGISTER;
    static final String KIND_PASS_THROUGH = "pass_through";
    static final String KIND_ARRIVED = "arrived";
    static final String KIND_CLICKED = "clicked";
    static final String KIND_PERMISSIONS = "permissions";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This stub reads the kind and payload from the extras that MiPushClient puts on its own
        // broadcast, where the SDK receives its messages from its push service. A broadcast
        // without the kind extra is ignored.
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (kind == null) {
            return;
        }
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        switch (kind) {
            case KIND_REGISTER:
                onReceiveRegisterResult(context, (MiPushCommandMessage) payload);
                onCommandResult(context, (MiPushCommandMessage) payload);
                break;
            case KIND_COMMAND:
                onCommandResult(context, (MiPushCommandMessage) payload);
                break;
            case KIND_PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) payload);
                break;
            case KIND_ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) payload);
                break;
            case KIND_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) payload);
                break;
            case KIND_PERMISSIONS:
                onRequirePermissions(context, intent.getStringArrayExtra(EXTRA_PERMISSIONS));
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
