/** Stand-in for the EaseUI kit's EaseDingMessageHelper (the kit's source module, not served by any registry): per-conversation read acknowledgements of group messages (message id to the users who read it); this app records none, so deleting a conversation's entry is what it is used for. */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    private final Map<String, Map<String, List<String>>> acks = new HashMap<>();

    private EaseDingMessageHelper() {
    }

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public synchronized void delete(EMConversation conversation) {
        acks.remove(conversation.conversationId());
    }
}
