/** Stand-in for the Tencent raster map SDK (lbs.qq.com jar), which no registry here serves: the map's UI settings; the app only holds it. */
package com.tencent.tencentmap.mapsdk.map;

public final class UiSettings {

    UiSettings() {
    }
}
