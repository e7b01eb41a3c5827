/** Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform), which no registry here serves: one position fix with its address parts and the SDK's error codes. */
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;
    /** No position is available (here: the "tencent-location.pref" setting is absent). */
    int ERROR_NETWORK = 1;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();
}
