/** Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform), which no registry here serves: the app's listener for fixes and provider status. */
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
