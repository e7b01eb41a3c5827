/*
 * Binds each InviteMessage to a row and lets the inbox change a row's status in place. getView
 * fills the avatar, name, reason and status on every call. updateMessage edits the adapter's own
 * items and then redraws, so the list shows the new status without a reload.
 */
package me.nereo.smartcommunity.im.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.List;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.im.demo.domain.InviteMessage;

/**
 * Rows of the friend-invitation inbox: the sender's avatar and name, the reason and how the
 * invitation stands. The row layout is always em_row_invite_msg, whatever resource is passed.
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<InviteMessage> {

    private final LayoutInflater inflater;

    public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Every field is set again below, so nothing from its
        // previous message remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.em_row_invite_msg, parent, false);
        }
        InviteMessage msg = getItem(position);
        EaseUserUtils.setUserAvatar(getContext(), msg.getFrom(), (ImageView) convertView.findViewById(R.id.avatar));
        EaseUserUtils.setUserNick(msg.getFrom(), (TextView) convertView.findViewById(R.id.name));
        TextView reason = (TextView) convertView.findViewById(R.id.message);
        // A null or empty reason shows the default text.
        if (TextUtils.isEmpty(msg.getReason())) {
            reason.setText(R.string.im_invite_default_reason);
        } else {
            reason.setText(msg.getReason());
        }
        TextView status = (TextView) convertView.findViewById(R.id.invite_status);
        // Only AGREED and REFUSED have their own text. Every other status, such as the BEINVITEED
        // that DemoHelper saves, reads as pending.
        switch (msg.getStatus()) {
            case AGREED:
                status.setText(R.string.im_invite_agreed);
                break;
            case REFUSED:
                status.setText(R.string.im_invite_refused);
                break;
            default:
                status.setText(R.string.im_invite_pending);
                break;
        }
        return convertView;
    }

    /**
     * Sets the status of the row with this id and redraws the list.
     */
    public void updateMessage(int msgId, InviteMessage.InviteMessageStatus status) {
        // There is no break, so every row whose id matches gets the new status.
        for (int i = 0; i < getCount(); i++) {
            InviteMessage msg = getItem(i);
            if (msg != null && msg.getId() == msgId) {
                msg.setStatus(status);
            }
        }
        // Redraws once after the loop, even when no id matched.
        notifyDataSetChanged();
    }
}
