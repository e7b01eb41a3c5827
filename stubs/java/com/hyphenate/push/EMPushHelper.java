/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): keeps the push token a push service registered and passes registration errors to the PushListener. */
package com.hyphenate.push;

public class EMPushHelper {

    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;
    private EMPushType pushType;
    private String pushToken;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    /** A push service registered: its token is kept as the device's push token. */
    public synchronized void onReceiveToken(EMPushType type, String token) {
        pushType = type;
        pushToken = token;
    }

    /** A push service failed to register: the listener is told. */
    public void onErrorResponse(EMPushType type, long errorCode) {
        PushListener listener = pushListener;
        if (listener != null) {
            listener.onError(type, errorCode);
        }
    }
}
