/*
 * Reuses the text message presenter but builds EaseChatBlackList rows. It overrides
 * handleReceiveMessage with an empty body, so the parent's receive handling does not run for these
 * messages.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatBlackList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatBlackListPresenter extends EaseChatTextPresenter {


    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatBlackList(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {

    }
}
