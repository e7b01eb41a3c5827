/** Stand-in for the Xiaomi push SDK (MiPush_SDK_Client jar), which no registry here serves: one pushed message (content and payload), carried in the receiver's broadcast. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private String messageId;
    private String content;
    private String title;
    private String description;

    public MiPushMessage() {
    }

    public MiPushMessage(String messageId, String title, String description, String content) {
        this.messageId = messageId;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", title=" + title + ", description=" + description
                + ", content=" + content + "}";
    }
}
