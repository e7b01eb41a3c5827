/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: a point in degrees (float, as the search service takes it). */
package com.tencent.lbssearch.object;

public class Location {
    public float lat;
    public float lng;

    public Location lat(float lat) {
        this.lat = lat;
        return this;
    }

    public Location lng(float lng) {
        this.lng = lng;
        return this;
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
