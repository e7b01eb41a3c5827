/*
 * A QR code scanner screen, built on the zxing CaptureFragment, that opens a door from a scanned
 * code and shows what comes back. Decoded text from handleDecode goes to
 * QrcodeViewModel.scanOpenDoor, and the fragment observes the view model's LiveData to show or
 * hide the host's loading dialog and to show error, success or support-phone dialogs. Most result
 * dialogs call restartPreviewAfterDelay(200) when dismissed, and onResume calls it too. Dagger
 * injects the factory in onAttach, and it must be there before onViewCreated builds the view
 * model. The view also adds a support-phone text view, a flash toggle and a camera permission
 * request.
 */
package me.nereo.smartcommunity.business.community.qrcode

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.zxing.Result
import com.jakewharton.rxbinding2.view.RxView
import com.king.zxing.CaptureFragment
import com.tencent.bugly.Bugly

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.dialCall
import me.nereo.smartcommunity.widgets.createOkCancelMessageDialog
import me.nereo.smartcommunity.widgets.createOkMessageDialog
import me.nereo.utils.permissions.EasyPermissionsEx

@Suppress("PrivatePropertyName")
class QrcodeScanFragment: CaptureFragment(), EchoOwner, HasSupportFragmentInjector {
    /**
     * The torch state that the flash button toggles; initFlashStatus shows it as an icon and
     * cameraManager.setTorch applies it to the camera.
     */
    var isFlashOn:Boolean = false
    // 使用控件动态加载
    lateinit var light_btn:ImageView

    companion object {
        fun newInstance():Fragment{
            val fragment = QrcodeScanFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * The single permission asked for at start, checked again in onRequestPermissionsResult.
         */
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

        /**
         * The request code that onRequestPermissionsResult matches to tell this request apart from
         * others.
         */
        private const val REQUEST_CAMERA = 290
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var viewModel: QrcodeViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_scanner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs viewModelFactory, which is only set once onAttach has run injection.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QrcodeViewModel::class.java)

        // 动态加载- 帮助文字
        context?.apply {
            (view.findViewById<FrameLayout>(com.king.zxing.R.id.content))?.let { parent->
                val tv = TextView(this).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.scannerPrimary))
                    // The text size in pixels for 16sp, used only to size the drawable, for
                    // example 32px when the scaled density is 2.0.
                    val sz = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources?.displayMetrics)
                    setTextSize(16f)
                    // 设置资源
                    text = resources.getString(R.string.support_telephone)
                    ContextCompat.getDrawable(context, R.drawable.icon_question)?.let {
                        it.setBounds(0,0, sz.toInt(), sz.toInt())
                        setCompoundDrawables(it, null,null,null)
                    }
                    // 增加边距
                    compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            6f,
                            resources?.displayMetrics).toInt()
                }

                parent.addView(tv, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))

                // throttleFirst lets through only the first click in each 300 ms window, so a
                // quick double tap sends one phone query.
                RxView.clicks(tv)
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewModel.queryOpenDoorPhone()
                        }

            }
        }

        // 获取控件后添加监听器
        light_btn = view.findViewById(R.id.light_btn)

        // Sets the icon before any click so it matches the starting value of isFlashOn (false).
        initFlashStatus()

        // When the device has no flash feature, the click changes nothing.
        light_btn.setOnClickListener {
            if (hasFlash()){
                isFlashOn = !isFlashOn
                initFlashStatus()
                cameraManager.setTorch(isFlashOn)
            }
        }

        // If the user refuses, onRequestPermissionsResult decides whether to send them to the
        // settings screen.
        if (!EasyPermissionsEx.hasPermissions(activity, CAMERA_PERMISSION)) {
            EasyPermissionsEx.requestPermissions(this, "二维码扫描需要使用您的摄像头", REQUEST_CAMERA, CAMERA_PERMISSION)
        }

        // EventObserver wraps each emission, and true shows the host's loading dialog while false
        // hides it.
        viewModel.showProcessDialog.observe(this, EventObserver{
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            // Messages with this marker phrase get a second button that opens OwnerListActivity;
            // the close button restarts the preview.
            if(it.contains("我是业主")) {
                createOkCancelMessageDialog(activity as Context, R.drawable.msg_error, it,
                        View.OnClickListener { OwnerListActivity.open(activity) },
                        View.OnClickListener { restartPreviewAfterDelay(200) },
                        getString(R.string.dialog_btn_go), getString(R.string.dialog_btn_close))
            } else {
                createOkMessageDialog(activity as Context, R.drawable.msg_error, it, View.OnClickListener { restartPreviewAfterDelay(200) })
            }
        })

        viewModel.openDoorResult.observe(this, Observer {
            it?.run {
                createOkMessageDialog(activity as Context, R.drawable.msg_ok, message, View.OnClickListener { restartPreviewAfterDelay(200) })
            }
        })

        viewModel.openDoorPhoneResult.observe(this, Observer {
            it?.run {
                createOkCancelMessageDialog(activity as Context, 0, data, View.OnClickListener {
                    // The character class splits on ':', '|' or the full-width colon, so "Tel:123"
                    // gives ["Tel", "123"] and dials "123"; any other number of parts dials
                    // nothing.
                    Regex("""[:|：]""").split(data).let {infos->
                        if (infos.size == 2) {
                            // The non-null assertion throws if the fragment has been detached when
                            // the button is pressed.
                            activity!!.dialCall(infos[1])
                        }
                    }
                }, EmptyClickListener, getString(R.string.dialog_btn_call), getString(R.string.dialog_btn_cancel))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        restartPreviewAfterDelay(200)
    }

    /**
     * The decoded text goes to the view model only when rawResult is non-null, and a null result
     * is dropped.
     */
    override fun handleDecode(rawResult: Result?, barcode: Bitmap?, scaleFactor: Float) {
        super.handleDecode(rawResult, barcode, scaleFactor)

        rawResult?.run {
            viewModel.scanOpenDoor(text)
        }
    }

    /**
     * 设置闪光灯图标
     */
    private fun initFlashStatus() {
        if (isFlashOn) {
            light_btn.setImageResource(R.drawable.icon_zxing_light_on)
        } else {
            light_btn.setImageResource(R.drawable.icon_zxing_light_off)
        }
    }

    /**
     * 判断是否有闪光灯功能
     */
    fun hasFlash(): Boolean {
        // Reports whether the device declares a camera flash, using the Bugly application context
        // rather than the fragment's context.
        return Bugly.applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA -> {
                // An empty grantResults is treated as a refusal, the same as an explicit denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A settings shortcut is offered only after a permanent denial, and an
                    // ordinary denial shows nothing further.
                    if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, CAMERA_PERMISSION)) {
                        EasyPermissionsEx.goSettings2Permissions(this, "二维码扫描需要使用您的摄像头,但是该权限被禁止,您可以到设置中更改", "去设置",1)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the @Inject fields are set before any later
        // lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Lets child fragments get their dependencies from this fragment's injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }

    /**
     * Inside run the activity is the nearer receiver and is smart-cast, so the call goes to
     * BaseActivity's method and does not recurse. A null activity or one that is not a
     * BaseActivity makes this a no-op.
     */
    protected fun showLoadingDialog() {
        activity?.run {
            if (this is BaseActivity) {
                showLoadingDialog()
            }
        }
    }

    /**
     * Resolves like showLoadingDialog, through the smart-cast activity receiver, and does nothing
     * for a missing or non-BaseActivity host.
     */
    protected fun dismissLoadingDialog() {
        activity?.run {
            if (this is BaseActivity) {
                dismissLoadingDialog()
            }
        }
    }
}
