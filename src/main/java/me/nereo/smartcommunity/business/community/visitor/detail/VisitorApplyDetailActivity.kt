/*
 * Shows the details of a visitor application whose id arrives in the launching Intent, loading it
 * through an injected VisitorApplyDetailViewModel and rendering the Person it publishes. The
 * referrer extra chooses the title and whether tenant or owner contact details are shown. An
 * approved application (approveState 1) shows its QR code with an expiry time and a share button.
 * Sharing first needs the storage permission, then draws the share area into a PNG in the external
 * cache and hands its path to ShareSDK for QQ or WeChat. A permission grant arrives in
 * onRequestPermissionsResult, which reopens the share dialog.
 */
package me.nereo.smartcommunity.business.community.visitor.detail

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.hyphenate.easeui.ui.EaseShowBigImageActivity

import java.io.File
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shared_qrcode.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.utils.saveBitmapToFile
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.BottomShareDialog
import me.nereo.smartcommunity.widgets.PhoneActionDialog
import me.nereo.smartcommunity.widgets.SharePlatform
import me.nereo.smartcommunity.widgets.SharePlatformClicked
import me.nereo.utils.permissions.EasyPermissionsEx

class VisitorApplyDetailActivity : BaseActivity() {
  /**
   * Only REF_MESSAGE and REF_MY_HISTORY are public; callers that pass neither get REF_DEFAULT,
   * with the temporary QR code title and tenant labels.
   */
  companion object {
    private const val EXTRA_ID = "extra_id"
    private const val EXTRA_REF = "extra_ref"
    private const val REF_DEFAULT = "REF_DEFAULT"
    const val REF_MESSAGE = "REF_MESSAGE"
    const val REF_MY_HISTORY = "REF_MY_HISTORY"
    /**
     * Request code that onRequestPermissionsResult matches to resume the share flow.
     */
    private const val REQUEST_STORAGE = 18
    private val storagePermissionsList = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * messageId becomes EXTRA_ID, and a null id makes onCreate show an error toast and finish at
     * once; a null context starts nothing.
     */
    fun open(context: Context?,
             messageId: String? = null,
             from: String = REF_DEFAULT) {
      val intent = Intent(context, VisitorApplyDetailActivity::class.java)
      intent.putExtra(EXTRA_ID, messageId)
      intent.putExtra(EXTRA_REF, from)
      context?.startActivity(intent)
    }

    /**
     * Same extras as open, plus FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to
     * start an activity.
     */
    fun openForMessage(context: Context?,
                       messageId: String? = null,
                       from: String = REF_DEFAULT) {
      val intent = Intent(context, VisitorApplyDetailActivity::class.java)
      intent.putExtra(EXTRA_ID, messageId)
      intent.putExtra(EXTRA_REF, from)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context?.startActivity(intent)
    }
  }


  /**
   * Must be set by the time onCreate builds the view model, or reading this lateinit field throws.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: VisitorApplyDetailViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_shared_qrcode)
    val id = intent.getStringExtra(EXTRA_ID)
    if (id == null) {
      showToast(resources.getString(R.string.error_data_toast))
      finish()
      return
    }
    // Both open helpers always put EXTRA_REF, so it defaults to REF_DEFAULT when the caller gives
    // none.
    val from = intent.getStringExtra(EXTRA_REF)
    if (from == REF_MESSAGE || from == REF_MY_HISTORY) {
      title_text.text = "访客申请结果"
    } else {
      title_text.text = "临时二维码"
    }
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(VisitorApplyDetailViewModel::class.java)
    back_btn.setOnClickListener {
      finish()
    }
    // The QR code URL is kept as a view tag so it can be opened full size
    main_image.setOnClickListener {
      val url = main_image.getTag(R.id.open)
      if (url != null) {
        EaseShowBigImageActivity.openWithUrl(this, url as String)
      }
    }
    viewModel.showProcessDialog.observe(this, EventObserver {
      if (it) {
        showLoadingDialog()
      } else {
        dismissLoadingDialog()
      }
    })
    viewModel.showErrorMessage.observe(this, EventObserver {
      showToast(it)
    })
    // Null values are ignored, so the views keep whatever they last showed.
    viewModel.pageData.observe(this, Observer {
      if (it != null) {
        bindUiData(it, from)
      }
    })
    // Called last, once all observers are attached.
    viewModel.initPage(id)
  }

  /**
   * REF_DEFAULT shows the rental address and tenant phone; any other referrer shows the visited
   * community and the owner's phone, and the phone tap dials through PhoneActionDialog with the
   * same number.
   */
  private fun bindUiData(data: Person, from: String) {
    if (from == REF_DEFAULT) {
      address_value.setLabel("租住地址")
      phone_label.text = "租客手机"
      phone_value.text = data.phone
      phone_value.setOnClickListener {
        PhoneActionDialog.show(it.context, data.phone)
      }
    } else {
      address_value.setLabel("访问小区")
      phone_label.text = "业主手机"
      phone_value.text = data.ownerPhone
      phone_value.setOnClickListener {
        PhoneActionDialog.show(it.context, data.ownerPhone)
      }
    }
    address_value.setValue(data.address)
    // Only states 1 and -1 change the image and buttons; any other value, such as 0, leaves them
    // as the layout or an earlier bind set them.
    if (data.approveState == 1) {
      val url = data.qrcodeUrl
      loadImageFromUrl(url, main_image)
      valid_time.visibility = View.VISIBLE
      // For example, an endDate formatted as some time T is shown as "(T失效)", marking when the
      // code expires.
      valid_time.text = "(${TimeUtils.yyyyMMddHHmmSS(data.endDate)}失效)"
      more_btn.visibility = View.VISIBLE
      more_btn.setOnClickListener {
        showBottomShareDialog()
      }
    } else if (data.approveState == -1) {
      valid_time.visibility = View.GONE
      main_image.setImageResource(R.drawable.img_visitor_refused)
      // Clearing the tag makes the image click listener do nothing for a refused application.
      main_image.setTag(R.id.open, null)
      more_btn.visibility = View.GONE
      more_btn.setOnClickListener(null)
    }
  }

