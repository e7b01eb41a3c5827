/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: makes camera moves. */
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
