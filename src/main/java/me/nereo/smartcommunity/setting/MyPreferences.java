/*
 * Reads and writes the app's own settings through the SharedPreferences and Gson instances passed
 * in. Account and Person values are stored as JSON strings and parsed back with Gson. The other
 * values are plain strings, booleans and ints, each with a fixed default when its key is absent.
 * Every write goes through apply(), so the in-memory value changes at once and the disk write
 * happens in the background.
 */
package me.nereo.smartcommunity.setting;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import me.nereo.smartcommunity.data.Account;
import me.nereo.smartcommunity.data.Person;

/**
 * The app's own settings ("smart-community.pref"): the logged-in account as JSON, the login name,
 * push tokens, the upgrade prompt state and the last person chosen for attendance.
 */
public class MyPreferences {
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    private static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";
    private static final String KEY_DEVICE_TOKEN_OLD = "KEY_DEVICE_TOKEN_OLD";
    private static final String KEY_LOGIN_NAME = "KEY_LOGIN_NAME";
    private static final String KEY_VERSION_STATE = "KEY_VERSION_STATE";
    private static final String KEY_VERSION_STATE_CAN_SHOW = "KEY_VERSION_STATE_CAN_SHOW";
    private static final String KEY_LAST_SHOW_VERSION_CODE = "KEY_LAST_SHOW_VERSION_CODE";
    private static final String KEY_LAST_CLICK = "KEY_LAST_CLICK";
    private static final String KEY_IS_FIRST = "KEY_IS_FIRST";

    private final Gson gson;
    private final SharedPreferences preferences;

    public MyPreferences(Gson gson, SharedPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
    }

    public Account getCurrentAccount() {
        String json = preferences.getString(KEY_USER_DATA, null);
        // TextUtils.isEmpty catches both a missing key and an empty string, so Gson is never asked
        // to parse nothing and the result is null.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, Account.class);
    }

    public void saveCurrentAccount(Account account) {
        // A null account is written as null, which SharedPreferences treats as removing the key,
        // so getCurrentAccount then returns null.
        preferences.edit().putString(KEY_USER_DATA, account == null ? null : gson.toJson(account)).apply();
    }

    public String getDeviceToken() {
        // Returns an empty string, not null, when no token was stored.
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    public String getDeviceTokenOld() {
        return preferences.getString(KEY_DEVICE_TOKEN_OLD, "");
    }

    public void saveDeviceTokenOld(String token) {
        preferences.edit().putString(KEY_DEVICE_TOKEN_OLD, token).apply();
    }

    public String getLoginName() {
        return preferences.getString(KEY_LOGIN_NAME, "");
    }

    public void saveLoginName(String name) {
        preferences.edit().putString(KEY_LOGIN_NAME, name).apply();
    }

    public boolean getVersionState() {
        // False until saveVersionState(true) has been stored.
        return preferences.getBoolean(KEY_VERSION_STATE, false);
    }

    public void saveVersionState(boolean hasNewVersion) {
        preferences.edit().putBoolean(KEY_VERSION_STATE, hasNewVersion).apply();
    }

    public boolean getVersionStateCanShow() {
        // True until saveVersionStateCanShow(false) has been stored.
        return preferences.getBoolean(KEY_VERSION_STATE_CAN_SHOW, true);
    }

    public void saveVersionStateCanShow(boolean canShow) {
        preferences.edit().putBoolean(KEY_VERSION_STATE_CAN_SHOW, canShow).apply();
    }

    public int getLastShowVersionCode() {
        // 0 when no version code has been saved yet.
        return preferences.getInt(KEY_LAST_SHOW_VERSION_CODE, 0);
    }

    public void saveLastShowVersionCode(int versionCode) {
        preferences.edit().putInt(KEY_LAST_SHOW_VERSION_CODE, versionCode).apply();
    }

    public Person getLastClick() {
        String json = preferences.getString(KEY_LAST_CLICK, null);
        // Same pattern as getCurrentAccount: a missing or empty value gives null instead of a
        // parsed Person.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, Person.class);
    }

    public void saveLastClick(Person person) {
        // Null removes the key, so getLastClick returns null afterwards.
        preferences.edit().putString(KEY_LAST_CLICK, person == null ? null : gson.toJson(person)).apply();
    }

    public boolean getisFrist() {
        // True until setFrist(false) has been saved.
        return preferences.getBoolean(KEY_IS_FIRST, true);
    }

    public void setFrist(boolean first) {
        preferences.edit().putBoolean(KEY_IS_FIRST, first).apply();
    }
}