  private fun showBottomShareDialog() {
    // If the permission is missing, the request result comes back to onRequestPermissionsResult
    // under REQUEST_STORAGE.
    if (EasyPermissionsEx.hasPermissions(this, *storagePermissionsList)) {
      showBottomShareDialogInternal()
    } else {
      EasyPermissionsEx.requestPermissions(this,
          "需要读写您的外部存储来分享图片",
          REQUEST_STORAGE,
          *storagePermissionsList)
    }
  }

  private fun showBottomShareDialogInternal() {
    val dialog = BottomShareDialog()
    dialog.setSharePlatformClicked(object : SharePlatformClicked {
      override fun onClick(platform: SharePlatform) {
        // A fresh image is rendered on every platform click, each under a random UUID name, so
        // repeated shares never overwrite an earlier file.
        val imageFilePath = createShareImage()
        shareTo(imageFilePath, platform)
      }
    })
    dialog.show(supportFragmentManager,
        "BottomShareDialog")
  }

  // Renders the share area into an image file in the external cache dir
  private fun createShareImage(): String {
    // Uses the measured size, so share_image_area must already be laid out; a zero width or height
    // makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(share_image_area.measuredWidth,
        share_image_area.measuredHeight,
        Bitmap.Config.ARGB_8888)
    share_image_area.draw(Canvas(bitmap))
    val file = File(externalCacheDir, "share-${UUID.randomUUID()}.png")
    saveBitmapToFile(bitmap, file, Bitmap.CompressFormat.PNG)
    return file.absolutePath
  }

  private fun shareTo(imageFilePath: String, platform: SharePlatform) {
    // One listener serves both platforms and turns success, cancel or error into a toast.
    val listener = object : PlatformActionListener {
      override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        showToast("分享成功")
      }

      override fun onCancel(platform: Platform?, action: Int) {
        showToast("分享取消")
      }

      override fun onError(platform: Platform?, action: Int, error: Throwable?) {
        showToast("分享失败")
      }
    }
    // SharePlatform values other than QQ and WEICHAT share nothing; WeChat also gets SHARE_IMAGE,
    // while QQ only gets the image path.
    if (platform == SharePlatform.QQ) {
      val qq = ShareSDK.getPlatform(QQ.NAME)
      qq.platformActionListener = listener
      val sp = Platform.ShareParams()
      sp.imagePath = imageFilePath
      qq.share(sp)
    } else if (platform == SharePlatform.WEICHAT) {
      val wechat = ShareSDK.getPlatform(Wechat.NAME)
      wechat.platformActionListener = listener
      val sp = Platform.ShareParams()
      sp.shareType = Platform.SHARE_IMAGE
      sp.imagePath = imageFilePath
      wechat.share(sp)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<out String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == REQUEST_STORAGE) {
      // Only the first result is checked, matching the single permission in
      // storagePermissionsList.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showBottomShareDialogInternal()
      } else {
        // A plain denial does nothing further; only a permanent denial leads to the prompt that
        // sends the user to the app settings.
        if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *storagePermissionsList)) {
          EasyPermissionsEx.goSettings2Permissions(
              this,
              "需要读写您的外部存储来分享图片,但是该权限被禁止,您可以到设置中更改",
              "去设置",
              0)
        }
      }
    }
  }

}
