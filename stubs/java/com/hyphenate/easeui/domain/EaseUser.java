/** Stand-in for the EaseUI kit's EaseUser (the kit's source module, not served by any registry): a chat user's id with the nickname, avatar and initial letter the lists show; Parcelable because ImUser carries it. */
package com.hyphenate.easeui.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The username is fixed at construction; nickname, avatar and initial letter can be set. This stub
 * has no equals or hashCode, so two instances with one username count as different in lists and
 * sets. The EaseUI kit's class compares them by username.
 */
public class EaseUser implements Parcelable {
    private final String username;
    private String nickname;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** Set by EaseCommonUtils.setUserInitialLetter. */
    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    @Override
    public String toString() {
        return nickname == null ? username : nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(initialLetter);
    }

    public static final Creator<EaseUser> CREATOR = new Creator<EaseUser>() {
        @Override
        public EaseUser createFromParcel(Parcel in) {
            EaseUser user = new EaseUser(in.readString());
            user.nickname = in.readString();
            user.avatar = in.readString();
            user.initialLetter = in.readString();
            return user;
        }

        @Override
        public EaseUser[] newArray(int size) {
            return new EaseUser[size];
        }
    };
}
