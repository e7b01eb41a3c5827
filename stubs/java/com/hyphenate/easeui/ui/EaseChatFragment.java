/** Stand-in for the EaseUI kit's EaseChatFragment (the kit's source module, not served by any registry): a chat page for one conversation: title bar, the SDK conversation's messages in a list, and an input bar whose text, pictures and locations are sent through the SDK after the app's EaseChatFragmentHelper has set their attributes. */
package com.hyphenate.easeui.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    public interface EaseChatFragmentHelper {
        /** Called for every message just before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** The title bar's right button in a group chat or chat room. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when handled; otherwise a picture opens the picture viewer. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** An extend item (1 camera, 2 pictures, 3 location) was tapped; true when handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_PICTURE = 2;
    protected static final int ITEM_LOCATION = 3;
    /** The action of the command message sent while typing when turnOnTyping() is true. */
    protected static final String ACTION_TYPING_BEGIN = "TypingBegin";
    private static final long TYPING_INTERVAL = 5000;

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    /** Whether older history may come from the server; this SDK keeps all of it locally, so it changes nothing here. */
    protected boolean isRoaming;
    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EMConversation conversation;
    protected EaseChatFragmentHelper chatFragmentHelper;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastTypingTime;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so subclasses see the chat type in onCreateView.
        fragmentArgs = getArguments();
        if (fragmentArgs != null) {
            chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
            toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        } else {
            chatType = EaseConstant.CHATTYPE_SINGLE;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        // The flag is only stored here. In the kit's page, a true value makes it fetch older
        // history from the server.
        isRoaming = roaming;
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        View root = getView();
        titleBar = (EaseTitleBar) root.findViewById(R.id.title_bar);
        messageList = (EaseChatMessageList) root.findViewById(R.id.message_list);
        inputMenu = (EaseChatInputMenu) root.findViewById(R.id.input_menu);
        listView = messageList.getListView();
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onClickMore() {
                return consumeClickMoreBtn();
            }

            @Override
            public void onTyping(CharSequence s) {
                sendTypingCommand();
            }
        });
    }

    protected void setUpView() {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
            title = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : toChatUsername;
        } else {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            title = group != null ? group.getGroupName() : toChatUsername;
            titleBar.setRightImageResource(R.drawable.icon_im_user_profile);
        }
        titleBar.setTitle(title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                    emptyHistory();
                } else if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        // This stub never joins a chat room before it opens the conversation. The kit's page joins
        // the room first and loads the messages only after the join succeeds.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        messageList.init(toChatUsername, chatType, chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                if (chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message)) {
                    return true;
                }
                if (message.getType() == EMMessage.Type.IMAGE) {
                    EaseViewImageAllActivity.openWithEMMessage(getActivity(), message);
                    return true;
                }
                return false;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        // The whole history is already in the list, so pulling down only re-reads it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down only reloads what the list already shows. In the kit's page, a pull
                // loads the next page of older messages, from local storage or, when roaming, from
                // the server.
                messageList.refresh();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /** Camera, pictures and location; their taps go to EaseChatFragmentHelper.onExtendMenuItemClick. */
    protected void registerExtendMenuItem() {
        EaseChatInputMenu.ExtendMenuItemClickListener listener = new EaseChatInputMenu.ExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                if (chatFragmentHelper != null) {
                    // The helper's boolean answer is ignored, and nothing else happens when there
                    // is no helper. In the kit's page, a false answer or a missing helper makes
                    // the fragment itself open the camera, the picture picker or the map for items
                    // 1, 2 and 3.
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            }
        };
        inputMenu.registerExtendMenuItem(R.string.ease_attach_take_pic, R.drawable.icon_take_photo, ITEM_TAKE_PICTURE, listener);
        inputMenu.registerExtendMenuItem(R.string.ease_attach_picture, R.drawable.icon_form_image_add, ITEM_PICTURE, listener);
        inputMenu.registerExtendMenuItem(R.string.ease_attach_location, R.drawable.navigation, ITEM_LOCATION, listener);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** The right button of a one-to-one chat: asks, then deletes the conversation's messages. */
    protected void emptyHistory() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.ease_clear_history)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        conversation.clearAllMessages();
                        messageList.refresh();
                    }
                })
                .show();
    }

    /** True to send a "typing" command message to the peer of a one-to-one chat, and show theirs in the title. */
    protected boolean turnOnTyping() {
        return false;
    }

    /** True when the subclass handled the "more" button; otherwise it toggles the extend items. */
    protected boolean consumeClickMoreBtn() {
        return false;
    }

    /** Closes the extend items if they are open; true when it did. */
    public boolean onBackPressed() {
        // This only closes the extend items. The kit's page handles back by finishing the
        // activity, and for a chat room it also leaves the room.
        return inputMenu != null && inputMenu.hideExtendMenu();
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    /** Sends each picture as its own message, in order. */
    protected void setMultiImageMessage(List<String> imagePaths) {
        for (String path : imagePaths) {
            sendImageMessage(path);
        }
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshOnUiThread(false);
            }

            @Override
            public void onError(int code, String error) {
                refreshOnUiThread(false);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    private void sendTypingCommand() {
        long now = System.currentTimeMillis();
        if (!turnOnTyping() || chatType != EaseConstant.CHATTYPE_SINGLE || now - lastTypingTime < TYPING_INTERVAL) {
            return;
        }
        lastTypingTime = now;
        EMMessage command = EMMessage.createSendMessage(EMMessage.Type.CMD);
        command.addBody(new EMCmdMessageBody(ACTION_TYPING_BEGIN));
        command.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(command);
    }

    /** Inserts "@name " (or "name " after an "@" already typed) for a group member and remembers the member. */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (username == null || chatType != EaseConstant.CHATTYPE_GROUP || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EaseAtMessageHelper.get().addAtUser(username);
        EaseUser user = EaseUserUtils.getUserInfo(username);
        String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username;
        inputMenu.insertText((autoAddAtSymbol ? "@" : "") + name + " ");
    }

    protected void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /** Scrolls the list to the message with this id, if the conversation has it. */
    protected void loadAndSeekToMessage(String msgId) {
        messageList.refresh();
        for (int i = 0; i < messageList.getCount(); i++) {
            if (msgId.equals(messageList.getItem(i).getMsgId())) {
                listView.setSelection(i);
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (messageList != null) {
            messageList.refresh();
        }
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onPause();
    }

    private void refreshOnUiThread(final boolean selectLast) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && messageList != null) {
                    if (selectLast) {
                        messageList.refreshSelectLast();
                    } else {
                        messageList.refresh();
                    }
                }
            }
        });
    }

    /** Messages of this conversation are shown and marked read; others only notify. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                conversation.markAllMessagesAsRead();
                refreshOnUiThread(true);
            } else {
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
        }
    }

    /** With typing on, the peer's "typing" command shows in the title for a few seconds. */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (turnOnTyping() && chatType == EaseConstant.CHATTYPE_SINGLE && toChatUsername != null
                    && toChatUsername.equals(message.getFrom()) && message.getBody() instanceof EMCmdMessageBody
                    && ACTION_TYPING_BEGIN.equals(((EMCmdMessageBody) message.getBody()).action())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded() && titleBar != null) {
                            titleBar.setTitle(getString(R.string.ease_typing));
                            handler.removeCallbacks(restoreTitle);
                            handler.postDelayed(restoreTitle, TYPING_INTERVAL);
                        }
                    }
                });
            }
        }
    }

    private final Runnable restoreTitle = new Runnable() {
        @Override
        public void run() {
            if (titleBar != null && getString(R.string.ease_typing).equals(titleBar.getTitle())) {
                titleBar.setTitle(title);
            }
        }
    };

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        refreshOnUiThread(false);
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        refreshOnUiThread(false);
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshOnUiThread(false);
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        refreshOnUiThread(false);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
