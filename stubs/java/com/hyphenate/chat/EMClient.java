/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the in-process IM service: remembers the logged-in user, hands out the managers and tells connection listeners; it ends the session when the account signs in on another device (loginOnAnotherDevice, called by whoever plays that device). */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMClient {

    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int INVALID_PARAM = 205;
    static final int FILE_NOT_FOUND = 401;
    static final int ATTRIBUTE_NOT_FOUND = 500;
    static final int GROUP_INVALID_ID = 600;
    static final int GROUP_NOT_JOINED = 602;
    static final int GROUP_PERMISSION_DENIED = 603;
    static final int GROUP_MEMBERS_FULL = 604;

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** A new id for a message or a group. */
    static String nextId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /**
     * Logs the user in (there is no server to check the password against, so any non-empty one is taken). Then the
     * connection listeners hear onConnected, and the message and contact listeners hear of what reached this account
     * while it was logged out.
     */
    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                callback.onError(INVALID_USER_NAME, "invalid user name");
                return;
            }
            if (password == null || password.isEmpty()) {
                callback.onError(INVALID_PASSWORD, "invalid password");
                return;
            }
            if (currentUser != null) {
                callback.onError(USER_ALREADY_LOGIN, currentUser + " is already logged in");
                return;
            }
            currentUser = username;
        }
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        chatManager.deliverOffline(username);
        contactManager.deliverOffline(username);
    }

    /** Logs the current user out (a deliberate logout, so the connection listeners are not told). Returns 0. */
    public synchronized int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The IM cloud's part when [username] signs in on another device: if that account is logged in here, its session here
     * ends and the connection listeners hear onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE).
     */
    public void loginOnAnotherDevice(String username) {
        synchronized (this) {
            if (currentUser == null || !currentUser.equals(username)) {
                return;
            }
            currentUser = null;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Keeps the Huawei push token as the device's push token. */
    public void sendHMSPushTokenToServer(String token) {
        EMPushHelper.getInstance().onReceiveToken(EMPushType.HMSPUSH, token);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }
}
