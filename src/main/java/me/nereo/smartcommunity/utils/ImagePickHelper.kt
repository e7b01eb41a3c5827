/*
 * Picks images for an Activity or Fragment host from the system camera, a multi-image gallery
 * selector, or the IDCameraActivity modes (ID card, face, ATT), and can crop single camera or
 * gallery results with UCrop. A startPick overload stores the callback, crop config and count. The
 * chosen source then either launches at once or asks for permissions through EasyPermissionsEx.
 * The onRequestPermissionsResult override resumes the matching internal launcher, and
 * onActivityResult routes each request code's result to the stored callback, so both overrides
 * must receive the host's events. Shared state between the launch and the result is the callback
 * pair, mCropConfig and mCurrentPhotoPath, which createImageFile sets and the camera branch reads.
 */
package me.nereo.smartcommunity.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat

import com.tencent.bugly.crashreport.CrashReport
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.EchoOwner
import me.nereo.smartcommunity.camera.IDCameraActivity
import me.nereo.utils.permissions.EasyPermissionsEx

/**
 * The two EchoOwner overrides below are the only way picks complete: results and permission
 * answers reach the callbacks only if they are delivered to this instance.
 */
class ImagePickHelper : EchoOwner {

    /**
     * Typed Any so both constructors can share one field; because it is a val, each is-check below
     * smart-casts it to Activity or Fragment.
     */
    private val mHost: Any

    /**
     * Each startPick overload sets one of these two callbacks and nulls the other, so result
     * handlers can call both with ?. and only the active one fires.
     */
    private var mPickImageCallback: PickImageCallback? = null
    private var mPickMultiImageCallback: PickMultiImageCallback? = null
    /**
     * Null means no cropping. The multi-image overload always clears it, so multi picks are never
     * cropped.
     */
    private var mCropConfig: CropConfig? = null

    /**
     * Written by createImageFile as a side effect and read only in the REQUEST_CAMERA result
     * branch, which relies on the same helper instance surviving until the camera returns.
     */
    private var mCurrentPhotoPath: String? = null

    /**
     * Used only as the selector's count in multi mode. The single-callback overload sets it to 1,
     * although single mode does not read it.
     */
    private var mMaxSize: Int = 9

    constructor(activity: Activity) {
        mHost = activity
    }

    constructor(fragment: Fragment) {
        mHost = fragment
    }

    /**
     * Multi-image entry: the result is always a list of paths. maxSize (default 9) caps the
     * gallery selection, and camera or IDCamera sources yield a one-element list.
     */
    fun startPick(location: PickLocation, pickImageCallback: PickMultiImageCallback, maxSize: Int = 9) {
        mPickImageCallback = null
        mPickMultiImageCallback = pickImageCallback
        mCropConfig = null
        mMaxSize = maxSize

        if (!(mHost is Activity || mHost is Fragment)) {
            throw IllegalArgumentException("The host must be an Activity or Fragment")
        }

        when (location) {
            PickLocation.CAMERA -> takePhotoUseCamera()
            PickLocation.GALLERY -> pickImageFromGallery()
            PickLocation.CAMERA_IDCARD -> takePhotoForIDCard()
            PickLocation.CAMERA_FACE -> takePhotoForFace()
            PickLocation.CAMERA_ATT -> takePhotoForATT()
        }
    }

    /**
     * Single-image entry: the result is one File. The cropConfig applies only to CAMERA and a
     * one-image GALLERY result; the IDCamera locations return their photo uncropped.
     */
    fun startPick(location: PickLocation, pickImageCallback: PickImageCallback, cropConfig: CropConfig? = null) {
        mPickImageCallback = pickImageCallback
        mPickMultiImageCallback = null
        mCropConfig = cropConfig
        mMaxSize = 1

        if (!(mHost is Activity || mHost is Fragment)) {
            throw IllegalArgumentException("The host must be an Activity or Fragment")
        }

        when (location) {
            PickLocation.CAMERA -> takePhotoUseCamera()
            PickLocation.GALLERY -> pickImageFromGallery()
            PickLocation.CAMERA_IDCARD -> takePhotoForIDCard()
            PickLocation.CAMERA_FACE -> takePhotoForFace()
            PickLocation.CAMERA_ATT -> takePhotoForATT()
        }
    }

