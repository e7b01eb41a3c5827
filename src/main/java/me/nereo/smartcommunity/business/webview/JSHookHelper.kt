/*
 * Defines the screen actions that JSHook forwards page requests to. CameraType selects which
 * capture the camera actions perform, and openUrl is how results reach the page.
 */
package me.nereo.smartcommunity.business.webview

interface JSHookHelper {
    fun setRefreshEnable(enable: Boolean)
    fun initMenu(text: String, url: String, openInNewPage: Boolean, callback: JSHookCallback? = null)
    fun setMenuVisible(b: Boolean)
    fun showCamera(type: CameraType, callback: JSHookCallback)
    fun setCameraType(type: CameraType): Boolean
    fun getLocation()
    fun openUrl(url: String)
    enum class CameraType constructor(value: Int) {
        FACE(1),
        IDCARD(2),
        ATT(3),
        DEFAULT(0)
    }
}
