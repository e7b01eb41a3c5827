/*
 * Shows the image messages of one conversation either as a thumbnail grid or as a large-image
 * view. Both are fragments in one container, and each back-stack entry is named with its
 * fragment's tag. The start intent picks the conversation and the chat type, and in mode it also
 * picks a message to open large at once. Once the main queue is idle, loadData checks the storage
 * permission and starts EaseLoadImageAllTask, which calls back through MessageListHelper.
 * showLoading and hideLoading reach the fragment named by currentTag, setImageList stores the
 * result, and initData hands it to every fragment.
 */
package com.hyphenate.easeui.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.callbacks.LoadingHelper;
import com.hyphenate.easeui.callbacks.MessageListHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseLoadImageAllTask;
import com.hyphenate.easeui.widget.EaseChatImageList;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.nereo.utils.permissions.EasyPermissionsEx;

/**
 * 图片查看
 */

public class EaseViewImageAllActivity extends EaseBaseActivity implements MessageListHelper {

    /**
     * 根据传入的消息id,回显传入的数据,否则不回显
     */
    public static final String EXTRA_MODE = "extra_mode";
    /**
     * Id of the message to select; open reads it from the message it is given, so that message
     * must not be null.
     */
    public static final String EXTRA_MSG_ID = "extra_msg_id";
    private static final int REQUEST_STORAGE = 16;

    private String toChatUsername;
    private int chatType;
    private boolean isVisitAll;
    /**
     * Id of the image to show large; it is set from the intent and by showBigImage, and fragments
     * read it through getMsgIdSelected. Null means nothing is selected.
     */
    private String msgIdSelected;
    /**
     * Null until the first setImageList, so getImageList returns null before loading finishes.
     */
    private List<EMMessage> mImageList;
    /**
     * True opens the large-image view first; false opens the grid.
     */
    private boolean mode;

    private SwipeRefreshLayout swipeRefreshLayout;
    private EaseTitleBar titleBar;
    private ImageView viewAllBtn;
    private ViewGroup listView;
    protected EaseChatImageList messageList;
    private ImageView downloadBtn;
    /**
     * Tag of the fragment treated as showing, which is also the name of its back-stack entry;
     * onKeyDown and onCreate rely on that to restore it.
     */
    private String currentTag;
    private EMConversation conversation;

    @Override
    public List<EMMessage> getImageList() {
        return mImageList;
    }

    @Override
    public void setImageList(List<EMMessage> mImageList) {
        // Keeps its own list and only replaces its content, so later changes to the caller's list
        // are not seen; a null argument leaves the list empty.
        if (this.mImageList == null) {
            this.mImageList = new ArrayList<>();
        }
        this.mImageList.clear();
        if (mImageList != null) {
            this.mImageList.addAll(mImageList);
        }
    }

    @Override
    public String getMsgIdSelected() {
        return msgIdSelected;
    }

