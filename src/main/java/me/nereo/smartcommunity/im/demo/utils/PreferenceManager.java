package me.nereo.smartcommunity.im.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.smartcommunity.im.demo.ApplicationProvider;

/**
 * The IM helper's settings, kept in their own SharedPreferences file: the notification switches,
 * the groups with notifications off, the current user's nickname and avatar, whether the account
 * has no password yet, and the city server in use. MyApplication calls init(Context) in the main
 * process.
 */
public class PreferenceManager {
    public static final String PREFERENCE_NAME = "saveInfo";

    private static final String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private static final String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
    private static final String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private static final String SHARED_KEY_SETTING_DETAIL = "shared_key_setting_detail";
    private static final String SHARED_KEY_DISABLED_GROUPS = "shared_key_disabled_groups";
    private static final String SHARED_KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static final String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static final String SHARED_KEY_EMPTY_PASSWORD = "SHARED_KEY_EMPTY_PASSWORD";
    private static final String SHARED_KEY_CURRENT_SERVER = "SHARED_KEY_CURRENT_SERVER";

    private static PreferenceManager mPreferenceManager;
    private final SharedPreferences mSharedPreferences;

    private PreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; later calls keep it.
     */
    public static synchronized void init(Context context) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(context.getApplicationContext());
        }
    }

    /**
     * Before init(Context) has run (a process other than the main one), the instance is made
     * from the Application that ApplicationProvider holds.
     */
    public static synchronized PreferenceManager getInstance() {
        if (mPreferenceManager == null) {
            init(ApplicationProvider.INSTANCE.getApplication());
        }
        return mPreferenceManager;
    }

    public void setSettingMsgNotification(boolean enabled) {
        mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_NOTIFICATION, enabled).apply();
    }

    public boolean getSettingMsgNotification() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean enabled) {
        mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_SOUND, enabled).apply();
    }

    public boolean getSettingMsgSound() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean enabled) {
        mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_VIBRATE, enabled).apply();
    }

    public boolean getSettingMsgVibrate() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_VIBRATE, true);
    }

    public void setSettingMsgDetail(boolean enabled) {
        mSharedPreferences.edit().putBoolean(SHARED_KEY_SETTING_DETAIL, enabled).apply();
    }

    public boolean getSettingMsgDetail() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_DETAIL, true);
    }

    /**
     * A new list of the group ids with notifications off, or null when none was ever saved.
     */
    public List<String> getDisabledGroups() {
        String groups = mSharedPreferences.getString(SHARED_KEY_DISABLED_GROUPS, null);
        if (groups == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (!groups.isEmpty()) {
            list.addAll(Arrays.asList(groups.split(",")));
        }
        return list;
    }

    public void setDisabledGroups(List<String> groups) {
        StringBuilder builder = new StringBuilder();
        for (String group : groups) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(group);
        }
        mSharedPreferences.edit().putString(SHARED_KEY_DISABLED_GROUPS, builder.toString()).apply();
    }

    public void setCurrentUserNick(String nick) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENTUSER_NICK, nick).apply();
    }

    public String getCurrentUserNick() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENTUSER_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_AVATAR, null);
    }

    /**
     * Whether the account has no password yet, so changing it asks for no old one.
     */
    public void saveIsEmptyPassword(boolean isEmpty) {
        mSharedPreferences.edit().putBoolean(SHARED_KEY_EMPTY_PASSWORD, isEmpty).apply();
    }

    public boolean isEmptyPassword() {
        return mSharedPreferences.getBoolean(SHARED_KEY_EMPTY_PASSWORD, false);
    }

    public void saveCurrentServer(String serverUrl) {
        mSharedPreferences.edit().putString(SHARED_KEY_CURRENT_SERVER, serverUrl).apply();
    }
}
