/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the text of a text message. */
package com.hyphenate.chat;

import android.os.Parcel;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(message);
    }
}
