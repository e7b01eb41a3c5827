/** Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform), which no registry here serves: reads the device position from SharedPreferences "tencent-location.pref" and gives it to the listener once per request on the main looper (ERROR_NETWORK when absent); removeUpdates stops delivery. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {

    /** Name of the SharedPreferences file that holds the position (see the keys below). */
    public static final String PREFS = "tencent-location.pref";

    private static TencentLocationManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Registered listeners and the delivery pending for each. */
    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // One per application: a new application (a new process) reads its own setting.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers the listener and schedules one delivery of the current position; returns 0. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        // Unlike the SDK, which keeps sending fixes at the request's interval until removeUpdates,
        // this stub ignores the request and sends one fix per call; a repeat call for the same
        // listener cancels the earlier pending delivery.
        synchronized (pending) {
            Runnable previous = pending.remove(listener);
            if (previous != null) {
                main.removeCallbacks(previous);
            }
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    synchronized (pending) {
                        if (pending.get(listener) != this) {
                            return;
                        }
                    }
                    // The position comes from strings in the PREFS setting, not from satellite,
                    // network or cell data; a missing or unparsable latitude or longitude gives a
                    // null location with ERROR_NETWORK.
                    Fix fix = readFix();
                    if (fix != null) {
                        listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
                    } else {
                        listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location");
                    }
                }
            };
            pending.put(listener, delivery);
            main.post(delivery);
        }
        // This stub always returns 0, meaning success; the SDK can return nonzero codes for
        // failures at registration.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            Runnable delivery = pending.remove(listener);
            if (delivery != null) {
                main.removeCallbacks(delivery);
            }
        }
    }

    /** The position in the setting, or null when latitude or longitude is absent or not a number. */
    private Fix readFix() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String latitude = prefs.getString("latitude", null);
        String longitude = prefs.getString("longitude", null);
        if (latitude == null || longitude == null) {
            return null;
        }
        try {
            return new Fix(Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()),
                    parseFloat(prefs.getString("accuracy", null)), parseFloat(prefs.getString("bearing", null)),
                    prefs.getString("nation", null), prefs.getString("province", null),
                    prefs.getString("city", null), prefs.getString("district", null),
                    prefs.getString("address", null));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static float parseFloat(String value) {
        return value == null ? 0f : Float.parseFloat(value.trim());
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final float accuracy;
        private final float bearing;
        private final String nation;
        private final String province;
        private final String city;
        private final String district;
        private final String address;

        Fix(double latitude, double longitude, float accuracy, float bearing, String nation, String province,
            String city, String district, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.bearing = bearing;
            this.nation = nation;
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return accuracy;
        }

        @Override
        public float getBearing() {
            return bearing;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getNation() {
            return nation;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String toString() {
            return "TencentLocation{latitude=" + latitude + ", longitude=" + longitude + ", accuracy=" + accuracy
                    + ", bearing=" + bearing + ", nation=" + nation + ", province=" + province + ", city=" + city
                    + ", district=" + district + ", address=" + address + "}";
        }
    }
}
