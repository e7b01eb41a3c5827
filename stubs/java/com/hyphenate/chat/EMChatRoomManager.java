/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): leaving a chat room drops its conversation from the local store. */
package com.hyphenate.chat;

public class EMChatRoomManager {

    EMChatRoomManager() {
    }

    public void leaveChatRoom(String roomId) {
        EMClient.getInstance().chatManager().deleteChatRoomConversation(roomId);
    }
}
