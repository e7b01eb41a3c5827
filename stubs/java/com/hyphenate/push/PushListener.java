/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): told by EMPushHelper when a push service fails to register. */
package com.hyphenate.push;

public abstract class PushListener {

    public abstract void onError(EMPushType pushType, long errorCode);
}
