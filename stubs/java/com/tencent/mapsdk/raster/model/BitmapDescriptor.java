/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: a marker icon: the default pin (resource 0) or a drawable resource. */
package com.tencent.mapsdk.raster.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource, or 0 for the default pin. */
    public int getResourceId() {
        return resourceId;
    }
}
