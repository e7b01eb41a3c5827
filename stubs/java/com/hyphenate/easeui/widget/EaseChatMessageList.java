/** Stand-in for the EaseUI kit's EaseChatMessageList (the kit's source module, not served by any registry): the chat page's message ListView over one SDK conversation, drawing each message through a row presenter (the app's custom provider first, then the blacklist notice or the default text row). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBlackListPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;

public class EaseChatMessageList extends RelativeLayout {

    public interface MessageListItemClickListener {
        /** True when the click was handled. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    /** Text sent and received, blacklist notice sent and received. */
    private static final int DEFAULT_TYPES = 4;

    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EMConversation conversation;
    private MessageAdapter adapter;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);
    }

    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider rowProvider) {
        customRowProvider = rowProvider;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    /** Re-reads the conversation. */
    public void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void refreshSelectLast() {
        refresh();
        if (adapter != null && adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    public void refreshSeekTo(int position) {
        refresh();
        listView.setSelection(position);
    }

    /** Deletes the message from the conversation and the list. */
    public void removeMessage(String msgId) {
        if (conversation != null) {
            conversation.removeMessage(msgId);
            refresh();
        }
    }

    public EMMessage getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    private static boolean isBlackListNotice(EMMessage message) {
        return "blackmessage".equals(message.ext().get("msgtype"));
    }

    private class MessageAdapter extends BaseAdapter {
        private EMMessage[] messages = new EMMessage[0];

        void refresh() {
            messages = conversation.getAllMessages().toArray(new EMMessage[0]);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.length;
        }

        @Override
        public EMMessage getItem(int position) {
            return position >= 0 && position < messages.length ? messages[position] : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Four view types are reserved ahead of the custom ones (text and blacklist notice,
            // each sent and received), fewer than the kit's adapter, which reserves one per
            // built-in message kind and direction; custom type 1 thus maps to view type 4.
            return DEFAULT_TYPES + (customRowProvider == null ? 0 : Math.max(0, customRowProvider.getCustomChatRowTypeCount()));
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = messages[position];
            if (customRowProvider != null) {
                int type = customRowProvider.getCustomChatRowType(message);
                if (type > 0) {
                    return DEFAULT_TYPES + type - 1;
                }
            }
            return (isBlackListNotice(message) ? 2 : 0) + (message.direct() == EMMessage.Direct.SEND ? 0 : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages[position];
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = customRowProvider == null ? null : customRowProvider.getCustomChatRow(message, position, this);
                if (presenter == null) {
                    // Every message the custom provider does not claim gets the blacklist or text
                    // presenter here, so pictures, voice, files, video and locations all go to the
                    // text presenter, whereas the kit's adapter picks a presenter by message type.
                    presenter = isBlackListNotice(message) ? new EaseChatBlackListPresenter() : new EaseChatTextPresenter();
                }
                convertView = presenter.createChatRow(getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener);
            return convertView;
        }
    }
}
