/** Stand-in for MobPush (Mob's repository), which no registry here serves: a custom (pass-through) message with its id, content and extras. */
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds a pass-through message's id, content, extras and timestamp as given; the extras map is
 * shared, not copied, so later changes to it show here.
 */
public class MobPushCustomMessage implements Serializable {

    private final String messageId;
    private final String content;
    private final HashMap<String, String> extrasMap;
    private final long timestamp;

    public MobPushCustomMessage(String messageId, String content, HashMap<String, String> extrasMap, long timestamp) {
        this.messageId = messageId;
        this.content = content;
        this.extrasMap = extrasMap;
        this.timestamp = timestamp;
    }

    public String getMessageId() {
        return messageId;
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
        return "MobPushCustomMessage{messageId='" + messageId + "', content='" + content + "', extrasMap="
                + extrasMap + ", timestamp=" + timestamp + "}";
    }
}
