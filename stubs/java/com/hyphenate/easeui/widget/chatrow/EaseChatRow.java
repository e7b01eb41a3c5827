/** Stand-in for the EaseUI kit's EaseChatRow (the kit's source module, not served by any registry): one message row of the chat list; a subclass inflates and binds its content, this class fills the time, avatar, nickname and send state and passes bubble and avatar taps to the list's listener. */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;

/**
 * Construction calls onInflateView and then onFindViewById from inside this constructor, before a
 * subclass's own field initializers run, so those hooks can rely only on context, message,
 * position, adapter and inflater; each later setUpView rebinds the shared views it finds and ends
 * with onSetUpView.
 */
public abstract class EaseChatRow extends LinearLayout {
    /** A time line is shown above a message sent this long after the one before it. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.avatar);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = (TextView) findViewById(R.id.nickname);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
    }

    /** Binds this (possibly recycled) row to a message. */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        if (timeStampView != null) {
            Object previous = position > 0 ? adapter.getItem(position - 1) : null;
            if (!(previous instanceof EMMessage) || message.getMsgTime() - ((EMMessage) previous).getMsgTime() > TIME_GAP) {
                timeStampView.setText(DateUtils.formatDateTime(context, message.getMsgTime(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }
        if (userAvatarView != null) {
            EaseUserUtils.setUserAvatar(context, message.getFrom(), userAvatarView);
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EaseChatRow.this.itemClickListener != null) {
                        EaseChatRow.this.itemClickListener.onUserAvatarClick(EaseChatRow.this.message.getFrom());
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (EaseChatRow.this.itemClickListener != null) {
                        EaseChatRow.this.itemClickListener.onUserAvatarLongClick(EaseChatRow.this.message.getFrom());
                    }
                    return true;
                }
            });
        }
        if (usernickView != null) {
            // Names are shown in group chats and chat rooms only.
            EaseUserUtils.setUserNick(message.getFrom(), usernickView);
            usernickView.setVisibility(message.getChatType() == EMMessage.ChatType.Chat ? GONE : VISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EaseChatRow.this.itemClickListener != null) {
                        EaseChatRow.this.itemClickListener.onBubbleClick(EaseChatRow.this.message);
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (EaseChatRow.this.itemClickListener != null) {
                        EaseChatRow.this.itemClickListener.onBubbleLongClick(EaseChatRow.this.message);
                    }
                    return true;
                }
            });
        }
        onSetUpView();
    }

    /** Inflates the row's layout into this view; message is already set. */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Binds message to the row's own views. */
    protected abstract void onSetUpView();
}
