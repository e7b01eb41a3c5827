/** Stand-in for the EaseUI kit's EaseUserUtils (the kit's source module, not served by any registry): looks users and groups up through the app's UserInfoHelper (groups fall back to the SDK) and shows their avatars and nicknames. */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseGroup;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    /** The user the app's helper knows, or null. */
    public static EaseUser getUserInfo(String username) {
        UserInfoHelper helper = EaseUI.getInstance().getUserInfoHelper();
        return helper == null || username == null ? null : helper.getUserInfo(username);
    }

    /** The app's cached group, else the SDK's group with the avatar composed on disk; null when neither knows it. */
    public static EaseGroup getGroupInfo(String groupId) {
        UserInfoHelper helper = EaseUI.getInstance().getUserInfoHelper();
        EaseGroup group = helper == null ? null : helper.getGroupInfo(groupId);
        if (group == null) {
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(groupId);
            if (emGroup != null) {
                group = new EaseGroup(emGroup);
                group.initAvatarFormDisk(EaseUI.getInstance().getContext());
            }
        }
        return group;
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        loadAvatar(context, user == null ? null : user.getAvatar(), imageView);
    }

    public static void setGroupAvatar(Context context, String groupId, ImageView imageView) {
        EaseGroup group = getGroupInfo(groupId);
        loadAvatar(context, group == null ? null : group.getAvatar(), imageView);
    }

    /** The nickname when known, else the username. */
    public static void setUserNick(String username, TextView textView) {
        if (textView != null) {
            EaseUser user = getUserInfo(username);
            textView.setText(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username);
        }
    }

    private static void loadAvatar(Context context, String avatar, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(avatar)) {
            imageView.setImageResource(R.drawable.ease_default_avatar);
        } else {
            Glide.with(context).load(avatar).placeholder(R.drawable.ease_default_avatar).into(imageView);
        }
    }
}
