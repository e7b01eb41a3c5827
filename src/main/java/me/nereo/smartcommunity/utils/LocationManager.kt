/*
 * Gets one location fix from the Tencent location SDK and hands it to a single
 * LocationUpdateListener. The init block configures a shared request, start registers the private
 * locationListener, and that listener unregisters itself on its first onLocationChanged call.
 * onStatusUpdate sets hasPermissionDeny for certain provider and status pairs and reports
 * onPermissionError, and that flag then suppresses the location result. Call
 * setLocationUpdateListener before start, because results that arrive while the listener is null
 * are dropped.
 */
package me.nereo.smartcommunity.utils

import android.content.Context
import android.util.Log
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import me.nereo.smartcommunity.data.Address

class LocationManager(val context: Context){
    private val locationManager = TencentLocationManager.getInstance(context)
    private val request = TencentLocationRequest.create()
    private var updateListener : LocationUpdateListener? = null

    init {
        request.interval = 5000
        request.isAllowCache = false
        request.requestLevel = 3

    }

    fun setLocationUpdateListener(listener: LocationUpdateListener) {
        this.updateListener = listener
    }

    fun start() {
        locationManager.requestLocationUpdates(request, locationListener)
    }

    fun destroy() {
        locationManager.removeUpdates(locationListener)
    }

    private val locationListener = object : TencentLocationListener {
        // Every onStatusUpdate rewrites this, so only the most recent status decides whether
        // onLocationChanged reports anything.
        var hasPermissionDeny = false
        override fun onStatusUpdate(name: String, status: Int, desc: String?) {
            println("onStatusUpdate($name: String, $status: Int, $desc: String?)")
            // 定位来源被关闭或权限被拒绝

            if (
                (name == "gps" && status == 0) ||
                (name == "cell" && status == 2) ||
                (name == "wifi" && status == 2) ||
                (name == "wifi" && status == 5)
            ){
                updateListener?.onPermissionError()
                hasPermissionDeny = true
            }else {
                hasPermissionDeny = false
            }
        }

        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            println("onLocationChanged($location: TencentLocation?, $error: Int, $reason: String?)")

            // 移除监听器
            locationManager.removeUpdates(this)

            // Updates were already removed above, so a suppressed result still ends the session
            // with only onPermissionError reported.
            if (hasPermissionDeny) {
                return
            }

            if (error == TencentLocation.ERROR_OK) {
                // A fix without an address ends here with no callback; below this line location is
                // non-null.
                location?.address ?: return
                val nation = location.nation
                val province = location.province
                val city = location.city
                val district = location.district
                val address = Address(nation, province, city, district)
                Log.d("TAG", location.toString())
                updateListener?.onLocationUpdate(LocationWrapper(location.latitude, location.longitude, address, location.address))
            } else {
                // The SDK reason is not passed on and the listener gets a fixed message instead;
                // an error with a null reason reports nothing.
                reason ?: return
                updateListener?.onError("定位失败")
            }
        }
    }

}
