/*
 * Collects every image message of a conversation on a background thread and hands the list to a
 * MessageListHelper on the main thread. It first filters the messages already in memory, then
 * loads the older remainder from the database and puts those images in front. The helper's loading
 * state is shown before the work and hidden afterwards. The result is delivered no sooner than
 * about one second after the task was created.
 */
package com.hyphenate.easeui.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.callbacks.MessageListHelper;

import java.util.ArrayList;
import java.util.List;

public class EaseLoadImageAllTask extends AsyncTask<Void, Void, List<EMMessage>> {

    private static final String TAG = EaseLoadImageAllTask.class.getSimpleName();
    private final EMConversation conversation;
    private final MessageListHelper helper;
    /**
     * Taken at construction, not at execution, so time spent waiting in the queue counts toward
     * the minimum display time.
     */
    private final long beginTime = System.currentTimeMillis();

    public EaseLoadImageAllTask(EMConversation conversation, MessageListHelper helper) {
        this.conversation = conversation;
        this.helper = helper;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        helper.showLoading();
    }

    @Override
    protected List<EMMessage> doInBackground(Void... params) {
        List<EMMessage> imageList = new ArrayList<>();

        String msgid = null;
        List<EMMessage> loadedImage = conversation.getAllMessages();
        int allMsgCount = conversation.getAllMsgCount();
        int count = loadedImage == null ? 0 : loadedImage.size();
        for (int i = 0; i < count; i++) {
            EMMessage emMessage = loadedImage.get(i);
            if (emMessage.getType() == EMMessage.Type.IMAGE) {
                imageList.add(emMessage);
            }
        }
        // Example: 20 messages in total with 5 in memory asks for 15 more before the oldest loaded
        // message; with none in memory the anchor id stays null.
        if (count < conversation.getAllMsgCount()) {
            // 获取更多数据
            if (loadedImage != null && loadedImage.size() > 0) {
                msgid = loadedImage.get(0).getMsgId();
            }
            List<EMMessage> allMsgs = conversation.loadMoreMsgFromDB(msgid, allMsgCount - count);
            count = allMsgs == null ? 0 : allMsgs.size();
            int pos = 0;
            for (int i = 0; i < count; i++) {
                EMMessage emMessage = allMsgs.get(i);
                if (emMessage.getType() == EMMessage.Type.IMAGE) {
                    // pos keeps the loaded images in the order they were returned while placing
                    // all of them ahead of the in-memory images.
                    imageList.add(pos++, emMessage);
                }
            }
        }
        return imageList;
    }

    @Override
    protected void onPostExecute(final List<EMMessage> emMessages) {
        long endTime = System.currentTimeMillis();
        long timeConsuming = endTime - beginTime;
        // Keeps the loading state up for about one second: 300 ms of work gives a 700 ms delay,
        // while 1500 ms gives -500, which is replaced by 200.
        long delay = 1000 - timeConsuming;
        Log.d(TAG, "耗时：" + (2000 - delay) + "ms");
        if (delay < 0) delay = 200;
        // The Handler is created here on the main thread, so the runnable runs there; the list is
        // stored before initData so that fragments read the new list.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                helper.hideLoading();
                helper.setImageList(emMessages);
                helper.initData();
            }
        }, delay);

    }


}
