/** Stand-in for the EaseUI kit's EaseCustomChatRowProvider (the kit's source module, not served by any registry): lets the app add its own row types to the chat message list. */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    /** How many row types getCustomChatRowType can return (numbered from 1). */
    int getCustomChatRowTypeCount();

    /** 1..count for a message this provider draws, 0 (or less) to leave it to the default rows. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter for a custom row, or null for the default one. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
