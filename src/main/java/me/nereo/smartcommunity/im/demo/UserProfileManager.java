package me.nereo.smartcommunity.im.demo;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import me.nereo.smartcommunity.im.demo.utils.PreferenceManager;

/**
 * The logged-in user's own nickname and avatar, as the chat pages show them. The account screen
 * passes them in; they are kept in PreferenceManager.
 */
public class UserProfileManager {

    /**
     * Saves the account's nickname and avatar. An avatar without a scheme gets "http://", as the
     * other avatars of the app do.
     */
    public synchronized void updateNickNameAndAvatar(String nickName, String avatar) {
        if (avatar != null && !avatar.isEmpty() && !avatar.startsWith("http")) {
            avatar = "http://" + avatar;
        }
        PreferenceManager.getInstance().setCurrentUserNick(nickName);
        PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
    }

    /**
     * The logged-in user with the saved nickname (the username when none) and avatar.
     */
    public synchronized EaseUser getCurrentUserInfo() {
        String username = EMClient.getInstance().getCurrentUser();
        EaseUser currentUser = new EaseUser(username);
        String nick = PreferenceManager.getInstance().getCurrentUserNick();
        currentUser.setNickname(TextUtils.isEmpty(nick) ? username : nick);
        currentUser.setAvatar(PreferenceManager.getInstance().getCurrentUserAvatar());
        EaseCommonUtils.setUserInitialLetter(currentUser);
        return currentUser;
    }
}
