package me.nereo.smartcommunity.im.demo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.UserInfoHelper;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.nereo.smartcommunity.data.Account;
import me.nereo.smartcommunity.im.common.StatusEvent;
import me.nereo.smartcommunity.im.demo.db.InviteMessgeDao;
import me.nereo.smartcommunity.im.demo.domain.InviteMessage;
import me.nereo.smartcommunity.im.demo.utils.PreferenceManager;
import me.nereo.smartcommunity.setting.MyPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's IM helper. init(Context) hooks it to the SDK: it hands EaseUI the user and group
 * lookups, keeps the contact list in step with the SDK's contact events, and saves received
 * friend requests as InviteMessage rows; a sign-in of the account on another device is posted as a
 * StatusEvent. It also caches the users and groups the app fetched from
 * its server, with the time each user was cached.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";

    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    public static final String ACTION_GROUP_CACHE_CHANGED = "action_group_cache_changed";
    public static final String EXTRA_UNREAD_COUNT = "unread_count";

    private static DemoHelper instance = null;

    private Context appContext;
    private DemoModel demoModel = null;
    private UserProfileManager userProfileManager;
    private InviteMessgeDao inviteMessgeDao;

    /** The current user's contacts by username. */
    private final Map<String, EaseUser> contactList = new ConcurrentHashMap<>();
    /** Users fetched from the app's server, by username. */
    private final Map<String, CachedUser> userCache = new ConcurrentHashMap<>();
    /** Groups with their composed avatar, by group id. */
    private final Map<String, EaseGroup> groupCache = new ConcurrentHashMap<>();

    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Hooks the helper to the SDK once per application (a new application is a new process); later
     * calls (splash, login, the app manager) only make sure the account the app keeps is logged into
     * IM, as the SDK's auto-login does at start.
     */
    public synchronized void init(Context context) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            contactList.clear();
            userCache.clear();
            groupCache.clear();
            PreferenceManager.init(appContext);
            inviteMessgeDao = new InviteMessgeDao(appContext);

            EaseUI.getInstance().setUserInfoHelper(new UserInfoHelper() {
                @Override
                public EaseUser getUserInfo(String username) {
                    return DemoHelper.this.getUserInfo(username);
                }

                @Override
                public EaseGroup getGroupInfo(String id) {
                    return id == null ? null : groupCache.get(id);
                }
            });
            EMClient.getInstance().contactManager().setContactListener(contactListener);
            EMClient.getInstance().addConnectionListener(connectionListener);
            if (EMClient.getInstance().isLoggedInBefore()) {
                // the server call blocks, and init runs on the main thread
                new Thread(this::fetchContactsFromServer).start();
            }
        }
        Account account = new MyPreferences(new Gson(), appContext.getSharedPreferences("smart-community.pref", Context.MODE_PRIVATE))
                .getCurrentAccount();
        if (account != null && account.isValid() && !account.getImAccount().equals(EMClient.getInstance().getCurrentUser())) {
            login(account.getImAccount(), account.getImPassword(), new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "IM auto-login failed: " + error);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * Logs the user into IM. The app's logout keeps the IM session, so another user still logged in
     * is logged out first; the same user is already logged in.
     */
    public void login(String username, String password, EMCallBack callback) {
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && current.equals(username)) {
            callback.onSuccess();
            return;
        }
        if (current != null) {
            EMClient.getInstance().logout(true);
        }
        EMClient.getInstance().login(username, password, callback);
    }

    private final EMContactListener contactListener = new MyContactListener();

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            fetchContactsFromServer();
        }

        /** The account signed in on another device: the app signs it out here and says why (BaseActivity). */
        @Override
        public void onDisconnected(int errorCode) {
            Log.d(TAG, "disconnected: " + errorCode);
            if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                EventBus.getDefault().post(new StatusEvent("登录冲突"));
            }
        }
    };

    public DemoModel getModel() {
        if (demoModel == null) {
            demoModel = new DemoModel();
        }
        return demoModel;
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProfileManager == null) {
            userProfileManager = new UserProfileManager();
        }
        return userProfileManager;
    }

    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * The contacts by username; callers read it directly.
     */
    public Map<String, EaseUser> getContactList() {
        return contactList;
    }

    /**
     * The logged-in user from the saved profile, else a contact, else a cached user, else a new user
     * with just the username.
     */
    public EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            return getUserProfileManager().getCurrentUserInfo();
        }
        EaseUser user = contactList.get(username);
        if (user == null) {
            user = getCachedData(username);
        }
        if (user == null) {
            user = new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(user);
        }
        return user;
    }

    public EaseUser getCachedData(String username) {
        CachedUser cached = userCache.get(username);
        return cached == null ? null : cached.user;
    }

    public void insertCacheData(String username, EaseUser user) {
        userCache.put(username, new CachedUser(user, System.currentTimeMillis()));
    }

    public boolean isCacheDataExist(String username) {
        return userCache.containsKey(username);
    }

    /**
     * True when the user was cached less than maxAge milliseconds ago.
     */
    public boolean isCacheDataExist(String username, long maxAge) {
        CachedUser cached = userCache.get(username);
        return cached != null && System.currentTimeMillis() - cached.time < maxAge;
    }

    /**
     * Caches the group for EaseUI's lookups; with notify, the lists hear action_group_cache_changed.
     */
    public void insertGroupCacheData(String groupId, EaseGroup group, boolean notify) {
        groupCache.put(groupId, group);
        if (notify) {
            LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent(ACTION_GROUP_CACHE_CHANGED));
        }
    }

    /**
     * Tells the contact pages the invitations changed, with the number not seen yet.
     */
    public void notifyNewInviteListener(int unreadCount) {
        Intent intent = new Intent(ACTION_CONTACT_CHANGED);
        intent.putExtra(EXTRA_UNREAD_COUNT, unreadCount);
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }

    private Context context() {
        return appContext != null ? appContext : ApplicationProvider.INSTANCE.getApplication();
    }

    private void notifyContactChanged() {
        LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent(ACTION_CONTACT_CHANGED));
    }

    /**
     * A contact as the lists show it: the cached nickname and avatar when known, else the username.
     */
    private EaseUser newContact(String username) {
        EaseUser user = new EaseUser(username);
        EaseUser cached = getCachedData(username);
        if (cached != null) {
            user.setNickname(cached.getNickname());
            user.setAvatar(cached.getAvatar());
        }
        if (TextUtils.isEmpty(user.getNickname())) {
            user.setNickname(username);
        }
        EaseCommonUtils.setUserInitialLetter(user);
        return user;
    }

    /**
     * Replaces the contact list with the logged-in user's contacts.
     */
    private void fetchContactsFromServer() {
        try {
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            Map<String, EaseUser> users = new HashMap<>();
            for (String username : usernames) {
                users.put(username, newContact(username));
            }
            contactList.clear();
            contactList.putAll(users);
            notifyContactChanged();
        } catch (HyphenateException e) {
            Log.e(TAG, "fetch contacts failed", e);
        }
    }

    private class MyContactListener implements EMContactListener {

        @Override
        public void onContactAdded(String username) {
            contactList.put(username, newContact(username));
            notifyContactChanged();
        }

        @Override
        public void onContactDeleted(String username) {
            contactList.remove(username);
            notifyContactChanged();
        }

        /**
         * A new request from a user replaces the earlier ones from that user; it counts as unread.
         */
        @Override
        public void onContactInvited(String username, String reason) {
            inviteMessgeDao.deleteMessage(username);
            InviteMessage msg = new InviteMessage();
            msg.setFrom(username);
            msg.setReason(reason);
            msg.setTime(System.currentTimeMillis());
            msg.setStatus(InviteMessage.InviteMessageStatus.BEINVITEED);
            inviteMessgeDao.saveMessage(msg);
            int unreadCount = inviteMessgeDao.getUnreadMessagesCount() + 1;
            inviteMessgeDao.saveUnreadMessageCount(unreadCount);
            notifyNewInviteListener(unreadCount);
        }

        @Override
        public void onFriendRequestAccepted(String username) {
            notifyContactChanged();
        }

        @Override
        public void onFriendRequestDeclined(String username) {
            notifyContactChanged();
        }
    }

    private static class CachedUser {
        final EaseUser user;
        final long time;

        CachedUser(EaseUser user, long time) {
            this.user = user;
            this.time = time;
        }
    }
}
