/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: makes marker icons (the default pin or a drawable resource). */
package com.tencent.mapsdk.raster.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
