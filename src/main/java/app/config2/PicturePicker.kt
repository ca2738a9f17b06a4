/*
 * Picks or shoots a photo, crops it, and hands the result to pictureListener. Three launchers are
 * registered when the object is built, so it must be created before the activity reaches STARTED.
 * selectPicture or takePicture stores the file name, checks or requests the matching permission,
 * and opens the picker or camera. A returned Uri goes to UCrop, whose result reaches the listener
 * only when the host activity forwards onActivityResult. A cancelled pick or shot sends null to
 * the listener, while a denied permission or cancelled crop sends nothing.
 */
package app.config2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import com.yalantis.ucrop.UCrop
import java.io.File
import unnamed.TakePictureContract
import us.tallerio.takepicture.SelectPictureContract

/**选取照片</br>
 *  使用 [selectPicture] [takePicture] 方法获取图片 </br>
 *  填充 [pictureListener] 返回结果 </br>
 *  重写 [onActivityResult] 完善裁剪功能 </br>
 *
 * 用法：
 * <uses-permission android:name="android.permission.CAMERA" />
 * <uses-permission android:name="android.permission.READ_MEDIA_IMAGES" />
 * <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE"
 *         android:maxSdkVersion="32"/>
 *
 * <application>
 *     <provider
 *          android:name="androidx.core.content.FileProvider"
 *          android:authorities="${applicationId}.file_provider"
 *          android:exported="false"
 *          android:grantUriPermissions="true">
 *          <meta-data
 *              android:name="android.support.FILE_PROVIDER_PATHS"
 *              android:resource="@xml/provider_paths" />
 *      </provider>
 * </application>
 */
class PicturePicker(
    private val activity: ComponentActivity,
    private val pictureListener: (Picture: Uri?) -> Unit
) {
    /**
     * Set by every public call; passed to the camera contract and used as the base name of the
     * cropped file.
     */
    private var outputFileName: String? = null
    /**
     * Kept because the permission callback only yields a boolean, so onPermissionResult reads this
     * to know which launcher to open.
     */
    private var permission: String = Manifest.permission.CAMERA
    private val permissionLauncher = activity
        .registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private fun requestPermission(permission: String) {
        this.permission = permission
        // A permission that is already granted skips the system dialog and opens the launcher at
        // once.
        if (ContextCompat.checkSelfPermission(activity, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(permission)
        } else {
            launchForPermission(permission)
        }
    }

    private val cameraLauncher = activity
        .registerForActivityResult(TakePictureContract()) {
            onPictureTaken(it)
        }
    private val pickLauncher = activity
        .registerForActivityResult(SelectPictureContract()) {
            onPictureSelected(it)
        }

    private fun launchForPermission(permission: String) {
        // Any permission other than these three opens nothing.
        when (permission) {
            Manifest.permission.CAMERA -> cameraLauncher.launch(outputFileName)
            Manifest.permission.READ_MEDIA_IMAGES -> pickLauncher.launch(null)
            Manifest.permission.READ_EXTERNAL_STORAGE -> pickLauncher.launch(null)
        }
    }

    private fun onPictureSelected(uri: Uri?) {
        if (uri != null) {
            startCrop(uri)
        } else {
            deliverPicture(null)
        }
    }

    private fun onPictureTaken(uri: Uri?) {
        if (uri != null) {
            startCrop(uri)
        } else {
            deliverPicture(null)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchForPermission(permission)
        } else {
            // When no rationale should be shown after a denial, the user is sent to this app's
            // settings screen; otherwise nothing happens.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                openAppSettings()
            }
        }
    }

    private fun deliverPicture(uri: Uri?) {
        pictureListener(uri)
    }

    private fun openAppSettings() {
        with(Intent()) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(this)
        }
    }

    private fun startCrop(uri: Uri) {
        val parseMineType = activity.contentResolver.getType(uri)
        val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(parseMineType)
        // For example, outputFileName "avatar" and type image/jpeg give "crop_avatar.jpg". Without
        // a name the current time in milliseconds is used, and an unknown type makes the suffix
        // print as "null".
        val fileName = buildString {
            append("crop_")
            if (outputFileName != null) {
                append(outputFileName)
            } else {
                append(System.currentTimeMillis())
            }
            append('.').append(suffix)
        }
        val destinationUri = getDefaultFile(activity, fileName).toUri()
        val options = UCrop.Options().apply {
            setCompressionQuality(100)
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
            @ColorInt val color = "#1E2434".toColorInt()
            setToolbarColor(color)
            setStatusBarColor(color)
            @ColorInt val widgetColor = Color.WHITE
            setToolbarWidgetColor(widgetColor)
            @ColorInt val tintColor = Color.BLACK
            setLogoColor(tintColor)
        }
        // The crop opens at a 1:1 ratio, though free-style cropping lets the user change it.
        val cropIntent = UCrop
            .of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
        // Started with UCrop.REQUEST_CROP, the request code that onActivityResult filters on.
        cropIntent.start(activity)
    }

    /**在 activity 中接收裁剪返回结果*/
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, a cancelled crop or missing data are ignored, leaving the listener
        // uncalled.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            deliverPicture(UCrop.getOutput(data))
        }
    }

    /**选取照片 使用 [onActivityResult] 完善裁剪功能*/
    fun selectPicture(outputFileName: String? = null) {
        this.outputFileName = outputFileName
        // From Android 13 (TIRAMISU) gallery access needs READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**打开系统相机，完成拍照 使用 [onActivityResult] 完善裁剪功能*/
    fun takePicture(outputFileName: String? = null) {
        this.outputFileName = outputFileName
        requestPermission(Manifest.permission.CAMERA)
    }

    companion object CropFiles {
        private const val takePicDir = "takePic"
        fun getDefaultFile(context: Context, fileName: String): File {
            // Files live in cacheDir/takePic. The folder is created if missing, and the file is
            // marked for deletion when the VM exits.
            val file = File(context.cacheDir, "$takePicDir/$fileName")
            file.parentFile?.mkdirs()
            file.deleteOnExit()
            return file
        }
    }
}
