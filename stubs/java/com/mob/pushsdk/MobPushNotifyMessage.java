/** Stand-in for MobPush (Mob's repository), which no registry here serves: a notification message with its id, title, content and extras. */
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds a notification's id, title, content, extras and timestamp as given; the extras map is
 * shared rather than copied, and toString prints every field.
 */
public class MobPushNotifyMessage implements Serializable {

    private final String messageId;
    private final String title;
    private final String content;
    private final HashMap<String, String> extrasMap;
    private final long timestamp;

    public MobPushNotifyMessage(String messageId, String title, String content, HashMap<String, String> extrasMap,
                                long timestamp) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extrasMap = extrasMap;
        this.timestamp = timestamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{messageId='" + messageId + "', title='" + title + "', content='" + content
                + "', extrasMap=" + extrasMap + ", timestamp=" + timestamp + "}";
    }
}
