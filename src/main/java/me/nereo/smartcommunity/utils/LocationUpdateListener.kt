/*
 * Callbacks that LocationManager uses to report a fix, a permission problem or a failure.
 */
package me.nereo.smartcommunity.utils

/**
 * Listen location change
 */
interface LocationUpdateListener {
    fun onPermissionError()
    fun onError(message: String)
    fun onLocationUpdate(locationData: LocationWrapper)
}
