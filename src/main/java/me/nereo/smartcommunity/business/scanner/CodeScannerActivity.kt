/*
 * Scans QR codes on top of CaptureActivity, adding a title, a back button that closes the screen,
 * and a flash toggle whose icon follows isFlashOn. onCreate looks up title_text, back_btn and
 * light_btn after super.onCreate, so the layout from getLayoutId must contain them. When the
 * camera permission is missing it is requested on entry, and onRequestPermissionsResult acts only
 * on a permanent refusal by offering the settings screen. Subclasses change the screen through
 * getTitleText and getLayoutId.
 */
package me.nereo.smartcommunity.business.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cndreamhunt.Community.R
import com.king.zxing.CaptureActivity

import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * 二维码扫描
 */
open class CodeScannerActivity : CaptureActivity() {

    /**
     * Torch state; false on each new instance and flipped by the light button only when the device
     * reports a flash.
     */
    var isFlashOn: Boolean = false
    lateinit var light_btn: ImageView

    companion object {

        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private const val REQUEST_CAMERA = 290

        fun openForResult(activity: FragmentActivity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, CodeScannerActivity::class.java),
                requestCode
            )
        }

        /**
         * Fragment overload, so the result is delivered to the fragment's onActivityResult rather
         * than only the host activity's.
         */
        fun openForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(
                    fragment.requireContext(),
                    CodeScannerActivity::class.java
                ),
                requestCode
            )
        }
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        val title_text = findViewById<TextView>(R.id.title_text)
        title_text.text = getTitleText()
        val back_btn = findViewById<View>(R.id.back_btn)
        back_btn.setOnClickListener {
            finish()
        }
        light_btn = findViewById<ImageView>(me.nereo.smartcommunity.R.id.light_btn)
        initFlashStatus()
        light_btn.setOnClickListener {
            // Without a flash the click is ignored and the icon stays off. The flag is flipped
            // before initFlashStatus so the icon and the torch both show the new state.
            if (hasFlash()) {
                isFlashOn = !isFlashOn
                initFlashStatus()
                cameraManager.setTorch(isFlashOn)
            }
        }
        // onCreate does not wait for the answer; the outcome arrives in
        // onRequestPermissionsResult.
        if (!EasyPermissionsEx.hasPermissions(this, CAMERA_PERMISSION)) {
            EasyPermissionsEx.requestPermissions(
                this,
                "二维码扫描需要使用您的摄像头",
                REQUEST_CAMERA,
                CAMERA_PERMISSION
            )
        }
    }


    private fun initFlashStatus() {
        if (isFlashOn) {
            light_btn.setImageResource(me.nereo.smartcommunity.R.drawable.icon_zxing_light_on)
        } else {
            light_btn.setImageResource(me.nereo.smartcommunity.R.drawable.icon_zxing_light_off)
        }
    }

    open fun getTitleText() : String {
        return resources.getString(me.nereo.smartcommunity.R.string.scan)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA -> {
                // An empty grantResults means the request was interrupted and is handled like a
                // denial. A plain denial does nothing more; only a permanent one leads to the
                // settings prompt.
                if (grantResults.isEmpty() || grantResults.get(0) != PackageManager.PERMISSION_GRANTED) {
                    if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, CAMERA_PERMISSION)) { // “不再提示”后的操作
                        EasyPermissionsEx.goSettings2Permissions(
                            this,
                            "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改",
                            "去设置",
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the device feature, not the camera that is currently open.
     */
    fun hasFlash(): Boolean {
        return getApplicationContext().packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun getLayoutId(): Int {
        return me.nereo.smartcommunity.R.layout.activity_scanner
    }
}
