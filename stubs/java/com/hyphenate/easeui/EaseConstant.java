/** Stand-in for the EaseUI kit's EaseConstant (the kit's source module, not served by any registry): the chat type codes and the extra keys a chat page is opened with. */
package com.hyphenate.easeui;

public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /** The keys ChatActivity puts its extras under and EaseChatFragment reads. */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
}
