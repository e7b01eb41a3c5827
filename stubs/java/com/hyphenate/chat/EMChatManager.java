/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): keeps each account's conversations in memory, stores sent messages, hands a copy to each recipient account on this device and tells the listeners. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /** Each account's conversations by conversation id. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** Conversations taken off an account's list with their messages kept; they come back with the next message. */
    private final Map<String, Map<String, EMConversation>> removed = new HashMap<>();
    /** Messages that reached an account while it was logged out; its listeners hear of them at its next login. */
    private final Map<String, List<EMMessage>> offline = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static String account() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? "" : user;
    }

    private static <V> Map<String, V> mapOf(Map<String, Map<String, V>> maps, String account) {
        Map<String, V> map = maps.get(account);
        if (map == null) {
            map = new HashMap<>();
            maps.put(account, map);
        }
        return map;
    }

    private EMConversation conversationOf(String account, String id, EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> map = mapOf(conversations, account);
        EMConversation conversation = map.get(id);
        if (conversation == null && create) {
            conversation = mapOf(removed, account).remove(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type);
            }
            map.put(id, conversation);
        }
        return conversation;
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return conversationOf(account(), id, type, createIfNotExists);
    }

    /** The logged-in account's conversations, the one with the newest last message first. */
    public Map<String, EMConversation> getAllConversations() {
        List<EMConversation> list;
        synchronized (this) {
            list = new ArrayList<>(mapOf(conversations, account()).values());
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.lastMessageTime(), a.lastMessageTime());
            }
        });
        Map<String, EMConversation> result = new LinkedHashMap<>();
        for (EMConversation conversation : list) {
            result.put(conversation.conversationId(), conversation);
        }
        return result;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    /** Removes the conversation from the list; with deleteMessages false its messages are kept for its return. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        String account = account();
        EMConversation conversation = mapOf(conversations, account).remove(id);
        if (deleteMessages) {
            mapOf(removed, account).remove(id);
        } else if (conversation != null) {
            mapOf(removed, account).put(id, conversation);
        }
        return conversation != null;
    }

    synchronized void deleteChatRoomConversation(String roomId) {
        EMConversation conversation = mapOf(conversations, account()).get(roomId);
        if (conversation != null && conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            deleteConversation(roomId, true);
        }
    }

    /**
     * Stores the message in its conversation (command messages are not stored), then reports the result to its status
     * callback and to the listeners' onMessageChanged. Each recipient account (the peer, or every other group member)
     * gets an unread copy, which its listeners hear of at its next login.
     */
    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        String sender = client.getCurrentUser();
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        List<String> recipients = new ArrayList<>();
        int error = 0;
        String description = null;
        if (message.getTo() == null || message.getTo().isEmpty()) {
            error = EMClient.INVALID_USER_NAME;
            description = "the message has no receiver";
        } else {
            message.setStatus(EMMessage.Status.INPROGRESS);
            if (!cmd) {
                synchronized (this) {
                    conversationOf(account(), message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                            .appendMessage(message);
                }
            }
            EMMessageBody body = message.getBody();
            if (sender == null) {
                error = EMClient.USER_NOT_LOGIN;
                description = "user is not logged in";
            } else if (body instanceof EMImageMessageBody && !fileExists(((EMImageMessageBody) body).getLocalUrl())) {
                error = EMClient.FILE_NOT_FOUND;
                description = "image file not found";
            } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                List<String> members = client.groupManager().participantsOf(message.getTo());
                if (members == null || !members.contains(sender)) {
                    error = EMClient.GROUP_NOT_JOINED;
                    description = "not a member of group " + message.getTo();
                } else {
                    recipients.addAll(members);
                }
            } else if (message.getChatType() == EMMessage.ChatType.Chat) {
                recipients.add(message.getTo());
            }
        }
        EMCallBack callback = message.statusCallback();
        if (error == 0 && message.getFrom() == null) {
            message.setFrom(sender);
        }
        if (error != 0) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(error, description);
            }
        } else {
            deliver(message, sender, recipients, cmd);
            if (callback != null && message.getType() == EMMessage.Type.IMAGE) {
                callback.onProgress(100, "");
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onSuccess();
            }
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, message.status());
        }
    }

    private synchronized void deliver(EMMessage message, String sender, List<String> recipients, boolean cmd) {
        for (String recipient : recipients) {
            if (recipient.equals(sender)) {
                continue;
            }
            EMMessage copy = message.copyReceived();
            if (!cmd) {
                conversationOf(recipient, copy.conversationId(), EMConversation.typeOf(copy.getChatType()), true).appendMessage(copy);
            }
            List<EMMessage> queue = offline.get(recipient);
            if (queue == null) {
                queue = new ArrayList<>();
                offline.put(recipient, queue);
            }
            queue.add(copy);
        }
    }

    /** At login: tells the listeners of the messages that reached the account while it was logged out. */
    void deliverOffline(String account) {
        List<EMMessage> queue;
        synchronized (this) {
            queue = offline.remove(account);
        }
        if (queue == null) {
            return;
        }
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> cmdMessages = new ArrayList<>();
        for (EMMessage message : queue) {
            (message.getType() == EMMessage.Type.CMD ? cmdMessages : messages).add(message);
        }
        for (EMMessageListener listener : listeners) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(messages);
            }
            if (!cmdMessages.isEmpty()) {
                listener.onCmdMessageReceived(cmdMessages);
            }
        }
    }

    private static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The attachment is the local file that was sent: success when it is there, an error otherwise. */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.statusCallback();
        if (callback == null) {
            return;
        }
        EMMessageBody body = message.getBody();
        if (body instanceof EMImageMessageBody && fileExists(((EMImageMessageBody) body).getLocalUrl())) {
            callback.onProgress(100, "");
            callback.onSuccess();
        } else {
            callback.onError(EMClient.FILE_NOT_FOUND, "attachment not found");
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
