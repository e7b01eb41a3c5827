/** Stand-in for the EaseUI kit's EaseConversationList (the kit's source module, not served by any registry): a ListView of conversations (avatar, name, last message or the helper's text, time, unread count, @-me mark); in select mode each row has a check mark that toggles and is reported to the helper. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseGroup;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseConversationList extends ListView {

    public interface EaseConversationListHelper {
        /** Conversations checked when the list opens, as (chat type code 1/2/3, conversation id). */
        List<Pair<Integer, String>> getSelectedList();

        /** The row's second line; null shows the last message. */
        String onSetItemSecondaryText(EMMessage lastMessage);

        /** pickState 1 when a row is checked, 2 when unchecked. */
        void onCheckChange(int pickState, EMConversation conversation);

        boolean isSelectMode();
    }

    public static final int PICK_ADD = 1;
    public static final int PICK_DELETE = 2;

    private List<EMConversation> conversations = new ArrayList<>();
    private final Set<String> checked = new HashSet<>();
    private EaseConversationListHelper helper;
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseConversationList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows this list (refresh() re-reads it after the caller changes it). */
    public void init(List<EMConversation> conversationList, EaseConversationListHelper helper) {
        this.conversations = conversationList;
        this.helper = helper;
        checked.clear();
        if (helper != null && helper.isSelectMode()) {
            for (Pair<Integer, String> pair : helper.getSelectedList()) {
                checked.add(pair.first + ":" + pair.second);
            }
        }
        setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** The conversation at a ListView position (header rows count), or null for a header. */
    public EMConversation getItem(int position) {
        Object item = getItemAtPosition(position);
        return item instanceof EMConversation ? (EMConversation) item : null;
    }

    /** Checks or unchecks the row and tells the helper. */
    public void toggle(EMConversation conversation) {
        String key = keyOf(conversation);
        if (checked.remove(key)) {
            helper.onCheckChange(PICK_DELETE, conversation);
        } else {
            checked.add(key);
            helper.onCheckChange(PICK_ADD, conversation);
        }
        adapter.notifyDataSetChanged();
    }

    private static String keyOf(EMConversation conversation) {
        int type = conversation.getType() == EMConversation.EMConversationType.Chat ? EaseConstant.CHATTYPE_SINGLE
                : conversation.getType() == EMConversation.EMConversationType.GroupChat ? EaseConstant.CHATTYPE_GROUP
                : EaseConstant.CHATTYPE_CHATROOM;
        return type + ":" + conversation.conversationId();
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
            EMConversation conversation = getItem(position);
            String id = conversation.conversationId();
            ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
            TextView name = (TextView) view.findViewById(R.id.name);
            if (conversation.isGroup()) {
                EaseGroup group = EaseUserUtils.getGroupInfo(id);
                name.setText(group != null && !TextUtils.isEmpty(group.getGroupName()) ? group.getGroupName() : id);
                EaseUserUtils.setGroupAvatar(getContext(), id, avatar);
            } else {
                EaseUserUtils.setUserNick(id, name);
                EaseUserUtils.setUserAvatar(getContext(), id, avatar);
            }
            boolean atMe = conversation.getType() == EMConversation.EMConversationType.GroupChat && EaseAtMessageHelper.get().hasAtMeMsg(id);
            view.findViewById(R.id.mentioned).setVisibility(atMe ? VISIBLE : GONE);
            TextView unread = (TextView) view.findViewById(R.id.unread_msg_number);
            int unreadCount = conversation.getUnreadMsgCount();
            unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            unread.setVisibility(unreadCount > 0 ? VISIBLE : GONE);
            // This row never shows a failed-send mark, whereas the kit's adapter shows one when
            // the last message was sent and failed. The time below comes from Android's DateUtils
            // (clock time today, date otherwise), not from the kit's EaseDateUtils timestamp text.
            EMMessage last = conversation.getLastMessage();
            String secondary = helper == null ? null : helper.onSetItemSecondaryText(last);
            ((TextView) view.findViewById(R.id.message)).setText(secondary != null ? secondary : EaseCommonUtils.getMessageDigest(last, getContext()));
            ((TextView) view.findViewById(R.id.time)).setText(last == null ? "" : DateUtils.formatDateTime(getContext(), last.getMsgTime(),
                    DateUtils.isToday(last.getMsgTime()) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE));
            ImageView check = (ImageView) view.findViewById(R.id.checkbox);
            if (helper != null && helper.isSelectMode()) {
                check.setImageResource(checked.contains(keyOf(conversation)) ? R.drawable.icon_list_checked : R.drawable.icon_list_unchecked);
                check.setVisibility(VISIBLE);
            } else {
                check.setVisibility(GONE);
            }
            return view;
        }
    }
}
