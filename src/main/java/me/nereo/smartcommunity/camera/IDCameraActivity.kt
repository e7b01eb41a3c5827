/*
 * Runs a full-screen camera screen that previews, captures, crops and saves one photo for an ID
 * card, a face or an attendance shot, and returns the saved file path to the caller. A caller
 * starts it with openForResult and later reads the path from the result with getImagePath. Preview
 * runs through startPreview, releaseCamera and the SurfaceHolder callbacks, which share the
 * camera, mCurrentCameraId and hasSurface fields. A shot goes through one Rx chain in
 * dealWithShotData that moves between the main thread and background threads to decode, rotate,
 * crop and scale the image, then waits for the user to confirm before saving it.
 */
package me.nereo.smartcommunity.camera

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView

import com.facebook.stetho.common.LogUtil

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.camera.utils.getBitmapFromByte
import me.nereo.smartcommunity.camera.utils.getScreenHeight
import me.nereo.smartcommunity.camera.utils.getScreenWidth
import me.nereo.smartcommunity.camera.utils.saveBitmap
import me.nereo.smartcommunity.utils.ImageUtil
import me.nereo.smartcommunity.utils.TimeUtils
import me.nereo.smartcommunity.utils.showToast
import me.nereo.smartcommunity.widgets.CameraShaderView
import me.nereo.smartcommunity.widgets.ScaleFrameLayout
import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * Acts as its own SurfaceHolder.Callback, so the preview surface's lifecycle drives when the
 * camera starts and stops.
 */
class IDCameraActivity : BaseActivity(), SurfaceHolder.Callback {
    /**
     * Set in onCreate from viewModelFactory; viewModelFactory must already be injected by then or
     * the lateinit access throws.
     */
    private lateinit var viewModel: IDCameraViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The single open camera; null while released, and startPreview always releases the previous
     * one before opening another.
     */
    private var camera: Camera? = null
    /**
     * Camera index passed to Camera.open; starts at 0 and is changed by init for the attendance
     * type and by switchCamera.
     */
    private var mCurrentCameraId: Int = 0
    /**
     * Chooses the rotation direction and the mirroring applied to captured frames in
     * dealWithShotData.
     */
    private var isFrontCam = false
    private var type: Int = TYPE_IDCARD
    /**
     * Destination path, taken from the launching intent in init and used unchanged when the
     * confirmed bitmap is saved.
     */
    private lateinit var filePath: String

