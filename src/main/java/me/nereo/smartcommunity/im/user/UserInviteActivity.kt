/*
 * Shows a contact's phone, name, blurred avatar backdrop and rounded avatar, and offers a single
 * button that invites friends through QQ or WeChat using ShareSDK. Callers start it through one of
 * the companion open overloads, which pack a ContactData into the intent. onCreate reads that data
 * back and binds it. A button tap first checks the storage read permission. The share dialog opens
 * either at once or after the permission result arrives. Each platform picked in the dialog then
 * leads to a shareTo call that posts an app link with the platform's own parameters.
 */
package me.nereo.smartcommunity.im.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File
import java.util.HashMap

import jp.wasabeef.glide.transformations.BlurTransformation

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.saveBitmapToFile
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomShareDialog
import me.nereo.smartcommunity.widgets.LabelValueView
import me.nereo.smartcommunity.widgets.SharePlatform
import me.nereo.smartcommunity.widgets.SharePlatformClicked
import me.nereo.utils.permissions.EasyPermissionsEx

class UserInviteActivity : BaseActivity() {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to tell this storage request apart
         * from others. Only the read permission is requested.
         */
        private const val REQUEST_STORAGE = 18
        private val storagePermissionsList = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * Key for the ContactData parcelable. Both open overloads write it, and onCreate and
         * showBottomShareDialogInternal read it back.
         */
        private const val EXTRA_DATA = "extra_data"

        /**
         * 打开页面需要两个参数
         *
         * @param data 页面展示数据
         */
        fun open(fragment: Fragment, data: ContactData, requestCode: Int = 0) {
            // requireContext throws when the fragment is not attached, so this overload must be
            // called while the fragment is added. The result returns to the fragment with
            // requestCode, which defaults to 0.
            val intent = Intent(fragment.requireContext(), UserInviteActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 打开页面需要两个参数
         *
         * @param data 页面展示数据
         */
        fun open(activity: FragmentActivity, data: ContactData, requestCode: Int = 0) {
            val intent = Intent(activity, UserInviteActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_user_invite)
        // The page expects to be started through open. bindUiData reads fields of this value
        // directly, so the extra has to be present.
        val data = intent.getParcelableExtra<ContactData>(EXTRA_DATA)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            // The back button is the only place this class sets a result, and it always reports
            // cancellation.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<Button>(R.id.single_button).apply {
            visibility = View.VISIBLE
            text = resources.getString(R.string.invite_friends)
        }

        findViewById<Button>(R.id.single_button).setBackgroundResource(R.drawable.login_btn_bg)
        // A tap does not open the dialog directly. It goes through the permission check in
        // showBottomShareDialog.
        findViewById<Button>(R.id.single_button).setOnClickListener {
            showBottomShareDialog()
        }

        // 设置页面数据
        bindUiData(data)

    }

    /**
     * 显示底部分享shiao
     */
    private fun showBottomShareDialog() {
        // If the permission is already held, the dialog shows now. Otherwise it shows later from
        // onRequestPermissionsResult, once the user grants it.
        if (EasyPermissionsEx.hasPermissions(this, *storagePermissionsList)) {
            showBottomShareDialogInternal()
        } else {
            EasyPermissionsEx.requestPermissions(
                this,
                "需要读写您的外部存储来分享图片",
                REQUEST_STORAGE,
                *storagePermissionsList
            )
        }
    }

    /**
     * 显示底部分享shiao
     */
    private fun showBottomShareDialogInternal() {
        val data = intent.getParcelableExtra<ContactData>(EXTRA_DATA)
        val bottomDialog = BottomShareDialog()
        // Every platform tapped in the dialog goes to the single-argument shareTo, which shares
        // the link rather than an image file.
        bottomDialog.setSharePlatformClicked(object : SharePlatformClicked {
            override fun onClick(platform: SharePlatform) {
                shareTo(platform)
            }
        })
        bottomDialog.show(supportFragmentManager, "BottomShareDialog")
    }

    /**
     * Renders the content_data view into an ARGB_8888 bitmap of its measured size. It must run
     * after layout, because Bitmap.createBitmap throws when the width or height is zero.
     */
    private fun createShareImage(phone: String): String {
        val bitmap = Bitmap.createBitmap(
            findViewById<FrameLayout>(R.id.content_data).measuredWidth,
            findViewById<FrameLayout>(R.id.content_data).measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        findViewById<FrameLayout>(R.id.content_data).draw(canvas)

        // The file name is keyed by phone inside the external cache. When a file with that name
        // already exists, it is returned as is and the new render is not written.
        val file = File(externalCacheDir, "share-${phone}.png")
        if (!file.exists()) {
            bitmap.saveBitmapToFile(file, Bitmap.CompressFormat.PNG)
        }

        return file.absolutePath
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE) {
            // Only one permission is requested, so grantResults[0] is its sole entry. An empty
            // array means the request was interrupted and is treated like a denial.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                showBottomShareDialogInternal()
            } else {
                // A plain denial does nothing more, so the next tap asks again. A permanent denial
                // sends the user toward system settings instead.
                if(EasyPermissionsEx.somePermissionPermanentlyDenied(this, *storagePermissionsList)){
                    EasyPermissionsEx.goSettings2Permissions(
                        this,
                        "需要读写您的外部存储来分享图片,但是该权限被禁止,您可以到设置中更改",
                        resources.getString(R.string.go_to_set),
                        0
                    )
                }
            }
        }
    }


