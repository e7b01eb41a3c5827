/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: Web Mercator projection between LatLng and world pixels at a zoom level. */
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;

final class Mercator {

    private static final double MAX_LATITUDE = 85.05112878;
    private static final double EARTH_RADIUS = 6378137.0;

    private Mercator() {
    }

    /** Size of the whole world in pixels at this zoom, with tiles of tileSize pixels. */
    static double worldSize(float zoom, float tileSize) {
        return tileSize * Math.pow(2, zoom);
    }

    static double x(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    static double y(double latitude, double worldSize) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }

    static LatLng latLng(double x, double y, double worldSize) {
        double longitude = x / worldSize * 360.0 - 180.0;
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double n = Math.PI * (1 - 2 * y / worldSize);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)), longitude);
    }

    /** Pixels covering one metre on the ground at this latitude. */
    static double pixelsPerMetre(double latitude, double worldSize) {
        return worldSize / (2 * Math.PI * EARTH_RADIUS * Math.cos(Math.toRadians(latitude)));
    }
}
