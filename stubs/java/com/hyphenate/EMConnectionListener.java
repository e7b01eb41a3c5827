/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): told by EMClient when a user logs in (onConnected); onDisconnected is for a lost connection, which the in-process service never has. */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
