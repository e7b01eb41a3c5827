/** Stand-in for the EaseUI kit's EaseAtMessageHelper (the kit's source module, not served by any registry): the users that can be @-mentioned in the open group chat, and the groups whose received messages @-mention the current user. */
package com.hyphenate.easeui.model;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();

    private final List<String> toAtUserList = new ArrayList<>();
    private final Set<String> atMeGroupList = new HashSet<>();

    private EaseAtMessageHelper() {
    }

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public synchronized void addAtUser(String username) {
        if (!toAtUserList.contains(username)) {
            toAtUserList.add(username);
        }
    }

    public synchronized List<String> getAtUsers() {
        return new ArrayList<>(toAtUserList);
    }

    public synchronized void cleanToAtUserList() {
        toAtUserList.clear();
    }

    public synchronized boolean hasAtMeMsg(String groupId) {
        return atMeGroupList.contains(groupId);
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroupList.remove(groupId);
    }

    /** Marks each group whose received text contains "@" + the current user's id or nickname. */
    public synchronized void parseMessages(List<EMMessage> messages) {
        String me = EMClient.getInstance().getCurrentUser();
        EaseUser user = EaseUserUtils.getUserInfo(me);
        String nick = user == null ? null : user.getNickname();
        for (EMMessage message : messages) {
            if (message.getChatType() != EMMessage.ChatType.GroupChat || message.getType() != EMMessage.Type.TXT
                    || message.direct() != EMMessage.Direct.RECEIVE) {
                continue;
            }
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (text != null && ((me != null && text.contains("@" + me)) || (!TextUtils.isEmpty(nick) && text.contains("@" + nick)))) {
                atMeGroupList.add(message.getTo());
            }
        }
    }
}
