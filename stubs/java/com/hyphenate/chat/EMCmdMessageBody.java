/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the action of a command message. */
package com.hyphenate.chat;

import android.os.Parcel;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(action);
    }
}
