package me.nereo.smartcommunity.im.demo.domain;

/**
 * A friend invitation received from another user, as kept by InviteMessgeDao: who sent it, the
 * reason they gave, when it arrived and how it was answered.
 */
public class InviteMessage {

    /**
     * Stored by ordinal, so new values go at the end.
     */
    public enum InviteMessageStatus {
        /** received and not answered yet */
        BEINVITEED,
        /** accepted by the current user */
        AGREED,
        /** declined by the current user */
        REFUSED
    }

    private int id;
    private String from;
    private String reason;
    private long time;
    private InviteMessageStatus status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMessageStatus status) {
        this.status = status;
    }
}
