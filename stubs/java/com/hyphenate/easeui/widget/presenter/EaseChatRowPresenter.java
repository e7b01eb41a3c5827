/** Stand-in for the EaseUI kit's EaseChatRowPresenter (the kit's source module, not served by any registry): creates a message row once, binds it to each message the list recycles it for, and is kept as the row's tag. */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {
    private EaseChatRow chatRow;
    private EMMessage message;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.message = message;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        chatRow.setUpView(message, position, itemClickListener);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(message);
        }
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** Called each time a received message is bound. */
    protected void handleReceiveMessage(EMMessage message) {
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    public EMMessage getMessage() {
        return message;
    }
}
