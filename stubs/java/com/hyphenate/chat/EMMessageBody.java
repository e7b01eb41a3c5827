/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the content of a message; each kind writes itself into the message's Parcel. */
package com.hyphenate.chat;

import android.os.Parcel;

public abstract class EMMessageBody {

    abstract void writeTo(Parcel out);

    static EMMessageBody readFrom(EMMessage.Type type, Parcel in) {
        switch (type) {
            case TXT:
                return new EMTextMessageBody(in.readString());
            case IMAGE:
                return new EMImageMessageBody(in.readString());
            case LOCATION:
                String address = in.readString();
                double latitude = in.readDouble();
                return new EMLocationMessageBody(address, latitude, in.readDouble());
            default:
                return new EMCmdMessageBody(in.readString());
        }
    }
}
