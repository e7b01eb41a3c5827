/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the address and coordinates of a location message. */
package com.hyphenate.chat;

import android.os.Parcel;

public class EMLocationMessageBody extends EMMessageBody {

    private final String address;
    private final double latitude;
    private final double longitude;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(address);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }
}
