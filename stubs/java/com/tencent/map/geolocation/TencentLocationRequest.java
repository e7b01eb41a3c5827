/** Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform), which no registry here serves: the options of a location request (builder-style setters). */
package com.tencent.map.geolocation;

/**
 * Settings are only stored: the stub manager ignores the request, so the interval, level, cache
 * and satellite flags change nothing here.
 */
public final class TencentLocationRequest {

    private long interval = 10000;
    private int requestLevel;
    private boolean allowCache = true;
    private boolean allowDirection;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public boolean isAllowDirection() {
        return allowDirection;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    @Override
    public String toString() {
        return "TencentLocationRequest{interval=" + interval + ", requestLevel=" + requestLevel + ", allowCache="
                + allowCache + ", allowDirection=" + allowDirection + ", allowGPS=" + allowGPS + "}";
    }
}
