/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): a chat message with its body, attributes, direction and status; Parcelable so it can travel in Intent extras. */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A chat message kept in memory. The create methods set the sender, recipient and body, and
 * copyReceived gives the receiving side's copy. writeToParcel and the Parcel constructor must
 * write and read the fields in the same order.
 */
public class EMMessage implements Parcelable {

    /**
     * Only four message kinds exist in this stub. The Hyphenate SDK's EMMessage.Type also has
     * VOICE, VIDEO and FILE.
     */
    public enum Type { TXT, IMAGE, LOCATION, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private String msgId;
    private final Type type;
    private EMMessageBody body;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private String from;
    private String to;
    private long msgTime;
    private volatile Status status = Status.CREATE;
    private volatile boolean unread;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private transient volatile EMCallBack callback;

    private EMMessage(Type type, Direct direct) {
        this.msgId = EMClient.nextId();
        this.type = type;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.to = to;
        return message;
    }

    /** Null when the file does not exist. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        if (filePath == null || !new File(filePath).exists()) {
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(new File(filePath)));
        message.to = to;
        return message;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        EMMessage message = createSendMessage(Type.LOCATION);
        message.addBody(new EMLocationMessageBody(address, latitude, longitude));
        message.to = to;
        return message;
    }

    /** The copy another account's store keeps of a message sent to it. */
    EMMessage copyReceived() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.body = body;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.status = Status.SUCCESS;
        copy.unread = true;
        copy.attributes.putAll(attributes);
        return copy;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public Map<String, Object> ext() {
        synchronized (attributes) {
            return new HashMap<>(attributes);
        }
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The peer of a one-to-one chat, or the group or chat room id. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    /**
     * This stub can store only String and boolean values. The Hyphenate SDK's setAttribute also
     * accepts int, long and JSON values.
     */
    public void setAttribute(String attribute, String value) {
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    public void setAttribute(String attribute, boolean value) {
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        synchronized (attributes) {
            Object value = attributes.get(attribute);
            if (!attributes.containsKey(attribute) || (value != null && !(value instanceof String))) {
                throw new HyphenateException(EMClient.ATTRIBUTE_NOT_FOUND, "attribute " + attribute + " not found");
            }
            return (String) value;
        }
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        synchronized (attributes) {
            Object value = attributes.get(attribute);
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    EMCallBack statusCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(msgId);
        out.writeString(type.name());
        out.writeString(chatType.name());
        out.writeString(direct.name());
        out.writeString(from);
        out.writeString(to);
        out.writeLong(msgTime);
        out.writeString(status.name());
        out.writeInt(unread ? 1 : 0);
        Map<String, Object> ext = ext();
        out.writeInt(ext.size());
        for (Map.Entry<String, Object> entry : ext.entrySet()) {
            out.writeString(entry.getKey());
            out.writeValue(entry.getValue());
        }
        out.writeInt(body == null ? 0 : 1);
        if (body != null) {
            body.writeTo(out);
        }
    }

    private EMMessage(Parcel in) {
        msgId = in.readString();
        type = Type.valueOf(in.readString());
        chatType = ChatType.valueOf(in.readString());
        direct = Direct.valueOf(in.readString());
        from = in.readString();
        to = in.readString();
        msgTime = in.readLong();
        status = Status.valueOf(in.readString());
        unread = in.readInt() == 1;
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String key = in.readString();
            attributes.put(key, in.readValue(EMMessage.class.getClassLoader()));
        }
        if (in.readInt() == 1) {
            body = EMMessageBody.readFrom(type, in);
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", type:" + type + ", id:" + msgId + "}";
    }
}
