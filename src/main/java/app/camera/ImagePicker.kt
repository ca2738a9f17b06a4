/*
 * Obtains an image file from the system camera or a gallery picker and can pass it through a
 * system crop activity, delivering the result through RxJava Singles. Each entry method first
 * checks or requests permissions through checkPermission, which also registers this object as the
 * view's result, permission and state listener. Results arrive in onActivityResult and are
 * normalized by handleResult, which rotates the image per EXIF, downsamples it or copies it into a
 * cache file. handleResult then either completes resultSubject or launches the crop step, whose
 * result goes through handleResult again. captureFile and cropFile hold the output paths across
 * these callbacks, captureFile survives activity recreation through saved state, and the listeners
 * are removed when the returned Single terminates.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.base.interfaces.ActivityResultListener
import us.tallerio.base.interfaces.InstanceStateListener
import us.tallerio.base.interfaces.PermissionResultListener
import us.tallerio.base.util.ExifOrientation
import us.tallerio.base.view.BaseView
import us.tallerio.util.FileUriUtils
import us.tallerio.util.ToastUtils

/**
 * 打开系统相机拍照/从相册/裁剪
 */
class ImagePicker(
    private val view: BaseView<*>, // app基本View，支持 addOnInstanceStateListener 等监听
    var isNeedCrop: Boolean = false, //要不要裁剪
) : InstanceStateListener, ActivityResultListener, PermissionResultListener {
    /**
     * Crop output size passed as outputX/outputY when handleResult starts the crop step; set
     * through size().
     */
    private var cropWidth = 640 //裁剪输出图片后宽
    private var cropHeight = 640 //裁剪输出图片后高
    /**
     * Bounds used by rotatePhoto to choose the decode sample size; set through maxSize().
     */
    private var maxWidth = 1920 //相机拍摄旋转图片压缩后宽
    private var maxHeight = 1920 //相机拍摄旋转图片压缩后高

    /**
     * Target path for the camera's EXTRA_OUTPUT and also the file that picked album content is
     * copied into; saved and restored with instance state under "jpgImg".
     */
    private var captureFile: File? = null //接收相机拍照的输出
    /**
     * Output path handed to the crop activity and read back in handleCropResult.
     */
    private var cropFile: File? = null //接收剪裁图片的输出

    /**
     * Replaced on each cameraGet/albumGet call, so only the most recent request receives the file,
     * error or cancellation.
     */
    private var resultSubject: SingleSubject<File>? = null //拍照/选图/裁剪结果订阅入口
    /**
     * Completed by onRequestPermissionsResult when a runtime permission request was actually
     * issued.
     */
    private var permissionSubject: SingleSubject<Boolean>? = null

    companion object {
        /**
         * These codes route results in onActivityResult and tag permission requests, so they must
         * stay distinct from other codes the hosting view uses.
         */
        private const val REQUEST_CAMERA = 60006
        private const val REQUEST_ALBUM = 60007
        private const val REQUEST_CROP = 60008
    }

    /**
     * Sets the crop output size and returns this for chaining.
     */
    fun size(width: Int, height: Int): ImagePicker {
        cropWidth = width
        cropHeight = height
        return this
    }

    //设置拍照旋转图片压缩后大小
    fun maxSize(width: Int, height: Int): ImagePicker {
        maxWidth = width
        maxHeight = height
        return this
    }

    /**
     * 调用相机，获取图片
     */
    fun cameraGet(): Single<File> {
        // The subject is stored before the permission check so that onActivityResult can complete
        // it later.
        val subject = SingleSubject.create<File>()
        resultSubject = subject
        return checkPermission(
            REQUEST_CAMERA,
            getReadPermission(),
            "android.permission.CAMERA"
        )
            .flatMap {
                // A null file means the view had no activity, so the chain fails instead of
                // launching the camera.
                val file = createTempFile()
                captureFile = file
                if (file == null) {
                    Single.error<File>(Exception("init temp file failed"))
                } else {
                    // The camera is launched only when the caller's subscription reaches the
                    // subject, so the result path is already in place when the intent starts; the
                    // Single then completes from onActivityResult.
                    subject.doOnSubscribe {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra("return-data", false)
                        //允许临时授权读取调用的Uri的数据
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // Because the camera writes to this URI, handleResult normally finds an
                        // existing captureFile rather than needing the result extras.
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileUriUtils.getFileUri(file)
                        )
                        intent.putExtra("noFaceDetection", true)
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent.putExtra("orientation", 0)
                        }
                        startIntent(intent, REQUEST_CAMERA)
                    }
                }
            }
            .doFinally { removeListeners() }
    }

    /**
     * 打开相册, 返回内部保存的图片路径
     */
    fun albumGet(): Single<File> {
        val subject = SingleSubject.create<File>()
        resultSubject = subject
        return checkPermission(REQUEST_ALBUM, getReadPermission())
            .flatMap {
                // The temp file only names a destination and does not exist yet, so handleResult
                // takes the intent-data branch and copies the picked URI into it.
                captureFile = createTempFile()
                if (captureFile == null) {
                    Single.error<File>(Exception("init temp file failed"))
                } else {
                    // Unlike cameraGet, the picker is started inside flatMap before the subject is
                    // returned, not on subscription.
                    val intent = Intent()
                    intent.action = Intent.ACTION_GET_CONTENT
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    intent.putExtra("return-data", false)
                    startIntent(intent, REQUEST_ALBUM)
                    subject
                }
            }
            .doFinally { removeListeners() }
    }

    /**
     * 带输出大小的裁剪用法
     */
    fun cropPhoto(outputX: Int, outputY: Int) {
        // Crops the last camera or album output, and does nothing when there is none.
        if (captureFile != null) {
            cropPhoto(File(captureFile!!.path), outputX, outputY)
        }
    }

    /**
     * 裁剪图片
     *
     * @param file    需要裁剪的资源图片
     * @param outputX 裁剪后输出图片宽度
     * @param outputY 裁剪后输出图片高度
     */
    fun cropPhoto(file: File, outputX: Int, outputY: Int) {

        cropFile = createTempFile()

        if (cropFile != null) {
            val intent = Intent("com.android.camera.action.CROP")
            val inPutUri = FileUriUtils.getFileUri(file)
            val outPutUri = FileUriUtils.getFileUri(cropFile!!)
            val activity = view.getActivity() ?: return

            //授权路径访问权限
            activity.grantUriPermission(
                activity.packageName,
                inPutUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            activity.grantUriPermission(
                activity.packageName,
                outPutUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            intent.setDataAndType(inPutUri, "image/*")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            //授权给所有willingActivities访问权限
            val willingActivities =
                activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            willingActivities.forEach {
                val packageName = it.activityInfo.packageName
                activity.grantUriPermission(
                    packageName,
                    inPutUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                activity.grantUriPermission(
                    packageName,
                    outPutUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            // 设置裁剪
            intent.putExtra("crop", "true")
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", outputX)
            intent.putExtra("outputY", outputY)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            // Requests JPEG output, matching the .jpg name given to cropFile.
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            startIntent(intent, REQUEST_CROP)
        }
    }

    /**
     * Results arrive here only while addListeners is in effect; camera and album results may chain
     * into a crop, whose result comes back here with REQUEST_CROP.
     */
    override fun onActivityResult(
        activity: BaseView<*>,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Non-OK codes other than RESULT_CANCELED, and unknown request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    handleCameraResult(data)
                }
                REQUEST_ALBUM -> handleAlbumResult(data)
                REQUEST_CROP -> handleCropResult(data)
                else -> {
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the crop step also ends here, so a user who picked a photo but cancelled
            // cropping gets this error rather than the uncropped file.
            resultSubject?.onError(Exception("User cancelled"))
        }
    }

    /**
     * requestCode is not checked, so any permission result delivered while listeners are
     * registered completes the pending permission subject.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Fails on the first denied entry and names that permission; an empty grantResults array
        // falls through to success.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionSubject?.onError(Exception("grant permission ${permissions[i]} failed"))
                return
            }
        }
        permissionSubject?.onSuccess(true)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        //页面重建时恢复拍照输出文件
        if (savedInstanceState != null) {
            // Restores the pending capture path so that a camera result delivered after the
            // activity was recreated still finds its file.
            captureFile = savedInstanceState.getSerializable("jpgImg") as File?
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.putSerializable("jpgImg", captureFile)
    }

    /**
     * Resolves to true when all permissions are held; otherwise it either fails at once or issues
     * a runtime request and waits on permissionSubject. Listeners are added when the returned
     * Single is subscribed, before any activity is launched.
     */
    private fun checkPermission(requestCode: Int, vararg permissions: String): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        permissionSubject = subject

        return Single.create<Boolean> { emitter ->
            val activity = view.getActivity()
            // Without an activity the check counts as granted; the callers' next step then fails
            // on a null temp file.
            if (activity == null) {
                emitter.onSuccess(true)
            } else {
                var deniedPermission: String? = null
                // The labelled run block lets forEach stop at the first missing permission.
                run loop@{
                    permissions.forEach {
                        if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                            deniedPermission = it
                            return@loop
                        }
                    }
                }
                if (deniedPermission == null) {
                    emitter.onSuccess(true)
                } else {
                    //检查权限被拒绝的原因
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            getReadPermission()
                        )
                    ) {
                        emitter.onError(Exception("grant permission $deniedPermission failed"))
                    } else {
                        emitter.onSuccess(false)
                    }
                }
            }
        }.flatMap {
            if (it) {
                Single.just(true)
            } else {
                // The request is issued when subscription reaches the subject, so the result from
                // onRequestPermissionsResult cannot arrive before something listens.
                subject.doOnSubscribe { requestPermissionsFor(permissions, requestCode) }
            }
        }.doOnSubscribe { addListeners() }
    }

    /**
     * 旋转图片
     *
     * @return 旋转后的图片宽, 高
     */
    fun rotatePhoto(uri: Uri, outFile: File): IntArray {
        val res = IntArray(2)
        outFile.parentFile?.mkdirs()
        var bitmap: Bitmap? = null
        val degree = ExifOrientation.readPictureDegree(uri)
        var os: FileOutputStream? = null

        var pfd: ParcelFileDescriptor? = null
        try {
            pfd = BaseTallerioApplication.instance.contentResolver.openFileDescriptor(uri, "r")
            val fd = pfd!!.fileDescriptor

            val bitmapFactoryOptions = BitmapFactory.Options()
            val decoded = BitmapFactory.decodeFileDescriptor(fd, null, bitmapFactoryOptions)

            // The sample size is the larger width or height ratio plus one, truncated. A 4000x3000
            // image with 1920 bounds gives max(2.08, 1.56) + 1 = 3.08, so 3, while a 1000x800
            // image gives 1.52, so 1 and the plain decode is used.
            bitmapFactoryOptions.inSampleSize = (maxOf(decoded.width / maxWidth.toFloat(),
                    decoded.height / maxHeight.toFloat()) + 1).toInt()

            val temp = if (bitmapFactoryOptions.inSampleSize > 1) {
                BitmapFactory.decodeFileDescriptor(fd, null, bitmapFactoryOptions)
            } else {
                BitmapFactory.decodeFileDescriptor(fd)
            }

            // The unrotated JPEG is written first; when a rotation is needed, the same file is
            // overwritten with the rotated bitmap.
            os = FileOutputStream(outFile)
            temp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()

            if (degree != 0) {

                val matrix = Matrix()
                matrix.postRotate(degree.toFloat())
                bitmap = Bitmap.createBitmap(
                    temp,
                    0,
                    0,
                    temp.width,
                    temp.height,
                    matrix,
                    true
                )
                os = FileOutputStream(outFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                os.flush()
                os.close()

                // A 90 or 270 degree rotation swaps width and height, so the size is read from the
                // rotated bitmap.
                res[0] = bitmap.width
                res[1] = bitmap.height
            } else {
                res[0] = temp.width
                res[1] = temp.height
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Closing again after the explicit close is harmless, and it covers the paths where an
            // exception skipped that close.
            try {
                os?.close()
            } catch (ignored: IOException) {
            }
            pfd?.close()
        }
        return res
    }

    /**
     * 将Bitmp保存为JPG
     *
     * @param bmp  位图
     * @param file 生成的图片文件
     */
    fun saveToJpg(bmp: Bitmap, file: File) {
        // Writes at quality 100; if the stream cannot be opened, nothing is written and no error
        // reaches the caller.
        file.parentFile?.mkdirs()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        fos?.let {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
            try {
                it.flush()
                it.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 处理拍照/选图/裁剪返回的数据，需要时继续裁剪
     */
    private fun handleResult(data: Intent?, file: File?, isNeedCut: Boolean) {
        // There are three cases. An existing file (camera or crop output) is rotated in place;
        // otherwise a bitmap in the "data" extra is saved, and if there is still no file, the
        // intent's URI is copied through rotatePhoto.
        var outFile = file
        if (outFile == null || !outFile.exists()) {
            if (data != null) {
                // When the result carries an inline bitmap, it is saved as the output, creating a
                // temp file if none was given.
                val irData = data.extras?.get("data")
                if (irData != null) {
                    if (outFile == null) {
                        outFile = createTempFile()
                    }
                    saveToJpg(irData as Bitmap, outFile!!)
                }
                if (outFile == null || !outFile.exists()) {
                    val uri = data.data
                    if (uri != null && outFile != null) {
                        rotatePhoto(uri, outFile)
                    }
                }
            }
        } else {
            val uri = Uri.fromFile(outFile)
            rotatePhoto(uri, outFile)
        }
        // Each branch must leave an existing file; otherwise the pending Single fails with "take
        // picture failed".
        if (outFile == null || !outFile.exists()) {
            resultSubject?.onError(Exception("take picture failed"))
            return
        }
        // Cropping defers completion, so the Single completes only when the crop result is
        // handled.
        if (isNeedCut) {
            cropPhoto(outFile, cropWidth, cropHeight)
        } else {
            notifySuccess(outFile)
        }
    }

    private fun handleCameraResult(data: Intent?) = handleResult(data, captureFile, isNeedCrop)

    private fun handleAlbumResult(data: Intent?) = handleResult(data, captureFile, isNeedCrop)

    /**
     * Crop output is never cropped again, so this chain ends in notifySuccess or an error.
     */
    private fun handleCropResult(data: Intent?) = handleResult(data, cropFile, false)

    private fun createTempFile(): File? {
        // With no activity there is no cache dir, so callers receive null and fail their chain.
        val activity = view.getActivity() ?: return null
        val tmpFile =
            File(activity.cacheDir, "upload/upload_${System.currentTimeMillis()}.jpg")
        tmpFile.parentFile?.mkdirs()
        tmpFile.deleteOnExit()
        return tmpFile
    }

    private fun notifySuccess(outFile: File) {
        resultSubject?.onSuccess(outFile)
    }

    private fun startIntent(intent: Intent, requestCode: Int) {
        try {

            // Launches through whichever of Activity or Fragment the view is, and launches nothing
            // for any other view type. Failures, such as no app handling the intent, are printed
            // and shown as a toast.
            when (val target = view) {
                is Activity -> {
                    target.startActivityForResult(intent, requestCode)
                }
                is Fragment -> {
                    target.startActivityForResult(intent, requestCode)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtils.show(e.message)
        }
    }

    /**
     * Registered when the permission check is subscribed, and removed in doFinally of
     * cameraGet/albumGet.
     */
    private fun addListeners() {
        view.addOnInstanceStateListener(this)
        view.addOnActivityResultListener(this)
        view.addOnRequestPermissionsResultListener(this)
    }

    private fun removeListeners() {
        view.removeOnInstanceStateListener(this)
        view.removeOnActivityResultListener(this)
        view.removeOnRequestPermissionsResultListener(this)
    }

    private fun getReadPermission(): String {
        return when {
            // Android 13 and later use the image-specific media permission; older versions use the
            // external storage read permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    private fun requestPermissionsFor(permissions: Array<out String>, requestCode: Int) {
        when (val target = view) {
            is Activity -> {
                ActivityCompat.requestPermissions(target, permissions, requestCode)
            }
            is Fragment -> {
                // Copies the vararg array into an Array<String> for the fragment API.
                target.requestPermissions(arrayOf(*permissions), requestCode)
            }
        }
    }
}
