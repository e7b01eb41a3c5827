/** Stand-in for the EaseUI kit's EaseChatTextPresenter (the kit's source module, not served by any registry): the default presenter, showing an EaseChatRowText; a received group message on screen means the group is open, so its @-me mark is cleared. */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

public class EaseChatTextPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowText(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EaseAtMessageHelper.get().removeAtMeGroup(message.getTo());
        }
    }
}
