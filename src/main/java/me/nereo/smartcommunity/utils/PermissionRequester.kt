/*
 * Asks for one runtime permission on behalf of an Activity or Fragment and runs a Callback once it
 * is granted. requestPermission stores its arguments, then either calls back at once or asks
 * through EasyPermissionsEx with code 17. The host must forward onRequestPermissionsResult and
 * onActivityResult here. A grant runs the stored callback, a permanent denial opens settings with
 * code 18, and coming back from settings repeats the request. Only the latest arguments are kept,
 * so a second request overwrites the first.
 */
package me.nereo.smartcommunity.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.app.Fragment
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.utils.permissions.EasyPermissionsEx

class PermissionRequester : EchoOwner {
    companion object {
        private const val MY_PERMISSIONS_REQUEST_CODE = 17
        private const val REQUEST_SETTING = 18
    }

    private val mHost : Any
    private var mCallback : Callback? = null
    private var mReason : String? = null
    private var mReasonRationale : String? = null
    private var mPermission : String? = null

    constructor(activity: Activity) {
        mHost = activity
    }

    constructor(fragment: Fragment) {
        mHost = fragment
    }

    fun requestPermission(permission : String?, reason : String?, reasonRationale : String?, callback: Callback?) {
        mCallback = callback
        mPermission = permission
        mReason = reason
        mReasonRationale = reasonRationale
        if (EasyPermissionsEx.hasPermissions(requireContext(), permission)) {
            // When the permission is already held, the callback runs synchronously and no result
            // callback follows.
            callback?.call()
        }else {
            EasyPermissionsEx.requestPermissions(mHost,
                    reason,
                    MY_PERMISSIONS_REQUEST_CODE,
                    permission)
        }
    }

    private fun requireContext() : Context
            = if (mHost is Activity)
        mHost as Activity
    else if (mHost is Fragment)
        (mHost as Fragment).requireContext()
    else
        throw IllegalArgumentException("Host must be activity or fragment")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 请求权限后从设置界面返回到app，重新启动请求权限
        if (requestCode == REQUEST_SETTING) {
            // This repeats the check with the stored arguments, so a permission granted in
            // settings now triggers the callback.
            requestPermission(mPermission, mReason, mReasonRationale, mCallback)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // An empty grant array counts as a denial. A plain denial that is not permanent ends
            // silently and never calls back.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 如果用户点击了不再提示，用户拒绝权限，跳转到设置界面设置权限
                if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, mPermission)) {
                    // 设置権限
                    EasyPermissionsEx.goSettings2Permissions(mHost, mReasonRationale, "去设置", REQUEST_SETTING)
                }
            }else {
                mCallback?.call()
            }
        }
    }
}