    /**
     * Lazy so the SurfaceView is looked up only after setContentView has inflated the layout.
     */
    private val mHolder: SurfaceHolder by lazy {
        findViewById<SurfaceView>(R.id.preview_view).holder
    }
    /**
     * Tracks whether the preview surface exists, so hideConfirmView and releaseCamera know whether
     * to start the preview at once or wait for surfaceCreated.
     */
    private var hasSurface: Boolean = false
    companion object {
        val TAG: String = IDCameraActivity::class.java.simpleName
        /**
         * Builds the destination path before launching. On Android Q and later it uses the app's
         * own external Pictures folder, and on older versions DCIM/Camera under external storage.
         * The file name is img_ plus a 14-digit yyyyMMddHHmmss timestamp plus .jpg, so two
         * launches within the same second get the same name. The imgPath argument is not read.
         */
        fun openForResult(activity: Activity, type: Int, code: Int,  imgPath: String = "") {
            val intent: Intent = Intent(activity, IDCameraActivity::class.java).apply {
                putExtra(TAKE_TYPE, type)
                val path = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
                val picPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator
                } else {
                    path
                }
                val fileName = "img_" + TimeUtils.getString(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".jpg"
                val imagePath = picPath + fileName
                putExtra(IMAGE_PATH, imagePath)
            }
            activity.startActivityForResult(intent, code)
        }
        /**
         * Reads the path the activity put into its result intent, and returns an empty string when
         * no intent came back.
         */
        fun getImagePath(data: Intent?): String {
            return if (data != null) data.getStringExtra(IMAGE_PATH) else ""
        }
        val REQUEST_PERMISSION_CODE_FIRST = 19
        val REQUEST_SYS_SETTING = 20

        private const val TAKE_TYPE = "take_type"
        private const val IMAGE_PATH = "image_path"
        val TYPE_IDCARD = 1
        val TYPE_FACE = 2
        val TYPE_ATT = 3
        val RESULT_CODE = 18

        /**
         * Preview sizes whose width times height falls below this are dropped in
         * findBestPreviewResolution.
         */
        private val MIN_PREVIEW_PIXELS = 777600
        /**
         * Largest allowed difference between a candidate's short-to-long side ratio and the
         * screen's width-to-height ratio.
         */
        private val MAX_ASPECT_DISTORTION = 0.15

        /**
         * Checked on every onResume. The first entry is the one onRequestPermissionsResult tests
         * in grantResults[0].
         */
        private val permissionsList = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while the camera screen is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IDCameraViewModel::class.java)
        setContentView(R.layout.activity_idcamera)
        init()
    }

    private fun init() {
        supportActionBar?.hide()

        // An intent without a type falls back to the ID card layout.
        type = intent.getIntExtra(TAKE_TYPE, TYPE_IDCARD)
        filePath = intent.getStringExtra(IMAGE_PATH)
        // Each type sets its own title and the overlay mode of CameraShaderView, and that
        // overlay's on-screen rectangle later decides the crop.
        if (type == TYPE_IDCARD) {
            findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.upload_certificates)
            findViewById<CameraShaderView>(R.id.shaderView).type = CameraShaderView.TYPE_IDCARD
        } else if (type == TYPE_FACE) {
            findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.portrait_admissions)
            findViewById<CameraShaderView>(R.id.shaderView).type = CameraShaderView.TYPE_FACE
        } else if (type == TYPE_ATT) {
            findViewById<TextView>(R.id.title_text).text = "拍照上传"
            findViewById<CameraShaderView>(R.id.shaderView).type = CameraShaderView.TYPE_ATT
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        // The attendance type starts on the front camera and shows the clock whose text becomes
        // the watermark.
        if (type == TYPE_ATT) {
            mCurrentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
            isFrontCam = true
            findViewById<TextClock>(R.id.tv_clock).visibility = View.VISIBLE
        }
        // Only the face type offers camera switching.
        findViewById<ImageView>(R.id.change_btn).visibility = if (type != TYPE_FACE) View.INVISIBLE else View.VISIBLE
        findViewById<ImageView>(R.id.change_btn).setOnClickListener {
            switchCamera()
        }
        // Cleared here so the first surfaceCreated after launch starts the preview.
        hasSurface = false
        findViewById<ImageView>(R.id.take_btn).setOnClickListener { takePhoto() }
    }


    /**
     * Switches to the review state: it shows the result image and the confirm and retake buttons,
     * and hides the preview, overlay and shutter. The emitter comes from the flatMap in
     * dealWithShotData. Confirm emits true, so the chain goes on to save. Retake emits false,
     * which the later filter drops, and then restores the preview.
     */
    fun showConfirmView(pair: Pair<Bitmap, Camera>, source: ObservableEmitter<Triple<Boolean, Bitmap, Camera>>) {
        findViewById<ImageView>(R.id.photoResult).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.change_btn).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.confirm_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.takeagain_btn).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.take_btn).visibility = View.INVISIBLE
        findViewById<CameraShaderView>(R.id.shaderView).visibility = View.INVISIBLE
        findViewById<SurfaceView>(R.id.preview_view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.confirm_btn).setTag(R.id.open, pair)
        findViewById<TextView>(R.id.takeagain_btn).setTag(R.id.open, pair)
        findViewById<ImageView>(R.id.confirm_btn).setOnClickListener {
            source.onNext(Triple<Boolean, Bitmap, Camera>(true, pair.first, pair.second))
        }
        findViewById<TextView>(R.id.takeagain_btn).setOnClickListener {
            source.onNext(Triple<Boolean, Bitmap, Camera>(false, pair.first, pair.second))
            hideConfirmView()
        }
    }

    /**
     * Undoes showConfirmView and restarts the camera. Clearing both listeners stops stale pairs
     * from being emitted again. After releaseCamera, the preview restarts at once if the surface
     * still exists, or otherwise when surfaceCreated fires after the callback is added.
     */
    fun hideConfirmView() {
        findViewById<ImageView>(R.id.photoResult).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.change_btn).visibility = if (type != TYPE_FACE) View.INVISIBLE else View.VISIBLE
        findViewById<ImageView>(R.id.confirm_btn).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.takeagain_btn).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.take_btn).visibility = View.VISIBLE
        findViewById<CameraShaderView>(R.id.shaderView).visibility = View.VISIBLE
        findViewById<SurfaceView>(R.id.preview_view).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.confirm_btn).setOnClickListener(null)
        findViewById<TextView>(R.id.takeagain_btn).setOnClickListener(null)
        releaseCamera()
        findViewById<SurfaceView>(R.id.preview_view).holder?.let {
            if (hasSurface) {
                startPreview()
            } else {
                it.addCallback(this)
            }
        }
    }

    /**
     * Only the JPEG callback does work. The shutter and raw callbacks are empty placeholders kept
     * to fill takePicture's argument positions. A RuntimeException from takePicture is logged and
     * no shot is processed.
     */
    private fun takePhoto() {
        try {
            camera?.takePicture({
                // 快门回调
            }, { _, _ ->
                // 未压缩的图像数据回调
            }, Camera.PictureCallback { data, camera ->
                // 经过JPEG压缩的图像数据回调
                dealWithShotData(data, camera)
            })
        } catch (e: RuntimeException) {
            LogUtil.e("takePhoto get an error: " + e.message)
        }

    }

    /**
     * Cycles through the camera indices. With two cameras, 0 becomes 1 and 1 becomes 0. Index 1 is
     * treated as the front camera.
     */
    private fun switchCamera() {
        releaseCamera()
        mCurrentCameraId = (mCurrentCameraId + 1) % android.hardware.Camera.getNumberOfCameras()
        isFrontCam = mCurrentCameraId == 1
        startPreview()
    }

    /**
     * Turns one captured JPEG into a saved, cropped file. View geometry is read on the main thread
     * and the heavy bitmap work runs on new threads. The preview image is set on the main thread,
     * saving runs on the io scheduler, and the result is delivered on the main thread. Any
     * exception thrown inside reaches the error handler at the end, which shows a toast and
     * restores the preview.
     */
    private fun dealWithShotData(data: ByteArray, camera: Camera) {
        Observable.just(Pair<ByteArray, Camera>(data, camera))
                .observeOn(AndroidSchedulers.mainThread())
                .map {

                    // rect receives the overlay's bounds and rect1 the preview container's bounds,
                    // both in window coordinates.
                    val rect = Rect()
                    val rect1 = Rect()

                    findViewById<CameraShaderView>(R.id.shaderView).getGlobalVisibleRect(rect)
                    findViewById<ScaleFrameLayout>(R.id.previewContainer).getGlobalVisibleRect(rect1)
                    // Shifts top and bottom so they are measured from the container's top, while
                    // left and right stay as they are. For example, an overlay top of 300 with a
                    // container top of 100 gives a top of 200.
                    val result = Rect(rect.left, rect.top - rect1.top, rect.right, rect.bottom - rect1.top)
                    Triple<Rect, ByteArray, Camera>(result, it.first, it.second)

                }
                .doOnNext {
                    if (it.first == null) {
                        throw NullPointerException(resources.getString(R.string.can_not_cut))
                    } else if (it.second == null) {
                        throw NullPointerException(resources.getString(R.string.miss_picture))
                    } else if (it.third == null) {
                        throw NullPointerException(resources.getString(R.string.miss_camera))
                    }
                }
                .filter {
                    it.first != null && it.second != null && it.third != null
                }
                .observeOn(Schedulers.newThread())
                .map {
                    val rect = it.first!!
                    val data = it.second!!
                    val camera = it.third!!
                    // The JPEG bytes are handed to getBitmapFromByte together with the current
                    // preview size.
                    val size = camera.parameters.previewSize
                    val bitmap = getBitmapFromByte(data, size.width, size.height)

                    val matrix = Matrix()

                    // The front camera's frame is turned the other way from the back camera's so
                    // that both end up upright in portrait.
                    if (isFrontCam) {
                        matrix.setRotate(-90f) // anti-clockwise by 90 degrees
                    } else {
                        matrix.setRotate(90f) // clockwise by 90 degrees
                    }

                    val rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    //重新根据缩放的比例计算剪裁的大小
                    val rotateResult = if (it.first.width() != rotatedBitmap.width) {
                        //当比例发生变化的时候
                        //求出缩放比例
                        val scale = 1.toFloat() * rotatedBitmap.width / rect.width()
                        Rect((rect.left.times(scale)).toInt(), (rect.top.times(scale)).toInt(), (rect.right.times(scale)).toInt(), (rect.bottom.times(scale)).toInt())
                    } else rect
                    Triple<Rect, Bitmap, Camera>(rotateResult, rotatedBitmap, camera)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The mirrored copy only feeds the on-screen preview. The bitmap passed
                    // downstream stays unmirrored.
                    val rotatedBitmapFinal = if (isFrontCam) {
                        val matrix = android.graphics.Matrix()
                        matrix.postScale(-1F, 1F)
                        Bitmap.createBitmap(it.second!!, 0, 0, it.second!!.width, it.second!!.height, matrix, true)
                    } else it.second
                    findViewById<ImageView>(R.id.photoResult).setImageBitmap(rotatedBitmapFinal)
                }
                .observeOn(Schedulers.newThread())
                .map {
                    val rect = it.first!!
                    val bitmap = it.second!!
                    val camera = it.third!!
                    // Shrinks the width one pixel at a time until a 3:4 box of that width fits the
                    // box height. Example: a width of 720 and a height of 800 end at width 600,
                    // with maxWidth (the 3:4 height) at 800.
                    var width = rect.width()
                    //3:4 的框能框住的最大宽度
                    var maxWidth: Int = (width * 4.toFloat() / 3).toInt()
                    while (maxWidth > rect.height()) {
                        width -= 1
                        maxWidth = (width * 4.toFloat() / 3).toInt()
                    }
                    // The face and attendance types anchor the crop to the bottom of the box,
                    // while the ID card type anchors it to the top. Each centres horizontally, so
                    // a box width of 720 and a crop width of 600 give left = 60.
                    if (type == TYPE_FACE) {

                        val left = ((rect.width() - width) / 2.toFloat()).toInt()
                        val topp = rect.bottom - maxWidth
                        // When the crop would run past the bitmap's bottom, its height is clipped
                        // to what remains and its width is reset to three quarters of that height.
                        // Example: bitmap height 1000, top 300 and height 800 give height 700 and
                        // width 525.
                        val widthRealy = if (bitmap.height < maxWidth + topp) {
                            maxWidth = bitmap.height - topp
                            maxWidth * 3 / 4
                        } else width
                        val cropBitmap = Bitmap.createBitmap(bitmap, left, topp, widthRealy, maxWidth, null, false)
                        Pair<Bitmap, Camera>(cropBitmap, camera)
                    } else if (type == TYPE_IDCARD) {

                        val left = ((rect.width() - width) / 2.toFloat()).toInt()
                        val topp = rect.top
                        val widthRealy = if (bitmap.height < maxWidth + topp) {
                            maxWidth = bitmap.height - topp
                            maxWidth * 3 / 4
                        } else width
                        val cropBitmap = Bitmap.createBitmap(bitmap, left, rect.top, widthRealy, maxWidth, null, false)
                        Pair<Bitmap, Camera>(cropBitmap, camera)
                    } else if (type == TYPE_ATT) {

                        val left = ((rect.width() - width) / 2.toFloat()).toInt()
                        val topp = rect.bottom - maxWidth
                        val widthRealy = if (bitmap.height < maxWidth + topp) {
                            maxWidth = bitmap.height - topp
                            maxWidth * 3 / 4
                        } else width
                        val cropBitmap = Bitmap.createBitmap(bitmap, left, topp, widthRealy, maxWidth, null, false)
                        //添加水印
                        val text = findViewById<TextClock>(R.id.tv_clock).text.toString()
                        val paint = Paint().apply {
                            textSize = 30F
                            color = Color.WHITE
                        }
                        // Passes the horizontal offset 30 and the vertical offset of the crop
                        // height minus 30 to the helper.
                        val finalImg = ImageUtil.drawTextToBitmap(this, cropBitmap, text, paint, 30, maxWidth - 30)
                        Pair<Bitmap, Camera>(finalImg, camera)
                    } else Pair<Bitmap, Camera>(bitmap, camera)
                }
                .map {
                    val bitmap = it.first!!
                    val camera = it.second!!
                    // Every crop is forced to 600 by 800 pixels whatever its measured size. The ID
                    // card output is then turned a quarter turn anticlockwise, giving 800 by 600.
                    // The scaled copy is recycled once the rotated copy exists.
                    val bitmapSmall = Bitmap.createScaledBitmap(bitmap, 600, 800, false)
                    val rotateResult = if (type == TYPE_IDCARD) {
                        //旋转角度
                        val matrixRotate = android.graphics.Matrix()
                        matrixRotate.setRotate(-90f)
                        val rotateBitmap = Bitmap.createBitmap(bitmapSmall, 0, 0, bitmapSmall.width, bitmapSmall.height, matrixRotate, false)
                        bitmapSmall.recycle()
                        Pair<Bitmap, Camera>(rotateBitmap, camera)
                    } else {
                        Pair<Bitmap, Camera>(bitmapSmall, camera)
                    }
                    rotateResult
                }
                .doOnNext {
                    if (it.first == null) {
                        throw NullPointerException(resources.getString(R.string.miss_picture))
                    } else if (it.second == null) {
                        throw NullPointerException(resources.getString(R.string.miss_camera))
                    }
                }
                .filter {
                    it.first != null && it.second != null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { pair ->
                    Observable.create<Triple<Boolean, Bitmap, Camera>> { source ->
                        showConfirmView(pair, source)
                    }
                }.filter {
                    it.first
                }
                .observeOn(Schedulers.io())
                .map {
                    val bitmap = it.second!!
                    //保存路径
                    val savePath = filePath
                    val resultBoolean = saveBitmap(bitmap, savePath, Bitmap.CompressFormat.JPEG)
                    Triple<Boolean, String, String>(resultBoolean, savePath, File(savePath).name)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success, returns the path under the same IMAGE_PATH key that getImagePath
                    // reads, then closes. On failure, it only shows a toast and leaves the review
                    // screen up.
                    if (it.first) {
                        LogUtil.d("保存成功:${it.second}")
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(IMAGE_PATH, it.second)
                        })
                        finish()
                    } else {
                        showToast(resources.getString(R.string.take_photo_fail))
                    }
                }, {
                    LogUtil.e(it.message)
                    showToast(resources.getString(R.string.take_photo_fail))
                    hideConfirmView()

                })
    }


    /**
     * Checks permissions on every resume, because onPause releases the camera. initView then
     * reopens it, and a denial is handled in onRequestPermissionsResult.
     */
    override fun onResume() {
        super.onResume()
        if (EasyPermissionsEx.hasPermissions(this, *permissionsList)) {
            initView()
        } else {
            EasyPermissionsEx.requestPermissions(this, "拍摄照片需要使用您的摄像头、读写存储权限",
                    REQUEST_PERMISSION_CODE_FIRST, *permissionsList)
        }
    }

    /**
     * Releases the camera before the activity is paused so that it is free while this screen is
     * not in front.
     */
    override fun onPause() {
        releaseCamera()
        super.onPause()
    }

    /**
     * Clears the preview callback, stops the preview and releases the camera, in that order, and
     * also unregisters this activity as surface callback when a surface exists. Safe to call
     * repeatedly, because camera is null-checked and then set to null.
     */
    private fun releaseCamera() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.release()

        }
        if (hasSurface) {
            val surfaceHolder = findViewById<SurfaceView>(R.id.preview_view)?.holder
            surfaceHolder?.removeCallback(this)
        }
        camera = null
    }

    /**
     * The hardware focus and camera keys are consumed so that they do nothing on this screen. All
     * other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return super.onKeyDown(keyCode, event)

            KeyEvent.KEYCODE_FOCUS -> return true

            KeyEvent.KEYCODE_CAMERA -> return true

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Opens the camera at once if the device has one and none is open, then registers for surface
     * events so that a later surfaceCreated also starts the preview.
     */
    fun initView() {
        if (android.hardware.Camera.getNumberOfCameras() > 0 && camera == null) {
            startPreview()
        }
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mHolder.setKeepScreenOn(true)
    }

    /**
     * Returns null instead of throwing when the camera cannot be opened, for example while another
     * client holds it.
     */
    private fun getCamera(cameraId: Int): Camera? {
        try {
            return android.hardware.Camera.open(cameraId)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
    /**
     * Only the first grant result is checked. When a permission is permanently denied, the user is
     * sent to system settings with REQUEST_SYS_SETTING.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE_FIRST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initView()
            } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, *permissionsList)) {
                EasyPermissionsEx.goSettings2Permissions(this@IDCameraActivity,
                        "拍摄照片需要使用您的摄像头、读写存储权限, 但是该权限被禁止, 您可以到设置中更改",
                        "去设置", REQUEST_SYS_SETTING)
            }
        }
    }

    /**
     * Restarts the running preview after the surface changes format or size, without reopening the
     * camera.
     */
    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {

        if (camera != null) {
            camera!!.stopPreview()
        }
        if (camera != null) {
            camera!!.startPreview()
        }
    }

    /**
     * Stops the preview but keeps the camera open. Clearing hasSurface makes the next
     * surfaceCreated start the preview again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        if (camera != null) {
            camera!!.stopPreview()
        }
        hasSurface = false
    }

    override fun surfaceCreated(holder: SurfaceHolder?) {
        // The flag makes sure a single surface creation starts the preview only once.
        if (!hasSurface) {
            hasSurface = true
            startPreview()
        }

    }

    /**
     * Releases any open camera, opens mCurrentCameraId, and returns quietly when opening fails. It
     * then applies parameters, binds the preview surface and sets the orientation before starting.
     * Binding can throw IOException, which is only printed.
     */
    private fun startPreview() {
        releaseCamera()
        camera = getCamera(mCurrentCameraId) ?: return

        try {
            setupCamera()
            camera?.setPreviewDisplay(findViewById<SurfaceView>(R.id.preview_view).holder)
            setCameraDisplayOrientation(this, mCurrentCameraId, camera!!)
            camera?.startPreview()

        } catch (e: IOException) {

            e.printStackTrace()
        }

    }

    /**
     * 设置相机的显示方向
     * 参考官方的代码
     * @param activity
     * @param cameraId
     * @param camera
     */
    fun setCameraDisplayOrientation(activity: Activity, cameraId: Int, camera: Camera) {
        // Combines the sensor's mounting angle with the display rotation.
        val info = android.hardware.Camera.CameraInfo()
        android.hardware.Camera.getCameraInfo(cameraId, info)
        val rotation = activity.windowManager.defaultDisplay
                .rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        // Front camera, upright display, sensor at 270: (270 + 0) % 360 = 270, and the mirror step
        // gives (360 - 270) % 360 = 90. Back camera at 90: (90 - 0 + 360) % 360 = 90.
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }


    /**
     * Uses continuous-picture focus only where the device lists it. Both the preview size and the
     * picture size come from the same chooser.
     */
    private fun setupCamera() {
        val parameters = camera!!.parameters
        val supportedFocusMode = parameters.supportedFocusModes
        if (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        val previewSize = findBestPreviewResolution()//得到最合适的分辨率
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        val picSize = findBestPreviewResolution()//得到最合适的分辨率
        parameters.setPictureSize(picSize.width, picSize.height)

        // If the device rejects the new parameters, its current parameters are read back and
        // applied again.
        try {
            camera!!.parameters = parameters
        } catch (e: Exception) {
            //设置失败时重新应用相机当前的参数
            val parameter = camera!!.parameters
            camera!!.parameters = parameter
        }


    }
    /**
     * 根据屏幕大小来选择分辨率(最好等于屏幕比例)
     * @return
     */
    fun findBestPreviewResolution(): Camera.Size {
        val parameter = camera!!.parameters
        val defaultSize = parameter.previewSize

        val rawSupportedSizes = parameter
                .supportedPreviewSizes ?: return defaultSize
        // Sort by size, descending
        val supportedPreviewSizes = ArrayList(rawSupportedSizes)
        Collections.sort(supportedPreviewSizes) { a, b ->
            val aPixels = a.height * a.width
            val bPixels = b.height * b.width
            if (bPixels < aPixels) {
                return@sort -1
            }
            if (bPixels > aPixels) {
                return@sort 1
            }
            0
        }

        if (supportedPreviewSizes != null) {
            val builder = StringBuilder()
            for (raw in supportedPreviewSizes) {
                builder.append(raw.width).append('x').append(raw.height).append(' ')
            }
        }

        // Remove sizes that are unsuitable
        val it = supportedPreviewSizes.iterator()
        while (it.hasNext()) {
            val supportedPreviewSize = it.next()
            val realWidth = supportedPreviewSize.width
            val realHeight = supportedPreviewSize.height
            if (realWidth * realHeight < MIN_PREVIEW_PIXELS) {
                it.remove()
                continue
            }

            // Compares short-to-long ratios so that landscape sensor sizes can be matched against
            // a portrait screen. Example: 1920x1080 gives 0.5625, and a 1080x2340 screen gives
            // about 0.4615; the distortion of about 0.101 stays under the limit, so this size is
            // kept.
            var isCandidatePortrait = realWidth < realHeight
            val maybeFlippedWidth = if (isCandidatePortrait) realWidth else realHeight
            val maybeFlippedHeight = if (isCandidatePortrait) realHeight else realWidth
            val screenResolution = android.graphics.Point(getScreenWidth(),
                    getScreenHeight())
            val aspectRatio = maybeFlippedWidth / maybeFlippedHeight.toDouble()
            val screenAspectRatio = screenResolution.x / screenResolution.y.toDouble()
            val distortion = Math.abs(aspectRatio - screenAspectRatio)
            if (distortion > MAX_ASPECT_DISTORTION) {
                it.remove()
                continue
            }
            if (maybeFlippedWidth == screenResolution.x && maybeFlippedHeight == screenResolution.y) {
                return supportedPreviewSize
            }
        }

        // If no exact match, use largest preview size.
        if (!supportedPreviewSizes.isEmpty()) {
            // Index 0 is the largest remaining size because of the descending sort.
            return supportedPreviewSizes[0]
        }

        // If there is nothing at all suitable, return current preview size
        return defaultSize
    }
}