    /**
     * Gallery needs only READ_EXTERNAL_STORAGE. If it is missing, the request goes out under
     * MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE and the flow continues from
     * onRequestPermissionsResult.
     */
    private fun pickImageFromGallery() {
        if (EasyPermissionsEx.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            pickImageFromGalleryInternal()
        } else {
            EasyPermissionsEx.requestPermissions(
                    mHost,
                    "上传图片需要读取您的相册信息",
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Multi or single mode is chosen by which callback is set. Both start under REQUEST_GALLERY
     * with the in-selector camera hidden, so photos come only from the CAMERA location.
     */
    private fun pickImageFromGalleryInternal() {
        if (mPickMultiImageCallback != null) {
            MultiImageSelector.create()
                    .showCamera(false)
                    .multi()
                    .count(mMaxSize)
                    .start(mHost, REQUEST_GALLERY)
        } else {
            MultiImageSelector.create()
                    .showCamera(false)
                    .single()
                    .start(mHost, REQUEST_GALLERY)
        }
    }

    /**
     * Same gate as the gallery, but on all of permissionsList, with its own request code so a
     * grant resumes takePhotoInternal.
     */
    private fun takePhotoUseCamera() {
        val context = requireContext()
        if (EasyPermissionsEx.hasPermissions(context, *permissionsList)) {
            takePhotoInternal()
        } else {
            EasyPermissionsEx.requestPermissions(
                    mHost,
                    "拍摄照片需要使用您的摄像头、读写存储权限",
                    MY_PERMISSIONS_REQUEST_CAMERA,
                    *permissionsList
            )
        }
    }

    /**
     * Builds an ACTION_IMAGE_CAPTURE intent whose EXTRA_OUTPUT points at a fresh temp file, so the
     * photo lands in mCurrentPhotoPath rather than in the returned Intent.
     */
    private fun takePhotoInternal() {
        println("takePhotoInternal1")
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        val context = requireContext()
        println("takePhotoInternal2")
        // With no camera app, only a toast is shown and neither callback is told, so the caller
        // stays waiting.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            println("takePhotoInterna3")
            // Create the File where the photo should go
            var photoFile: File?
            try {
                println("takePhotoInterna4")
                // Also records the path in mCurrentPhotoPath, which the REQUEST_CAMERA result
                // branch reads.
                photoFile = createImageFile()
                print("photoFile=" + photoFile)
                if (photoFile != null) {
                    // SDK_INT > LOLLIPOP means API 22 and up use FileUtils.getUriForFile. For
                    // example, API 21 takes the Uri.fromFile branch instead.
                    val photoUri: Uri? =
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                FileUtils.getUriForFile(context, photoFile)
                            } else {
                                Uri.fromFile(photoFile)
                            }
                    // If no Uri comes back, nothing is launched and no callback fires.
                    if (photoUri != null) {
                        print("photoUri=" + photoUri)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        // Launching from the Fragment when the host is one routes the
                        // REQUEST_CAMERA result to that Fragment's onActivityResult.
                        if (mHost is Activity) {
                            mHost.startActivityForResult(takePictureIntent, REQUEST_CAMERA)
                        } else if (mHost is Fragment) {
                            mHost.startActivityForResult(takePictureIntent, REQUEST_CAMERA)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure creating the file or URI, or starting the camera, is turned into
                // onCancel for whichever callback is active.
                ex.printStackTrace()
                // Error occurred while creating the File
                mPickImageCallback?.onCancel()
                mPickMultiImageCallback?.onCancel()
            }

        } else {
            print("无可用的拍照程序")
            context.showToast("无可用的拍照程序")
        }
    }

    private fun takePhotoForIDCard() {
        val context = requireContext()
        if (EasyPermissionsEx.hasPermissions(context, *permissionsList)) {
            takePhotoForIDCardInternal()
        } else {
            EasyPermissionsEx.requestPermissions(
                    mHost,
                    "拍摄照片需要使用您的摄像头、读写存储权限",
                    MY_PERMISSIONS_REQUEST_CAMERA_IDCARD,
                    *permissionsList
            )
        }
    }

    /**
     * IDCameraActivity always gets an Activity: the host itself or the Fragment's activity, since
     * requireActivity throws when the Fragment is detached.
     */
    private fun takePhotoForIDCardInternal() {
        val context = if (mHost is Activity) {
            mHost
        } else {
            (mHost as Fragment).requireActivity()
        }
        // When the temp file cannot be created, an empty path is passed on instead of aborting the
        // launch.
        val tmpPhotoFilePath: String = try {
            createImageFile().absolutePath
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }

        // Results return under REQUEST_CAMERA_IDCARD and are read in the shared IDCamera branch of
        // onActivityResult.
        IDCameraActivity.openForResult(context, IDCameraActivity.TYPE_IDCARD, REQUEST_CAMERA_IDCARD, tmpPhotoFilePath)
    }


    private fun takePhotoForFace() {
        val context = requireContext()
        if (EasyPermissionsEx.hasPermissions(context, *permissionsList)) {
            takePhotoForFaceInternal()
        } else {
            EasyPermissionsEx.requestPermissions(
                    mHost,
                    "拍摄照片需要使用您的摄像头、读写存储权限",
                    MY_PERMISSIONS_REQUEST_CAMERA_FACE,
                    *permissionsList
            )
        }
    }

    /**
     * Same as the ID-card launcher except for TYPE_FACE and REQUEST_CAMERA_FACE.
     */
    private fun takePhotoForFaceInternal() {
        val context = if (mHost is Activity) {
            mHost
        } else {
            (mHost as Fragment).requireActivity()
        }
        val tmpPhotoFilePath: String = try {
            createImageFile().absolutePath
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }

        IDCameraActivity.openForResult(context, IDCameraActivity.TYPE_FACE, REQUEST_CAMERA_FACE, tmpPhotoFilePath)
    }

    private fun takePhotoForATT() {
        if (EasyPermissionsEx.hasPermissions(requireContext(), *permissionsList)) {
            takePhotoForATTInternal()
        } else {
            EasyPermissionsEx.requestPermissions(mHost, "拍摄照片需要使用您的摄像头、读写存储权限", MY_PERMISSIONS_REQUEST_CAMERA_ATT, *permissionsList)
        }
    }

    /**
     * Same pattern with TYPE_ATT and REQUEST_CAMERA_ATT.
     */
    private fun takePhotoForATTInternal() {
        val context = if (mHost is Activity) mHost else (mHost as Fragment).requireActivity()
        val tmpPhotoFilePath: String = try {
            createImageFile().absolutePath
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
        IDCameraActivity.openForResult(context, IDCameraActivity.TYPE_ATT, REQUEST_CAMERA_ATT, tmpPhotoFilePath)
    }

    /**
     * Makes a unique .jpg in a Pictures directory. The prefix is JPEG plus a 14-digit
     * yyyyMMddHHmmss stamp, for example JPEG plus the digits of 14:05:09 on some day, and
     * createTempFile inserts extra characters so two calls in one second still differ.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        val imageFileName = "JPEG$timeStamp"

        var storageDir: File? = null
        // On API 29 and up the app-specific external Pictures directory is used. That call can
        // return null, which falls through to the shared external Pictures directory below.
        if (Build.VERSION.SDK_INT >= 29) {
            storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
        if (storageDir == null) {
            storageDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        }
        // The !! holds because the fallback above always assigns a File. The mkdirs result is not
        // checked, so a failure shows up as an IOException from createTempFile.
        if (!storageDir!!.exists()) {
            storageDir.mkdirs()
        }
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Looks up the MediaStore DATA column for a content Uri. Returns null for a null Uri, a null
     * cursor or zero rows; otherwise returns the first row's value.
     */
    private fun getImageFromUri(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = requireContext().contentResolver.query(uri,
                projection, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
            path = cursor.getString(columnIndex)
            cursor.close()
        }
        return path
    }

    /**
     * Fragment.requireContext throws when the Fragment is not attached, so every launch and
     * permission check needs an attached host.
     */
    private fun requireContext(): Context {
        return when (mHost) {
            is Activity -> mHost
            is Fragment -> mHost.requireContext()
            else -> throw IllegalArgumentException("Host must be activity or fragment")
        }
    }

    /**
     * Precondition: mCropConfig is set, otherwise the !! below throws. Output goes to the cache
     * directory as uCrop-image-<random UUID>.jpg, so repeated crops never overwrite one another.
     */
    private fun startCrop(file: File) {
        assert(mCropConfig != null)
        val config = mCropConfig!!

        val context = requireContext()
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
        options.setRootViewBackgroundColor(ContextCompat.getColor(context, R.color.background))
        val dest = Uri.fromFile(File(context.cacheDir, "uCrop-image-" + UUID.randomUUID().toString() + ".jpg"))
        // Activity hosts use start(activity) and Fragment hosts use start(context, fragment), so
        // UCrop.REQUEST_CROP returns to the same component that launched it.
        if (mHost is Activity) {
            UCrop.of(Uri.fromFile(file), dest)
                    .withOptions(options)
                    .withAspectRatio(config.aspectRatioX.toFloat(), config.aspectRatioY.toFloat())
                    .withMaxResultSize(config.width, config.height)
                    .start(mHost)
        } else if (mHost is Fragment) {
            UCrop.of(Uri.fromFile(file), dest)
                    .withOptions(options)
                    .withAspectRatio(config.aspectRatioX.toFloat(), config.aspectRatioY.toFloat())
                    .withMaxResultSize(config.width, config.height)
                    .start(context, mHost)
        }

    }

    /**
     * Dispatches on request code. UCrop.REQUEST_CROP is tested first, then this helper's own
     * codes; unknown codes are ignored so the host can share this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == UCrop.REQUEST_CROP ->
                when {
                    // The cropped file's path is passed on; it lives in the cache directory, not
                    // at the original photo path.
                    resultCode == Activity.RESULT_OK -> {
                        if (data != null) {
                            val resultUri = UCrop.getOutput(data)
                            if (resultUri != null) {
                                mPickImageCallback?.onImagePicked(File(resultUri.path))
                                mPickMultiImageCallback?.onImagePicked(listOf(resultUri.path))
                            }
                        }
                    }
                    // A crop error reports UCrop.getError to Bugly and cancels only the single
                    // callback. When data is null here, no callback fires.
                    resultCode == UCrop.RESULT_ERROR -> if (data != null) {
                        CrashReport.postCatchedException(UCrop.getError(data))
                        requireContext().showToast("裁剪失败，请重试")
                        mPickImageCallback?.onCancel()
                    }
                    else -> {
                        mPickImageCallback?.onCancel()
                        mPickMultiImageCallback?.onCancel()
                    }
                }
            // The result Intent is not read: the photo is the file the capture intent was told to
            // write, found through mCurrentPhotoPath.
            requestCode == REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    val photoPath = mCurrentPhotoPath
                    if (photoPath != null) {
                        val file = File(photoPath)
                        if (mCropConfig == null) {
                            mPickImageCallback?.onImagePicked(file)
                            mPickMultiImageCallback?.onImagePicked(listOf(photoPath))
                        } else {
                            startCrop(file)
                        }
                    }
                    // Cleared after every successful camera return, so a later result cannot reuse
                    // an old photo path.
                    mCurrentPhotoPath = null
                } else {
                    mPickImageCallback?.onCancel()
                    mPickMultiImageCallback?.onCancel()
                }
            }
            // The selector returns a list of path strings under EXTRA_RESULT.
            requestCode == REQUEST_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val result = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT)
                        // Exactly one image can be cropped or delivered as a File. For example,
                        // picking 3 images in multi mode skips this branch and hands all 3 paths
                        // to the multi callback.
                        if (result.size == 1) {
                            val file = File(result[0])
                            if (mCropConfig == null) {
                                mPickImageCallback?.onImagePicked(file)
                                mPickMultiImageCallback?.onImagePicked(listOf(result[0]))
                            } else {
                                startCrop(file)
                            }
                        } else {
                            mPickMultiImageCallback?.onImagePicked(result)
                        }
                    }
                } else {
                    mPickImageCallback?.onCancel()
                    mPickMultiImageCallback?.onCancel()
                }
            }
            // All three IDCamera modes share handling. An empty path from
            // IDCameraActivity.getImagePath counts as cancel, and no crop is applied here.
            requestCode == REQUEST_CAMERA_IDCARD || requestCode == REQUEST_CAMERA_FACE || requestCode == REQUEST_CAMERA_ATT -> {
                if (resultCode == Activity.RESULT_OK) {
                    val photoPath = IDCameraActivity.getImagePath(data)
                    if (photoPath.isEmpty()) {
                        mPickImageCallback?.onCancel()
                        mPickMultiImageCallback?.onCancel()
                    } else {
                        val file = File(photoPath)
                        mPickImageCallback?.onImagePicked(file)
                        mPickMultiImageCallback?.onImagePicked(listOf(photoPath))
                    }
                } else {
                    mPickImageCallback?.onCancel()
                    mPickMultiImageCallback?.onCancel()
                }
            }
        }
    }

    /**
     * Only grantResults[0] is checked, so for permissionsList a grant of CAMERA, its first entry,
     * is enough to continue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // A denial that is not permanent does nothing further: no dialog and no onCancel. A
            // permanent denial offers the settings screen under REQUEST_SYS_SETTING.
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImageFromGalleryInternal()
                } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    EasyPermissionsEx.goSettings2Permissions(mHost, "需要读取存储权限来查询您的图片资料, 但是该权限被禁止, 您可以到设置中更改", "去设置", REQUEST_SYS_SETTING)
                }
            }
            // The camera, ID-card, face and ATT branches below differ only in which internal
            // launcher they resume after a grant.
            MY_PERMISSIONS_REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoInternal()
                } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, *permissionsList)) {
                    EasyPermissionsEx.goSettings2Permissions(mHost, " 拍摄照片需要使用您的摄像头、读写存储权限, 但是该权限被禁止, 您可以到设置中更改", "去设置", REQUEST_SYS_SETTING)
                }
            }
            MY_PERMISSIONS_REQUEST_CAMERA_IDCARD -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoForIDCardInternal()
                } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, *permissionsList)) {
                    EasyPermissionsEx.goSettings2Permissions(mHost, " 拍摄照片需要使用您的摄像头、读写存储权限, 但是该权限被禁止, 您可以到设置中更改", "去设置", REQUEST_SYS_SETTING)
                }
            }
            MY_PERMISSIONS_REQUEST_CAMERA_FACE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoForFaceInternal()
                } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, *permissionsList)) {
                    EasyPermissionsEx.goSettings2Permissions(mHost, "拍摄照片需要使用您的摄像头、读写存储权限, 但是该权限被禁止, 您可以到设置中更改", "去设置", REQUEST_SYS_SETTING)
                }
            }
            MY_PERMISSIONS_REQUEST_CAMERA_ATT -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoForATTInternal()
                } else if (EasyPermissionsEx.somePermissionPermanentlyDenied(mHost, *permissionsList)) {
                    EasyPermissionsEx.goSettings2Permissions(mHost, "拍摄照片需要使用您的摄像头、读写存储权限, 但是该权限被禁止, 您可以到设置中更改", "去设置", REQUEST_SYS_SETTING)
                }
            }
            else -> {
            }
        }
    }

    /** Camera result for openCamera. */
    interface CameraCallback {
        fun onSuccessful(file: File)
        fun onFailure(errorMsg: String)
    }

    /** Gallery result for openGallery, as file Uris. */
    interface CallBack {
        fun onSuccess(uris: List<Uri>)
        fun onFailure(errorMsg: String?)
    }

    /** One camera photo; the helper picks the photo file itself, so target is not used. */
    fun openCamera(callback: CameraCallback, target: File) = startPick(PickLocation.CAMERA, object : PickImageCallback {
        // Adapts a single-image pick to CameraCallback.
        override fun onImagePicked(image: File) = callback.onSuccessful(image)
        // Cancellations are dropped, so onFailure of the CameraCallback is never called from this
        // path.
        override fun onCancel() {}
    })

    /** Gallery images; results come back under the helper's own request code, so requestCode is not used. */
    fun openGallery(callback: CallBack, requestCode: Int = 0) = startPick(PickLocation.GALLERY, object : PickMultiImageCallback {
        // Converts each returned path string into a file Uri in the same order.
        override fun onImagePicked(image: List<String>) = callback.onSuccess(image.map { Uri.fromFile(File(it)) })
        // As with openCamera, a cancelled gallery pick produces no call to the CallBack.
        override fun onCancel() {}
    })

    /** Hands the picked face photo on unchanged (code 0); the caller's view model runs the face check. */
    fun openImageVerify(file: File, guids: String, callback: (code: Int, message: String, personFile: File) -> Unit) = callback(0, "", file)

    /**
     * Request codes must stay distinct from one another and from UCrop.REQUEST_CROP, because
     * onActivityResult matches REQUEST_CROP first and then these values.
     */
    companion object {

        private const val REQUEST_CAMERA = 17303
        private const val REQUEST_GALLERY = 17302
        private const val REQUEST_CAMERA_IDCARD = 17304
        private const val REQUEST_CAMERA_FACE = 17305
        private const val REQUEST_CAMERA_ATT = 17306

        // Passed to the settings dialog but not handled in onActivityResult, so returning from
        // settings does not restart the pick.
        private const val REQUEST_SYS_SETTING = 1028

        // Each source has its own permission request code so a grant resumes the matching internal
        // launcher.
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 291
        private const val MY_PERMISSIONS_REQUEST_CAMERA = 292
        private const val MY_PERMISSIONS_REQUEST_CAMERA_FACE = 293
        private const val MY_PERMISSIONS_REQUEST_CAMERA_IDCARD = 294
        private const val MY_PERMISSIONS_REQUEST_CAMERA_ATT = 295

        // CAMERA must stay first: the permission result handler only inspects grantResults[0]. The
        // whole list is still used when checking for a permanent denial.
        private val permissionsList = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
