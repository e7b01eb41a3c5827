/*
 * Exposes methods to page JavaScript through a WebView bridge and passes each request to a
 * JSHookHelper, which owns the screen's refresh, menu, camera and location actions. Calls whose
 * result comes later, such as camera captures and menu taps, take the name of a page function. The
 * helper's callback hands its text to excute, which builds a javascript: URL and sends it back to
 * the page through helper.openUrl. The initCamera methods only preselect a camera type and return
 * the helper's answer.
 */
package me.nereo.smartcommunity.business.webview

import android.support.v4.app.FragmentActivity
import android.webkit.JavascriptInterface

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.utils.versionCode
import me.nereo.smartcommunity.utils.versionName

class JSHook(val activity: FragmentActivity,
             val helper: JSHookHelper) {
    @JavascriptInterface
    fun getVersionCode(): Int {
        return MyApplication.instance.versionCode
    }

    @JavascriptInterface
    fun getVersionName(): String {
        return MyApplication.instance.versionName
    }

    @JavascriptInterface
    fun setRefreshEnable(enable: Boolean) {
        helper.setRefreshEnable(enable)
    }

    @JavascriptInterface
    fun openCameraForFace(funName: String) {
        // Once the helper delivers the face capture result, the page function named by funName is
        // called with it; the ID card and ATT captures use the same pattern.
        helper.showCamera(JSHookHelper.CameraType.FACE, object : JSHookCallback{
            override fun call(paramStr: String?) {
                excute(funName, paramStr)
            }
        })
    }

    @JavascriptInterface
    fun openCameraForIDCard(funName: String) {
        helper.showCamera(JSHookHelper.CameraType.IDCARD, object : JSHookCallback{
            override fun call(paramStr: String?) {
                excute(funName, paramStr)
            }
        })
    }

    @JavascriptInterface
    fun initCameraForFace(): Boolean {
        return helper.setCameraType(JSHookHelper.CameraType.FACE)
    }

    @JavascriptInterface
    fun initCameraForIDCard(): Boolean {
        return helper.setCameraType(JSHookHelper.CameraType.IDCARD)
    }

    @JavascriptInterface
    fun initCameraForATT(): Boolean {
        return helper.setCameraType(JSHookHelper.CameraType.ATT)
    }

    /**
     * js的function名称和参数拼接为可执行语句,
     * paramStr为空字符串则执行funName(),否则执行funName(paramStr)
     */
    fun excute(funName: String, paramStr: String? = null) {
        // A null paramStr is not treated as empty: with funName "onResult", null gives
        // "javascript:onResult(null)" and "'ok'" gives "javascript:onResult('ok')". paramStr is
        // inserted as raw script text, so it must already be a valid JavaScript expression.
        val commend = if (paramStr != null && paramStr.isEmpty()) {
            "javascript:$funName()"
        } else {
            "javascript:$funName($paramStr)"
        }
        helper.openUrl(commend)
    }

    @JavascriptInterface
    fun initMenu(text: String, url: String, openInNewPage: Boolean) {
        helper.initMenu(text, url, openInNewPage)
    }

    @JavascriptInterface
    fun initMenu(text: String, url: String, openInNewPage: Boolean, funName: String) {
        // This overload also lets a menu tap call the page function funName, through the same
        // excute path.
        helper.initMenu(text, url, openInNewPage,object : JSHookCallback{
            override fun call(paramStr: String?) {
                excute(funName, paramStr)
            }
        })
    }

    @JavascriptInterface
    fun showMenu() {
        helper.setMenuVisible(true)
    }

    @JavascriptInterface
    fun hideMenu() {
        helper.setMenuVisible(false)
    }

    @JavascriptInterface
    fun getLocation() {
        helper.getLocation()
    }

    @JavascriptInterface
    fun CallCamreaOnResult(funName: String) {
        helper.showCamera(JSHookHelper.CameraType.ATT, object : JSHookCallback {
            override fun call(paramStr: String?) {
                excute(funName, paramStr)
            }
        })
    }
}
