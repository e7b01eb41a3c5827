/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): told by EMClient when a user logs in (onConnected); onDisconnected when the session ends without a logout here: the account signed in on another device (EMError.USER_LOGIN_ANOTHER_DEVICE). */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
