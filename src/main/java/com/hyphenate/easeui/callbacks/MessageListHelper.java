/*
 * Adds to the loading contract: message loading, a readable and replaceable list of image
 * messages, big-image display and the selected message ID.
 */
package com.hyphenate.easeui.callbacks;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface MessageListHelper extends LoadingHelper {
    void showBigImage(EMMessage result);

    List<EMMessage> getImageList();

    void setImageList(List<EMMessage> result);

    void showImageAll();

    void loadData();

    String getMsgIdSelected();

}
