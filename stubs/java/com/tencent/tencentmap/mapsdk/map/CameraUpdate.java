/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: a camera move, made by CameraUpdateFactory and applied by TencentMap.animateCamera. */
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