    /**
     * Image variant: QQ receives only the file path, while WeChat also gets SHARE_IMAGE as its
     * share type. Other platforms fall through silently.
     */
    private fun shareTo(imageFilePath: String, platform: SharePlatform) {
        val listener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, response: HashMap<String, Any>?) {
                showToast(resources.getString(R.string.share_success))
            }

            override fun onCancel(platform: Platform?, action: Int) {
                showToast(resources.getString(R.string.share_cancel))
            }

            override fun onError(platform: Platform?, action: Int, errorCause: Throwable?) {
                showToast(resources.getString(R.string.share_failed))
            }
        }
        if (SharePlatform.QQ == platform) {
            // The QQ platform is looked up by the enum constant's name, so that name must match
            // ShareSDK's platform name. WeChat uses Wechat.NAME instead.
            val q = ShareSDK.getPlatform(SharePlatform.QQ.name)
            q.platformActionListener = listener
            val qqParams = Platform.ShareParams()
            qqParams.setImagePath(imageFilePath)
            q.share(qqParams)
        } else if (SharePlatform.WEICHAT == platform) {
            val wx = ShareSDK.getPlatform(Wechat.NAME)
            wx.platformActionListener = listener
            val wxParams = Platform.ShareParams()
            wxParams.setShareType(Platform.SHARE_IMAGE)
            wxParams.setImagePath(imageFilePath)
            wx.share(wxParams)
        }
    }

    private fun shareTo(platform: SharePlatform) {
        // Each outcome only shows a toast. Nothing is returned to the caller, and the activity
        // result is not changed.
        val listener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, response: HashMap<String, Any>?) {
                showToast(resources.getString(R.string.share_success))
            }

            override fun onCancel(platform: Platform?, action: Int) {
                showToast(resources.getString(R.string.share_cancel))
            }

            override fun onError(platform: Platform?, action: Int, errorCause: Throwable?) {
                showToast(resources.getString(R.string.share_failed))
            }
        }
        // Link variant: both platforms get the app name as title and the same invite text, each
        // with its own link field.
        if (SharePlatform.QQ == platform) {
            val q = ShareSDK.getPlatform(SharePlatform.QQ.name)
            q.platformActionListener = listener
            val qqParams = Platform.ShareParams()
            qqParams.title = getString(R.string.app_name)
            qqParams.text = "听说使用这个app可刷脸或刷二维码通过小区的门禁设备哦，你也快来体验吧。"
            qqParams.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.app"
            qqParams.imageUrl = ""
            q.share(qqParams)
        } else if (SharePlatform.WEICHAT == platform) {
            val wx = ShareSDK.getPlatform(Wechat.NAME)
            wx.platformActionListener = listener
            val wxParams = Platform.ShareParams()
            // WeChat needs SHARE_WEBPAGE plus a url, and it takes the launcher icon, decoded from
            // resources, as the thumbnail bitmap.
            wxParams.setShareType(Platform.SHARE_WEBPAGE)
            wxParams.title = getString(R.string.app_name)
            wxParams.text = "听说使用这个app可刷脸或刷二维码通过小区的门禁设备哦，你也快来体验吧。"
            wxParams.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.app"

            wxParams.imageData = BitmapFactory.decodeResource(
                resources, R.mipmap.ic_launcher
            )
            wx.share(wxParams)
        }
    }

    /**
     * 绑定页面数据
     */
    private fun bindUiData(data: ContactData) {
        findViewById<LabelValueView>(R.id.phone_text).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.name_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.invite_text).visibility = View.VISIBLE
        findViewById<LabelValueView>(R.id.phone_text).setValue(data.phone)
        findViewById<LabelValueView>(R.id.name_text).setValue(data.name)

        // With no avatar, the blurred backdrop is built from the placeholder drawable, so the page
        // never shows an empty background.
        if (data.avatar == null) {
            Glide.with(this)
                .load(R.drawable.place_holder_img)
                .bitmapTransform(BlurTransformation(context(), 8, 2))
                .into(findViewById<ImageView>(R.id.blur_image))
        } else {
            val url = when {
                data.avatar.isEmpty() -> {
                    "res:"
                }
                !data.avatar.startsWith("http") -> {
                    "http://${data.avatar}"
                }
                else -> {
                    data.avatar
                }
            }
            // The placeholder and error drawables make a failed load still end in the blurred
            // placeholder.
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.place_holder_img)
                .error(R.drawable.place_holder_img)
                .bitmapTransform(BlurTransformation(context(), 8, 2))
                .into(findViewById<ImageView>(R.id.blur_image))
        }

        // The rounded avatar gets the raw avatar value, not the normalized url above, so a value
        // without a scheme is passed through unchanged.
        val url = data.avatar
        loadImageFromUrl(url, findViewById<RoundedImageView>(R.id.avatar_image))
    }
}
