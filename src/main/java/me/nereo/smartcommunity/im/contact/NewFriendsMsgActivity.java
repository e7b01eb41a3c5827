/*
 * Shows stored invite messages in the reverse of the order the DAO returns them, and lets the user
 * settle pending invitations through a profile screen. onCreate loads the list from
 * InviteMessgeDao, marks everything as read and notifies the invite listeners with zero. Clicking
 * a message still in BEINVITEED state remembers it and opens the sender's profile for a result.
 * onActivityResult then writes AGREED or REFUSED for that remembered message to both the database
 * and the adapter. A local broadcast receiver can be registered to reload the list when contacts
 * change.
 */
package me.nereo.smartcommunity.im.contact;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.Collections;
import java.util.List;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.im.common.BaseIMActivity;
import me.nereo.smartcommunity.im.demo.DemoHelper;
import me.nereo.smartcommunity.im.demo.db.InviteMessgeDao;
import me.nereo.smartcommunity.im.demo.domain.InviteMessage;
import me.nereo.smartcommunity.im.user.UserProfileActivity;

public class NewFriendsMsgActivity extends BaseIMActivity {

    private ListView listView;
    private NewFriendsMsgAdapter adapter;
    private InviteMessgeDao messageDao;
    /**
     * Holds the invitation opened for verification until its result arrives. It is cleared once
     * handled, so a later result cannot apply to it again.
     */
    private InviteMessage lastClickedMessage;
    /**
     * Request code that ties the profile screen's result back to onActivityResult.
     */
    private static final int REQUEST_VALID = 21;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_new_friends_msg);
        findViewById(com.cndreamhunt.Community.R.id.back_btn).setOnClickListener(this::back);
        listView = (ListView) findViewById(com.cndreamhunt.Community.R.id.list);

        messageDao = new InviteMessgeDao(this);

        refresh();

        //点击待处理的邀请消息，打开对方资料页进行验证
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            Object obj = adapterView.getAdapter().getItem(position);
            if (obj instanceof InviteMessage) {
                InviteMessage msg = (InviteMessage) obj;
                // Only invitations still awaiting an answer open the profile; clicks on messages
                // in any other state do nothing.
                if (msg.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                    lastClickedMessage = msg;
                    UserProfileActivity.Companion.open(this, msg.getFrom(),
                            1, REQUEST_VALID);
                }
            }
        });

        //让所有消息都设置为已读
        messageDao.saveUnreadMessageCount(0);
        //手动调用刷新消息的listeners, 具体见#{@link DemoHelper#notifyNewInviteListener(int)}
        DemoHelper.getInstance().notifyNewInviteListener(0);

    }

    /**
     * Reloads every message and builds a fresh adapter, so the displayed statuses are replaced by
     * what the database holds.
     */
    private void refresh() {
        List<InviteMessage> msgs = messageDao.getMessagesList();
        // Reverses the returned list in place before it is displayed.
        Collections.reverse(msgs);
        adapter = new NewFriendsMsgAdapter(this, 1, msgs);
        listView.setAdapter(adapter);
    }


    /**
     * Listens for the local "action_contact_changed" broadcast. It reloads the list only while the
     * top activity name reported by EaseCommonUtils equals MainActivity's class name.
     */
    void registerGroupChangeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_contact_changed");
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("action_contact_changed")) {
                    if (EaseCommonUtils.getTopActivity(NewFriendsMsgActivity.this).equals(MainActivity.class.getName())) {
                        refresh();
                    }

                }

            }
        };
        // Registered with LocalBroadcastManager, so only broadcasts sent through the app-local
        // manager arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    private void unregisterGroupChangeReceiver() {
        // The null check and reset make a second call, or a call made without registering first,
        // do nothing.
        if(mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for REQUEST_VALID are handled here. Result 36 takes the agree path and 37
        // the refuse path; any other code leaves the message unchanged and still remembered.
        if (requestCode == REQUEST_VALID) {
            if (resultCode == 36) {
                if (lastClickedMessage != null) {
                    refreshData(lastClickedMessage, true);
                    lastClickedMessage = null;
                }
            } else if (resultCode == 37) {
                if (lastClickedMessage != null) {
                    refreshData(lastClickedMessage, false);
                    lastClickedMessage = null;
                }
            }
        }
    }

    /**
     * Stores the new status as its enum ordinal in the "status" column, then mirrors it in the
     * adapter so the row updates without a reload.
     */
    private void refreshData(InviteMessage message, boolean agree) {
        if (agree) {
            ContentValues values = new ContentValues();
            values.put("status", InviteMessage.InviteMessageStatus.AGREED.ordinal());
            messageDao.updateMessage(message.getId(), values);
            adapter.updateMessage(message.getId(), InviteMessage.InviteMessageStatus.AGREED);
        } else {
            ContentValues values = new ContentValues();
            values.put("status", InviteMessage.InviteMessageStatus.REFUSED.ordinal());
            messageDao.updateMessage(message.getId(), values);
            adapter.updateMessage(message.getId(), InviteMessage.InviteMessageStatus.REFUSED);
        }
    }

    /**
     * Bound to the back button in onCreate; it closes the screen.
     */
    public void back(View view) {
        finish();
    }

}
