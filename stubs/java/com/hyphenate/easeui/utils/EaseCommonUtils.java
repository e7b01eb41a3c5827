/** Stand-in for the EaseUI kit's EaseCommonUtils (the kit's source module, not served by any registry): top-activity lookup, initial letters, chat type codes, group avatars cached on disk and message digests. */
package com.hyphenate.easeui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.HanziToPinyin;

import java.io.File;
import java.util.List;

public class EaseCommonUtils {

    /** Class name of the app's activity on top (the one resumed last), or "" when none is known. */
    public static String getTopActivity(Context context) {
        String top = EaseUI.getInstance().getTopActivity();
        if (top != null) {
            return top;
        }
        if (context == null) {
            return "";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    /** A–Z from the first character of the nickname (or username), Hanzi by their pinyin; "#" otherwise. */
    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        String letter = "#";
        if (!TextUtils.isEmpty(name)) {
            List<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
            if (!tokens.isEmpty() && !TextUtils.isEmpty(tokens.get(0).target)) {
                char c = Character.toUpperCase(tokens.get(0).target.charAt(0));
                if (c >= 'A' && c <= 'Z') {
                    letter = String.valueOf(c);
                }
            }
        }
        user.setInitialLetter(letter);
    }

    /** EaseConstant.CHATTYPE_* to the SDK's conversation type. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    /**
     * The newest group avatar the app composed for this id ("group_<id>_<time>.png" in a cache
     * directory), or null when there is none.
     */
    public static String getImagePathFromDisk(Context context, String id) {
        if (context == null || id == null) {
            return null;
        }
        String prefix = "group_" + id + "_";
        File newest = null;
        for (File dir : new File[]{context.getExternalCacheDir(), context.getCacheDir()}) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().startsWith(prefix) && file.getName().endsWith(".png")
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest == null ? null : newest.getAbsolutePath();
    }

    /** One line for a message in lists: the text, or a tag for a picture or a location. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) {
            return "";
        }
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.ease_digest_picture);
            case LOCATION:
                return context.getString(R.string.ease_digest_location) + ((EMLocationMessageBody) message.getBody()).getAddress();
            default:
                return "";
        }
    }
}