    @Override
    public void showBigImage(EMMessage msgIdSelected) {
        // The selection is stored before the early return below, so a call made while the large
        // view is already showing still changes the selected id.
        if (msgIdSelected != null) {
            this.msgIdSelected = msgIdSelected.getMsgId();
        } else {
            this.msgIdSelected = null;
        }
        String simpleName = EaseViewBigImageAllFragment.class.getSimpleName();
        if (simpleName.equals(currentTag)) {
            return;
        }
        // An instance already registered under this tag is put back with replace; otherwise a new
        // one is added. Both paths push a back-stack entry named with the tag.
        EaseViewBigImageAllFragment fragment = (EaseViewBigImageAllFragment) getSupportFragmentManager().findFragmentByTag(simpleName);
        if (fragment == null) {
            fragment = EaseViewBigImageAllFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, simpleName).addToBackStack(simpleName).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, simpleName).addToBackStack(simpleName).commitAllowingStateLoss();
        }
        currentTag = simpleName;
    }

    @Override
    public void showImageAll() {
        String simpleName = EaseViewImageAllFragment.class.getSimpleName();
        if (simpleName.equals(currentTag)) return;
        EaseViewImageAllFragment imageAllFragment = (EaseViewImageAllFragment) getSupportFragmentManager().findFragmentByTag(simpleName);
        if (imageAllFragment == null) {
            imageAllFragment = EaseViewImageAllFragment.newInstance();
            // 移除大图页面
            getSupportFragmentManager().popBackStackImmediate(EaseViewBigImageAllFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction().add(R.id.container, imageAllFragment, simpleName).addToBackStack(simpleName).commitAllowingStateLoss();
        } else {
            // With a grid already in the stack, flag 0 pops every entry above it and keeps the
            // grid's own entry.
            getSupportFragmentManager().popBackStackImmediate(simpleName, 0);
        }
        currentTag = simpleName;
    }

    @Override
    public void showLoading() {
        // Nothing is forwarded before any fragment has been shown, or when the current fragment is
        // not a LoadingHelper.
        if (TextUtils.isEmpty(currentTag)) return;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        if (fragment != null && fragment instanceof LoadingHelper) {
            ((LoadingHelper) fragment).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (TextUtils.isEmpty(currentTag)) return;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        if (fragment != null && fragment instanceof LoadingHelper) {
            ((LoadingHelper) fragment).hideLoading();
        }
    }

    @Override
    public void loadData() {
        // Loading waits for the write permission; if it has to be asked for, the answer arrives in
        // onRequestPermissionsResult, which starts the same load.
        if (EasyPermissionsEx.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImageList();
        } else {
            EasyPermissionsEx.requestPermissions(this, "需要读写您的外部存储来保存图片", REQUEST_STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    public static void open(Context context, String toChatUsername, int chatType, boolean mode, EMMessage message) {
        Intent intent = new Intent(context, EaseViewImageAllActivity.class);
        intent.putExtra("userId", toChatUsername);
        intent.putExtra("chatType", chatType);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_MSG_ID, message.getMsgId());
        context.startActivity(intent);
    }

    /**
     * Chat type is encoded as 2 for a group, 3 for a chat room and 1 otherwise. For one-to-one
     * chat the peer is whichever of sender and receiver is not the signed-in user. This path
     * always opens in large-image mode on the given message.
     */
    public static void openWithEMMessage(Context context, EMMessage emMessage) {
        Intent intent = new Intent(context, EaseViewImageAllActivity.class);
        if (emMessage.getChatType() == EMMessage.ChatType.GroupChat) {
            intent.putExtra("userId", emMessage.getTo());
            intent.putExtra("chatType", 2);
        } else if (emMessage.getChatType() == EMMessage.ChatType.ChatRoom) {
            intent.putExtra("userId", emMessage.getTo());
            intent.putExtra("chatType", 3);
        } else {
            String toChatUsername = EMClient.getInstance().getCurrentUser().equals(emMessage.getFrom()) ? emMessage.getTo() : emMessage.getFrom();
            intent.putExtra("userId", toChatUsername);
            intent.putExtra("chatType", 1);
        }
        intent.putExtra(EXTRA_MODE, true);
        intent.putExtra(EXTRA_MSG_ID, emMessage.getMsgId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_view_image_all);
        //get user id or group id
        toChatUsername = getIntent().getStringExtra("userId");
        chatType = getIntent().getIntExtra("chatType", 1);
        mode = getIntent().getBooleanExtra(EXTRA_MODE, false);
        msgIdSelected = getIntent().getStringExtra(EXTRA_MSG_ID);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        initView();
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager brings back the fragments itself, so only
        // currentTag is recovered, from the top back-stack entry; adding fragments again here
        // would stack duplicates.
        if (savedInstanceState != null && fm.getBackStackEntryCount() > 0) {
            currentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
        } else if (mode) {
            // If the message is not found, showBigImage receives null and clears the selection.
            EMMessage message = conversation.getMessage(msgIdSelected, true);
            showBigImage(message);
        } else {
            showImageAll();
        }
        // Returning false removes the handler after its first run. The data is therefore loaded
        // once, at the first idle moment of the main queue, after the initial fragment transaction
        // has been queued.
        MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                loadData();
                return false;
            }
        };
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    protected void initView() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // Only the first result is checked, matching the single permission that was asked for.
            // If it is denied but not permanently blocked, nothing happens and the list stays
            // unloaded until loadData runs again.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImageList();
            } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 弹框提示，并跳转到设置对话框
                EasyPermissionsEx.goSettings2Permissions(this, "需要读写您的外部存储来保存图片,但是该权限被禁止,您可以到设置中更改", "去设置", 0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //back event
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // With two or more entries, the top one is popped and currentTag follows the new top.
            // With one entry left, the activity finishes instead of emptying the container. The
            // key is consumed in both cases.
            if (supportFragmentManager.getBackStackEntryCount() > 1) {
                supportFragmentManager.popBackStackImmediate();
                int count = supportFragmentManager.getBackStackEntryCount() - 1;
                currentTag = supportFragmentManager.getBackStackEntryAt(count).getName();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadImageList() {
        // The conversation is fetched again here if the field is still null when loading starts.
        if (conversation == null) {
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        }
        EaseLoadImageAllTask task = new EaseLoadImageAllTask(conversation, this);
        // Above API level 10 the task runs on the shared thread pool instead of the serial
        // executor.
        if (Build.VERSION.SDK_INT > 10) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            task.execute();
        }
    }

    @Override
    public void initData() {
        // Every fragment that is a LoadingHelper is told to rebuild from the current list, not
        // only the one named by currentTag.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof LoadingHelper) {
                    ((LoadingHelper) fragment).initData();
                }
            }
        }
    }
}
