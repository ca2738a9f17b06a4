/*
 * Runs the camera permission flow and binding for the AR view, and smooths incoming tilt readings
 * into a moving average. The view must call init with its camera controller first. openCamera then
 * either asks for permission or, once permission is granted, binds that controller to the view's
 * lifecycle after the controller finishes initializing. A stored preference flag limits the
 * explanatory dialog to one showing. The permission result re-enters openCamera in a mode that
 * never asks again, and closeCamera unbinds the same controller.
 */
package us.tallerio.zus.galnedex.ui.fragment.ar

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import java.util.LinkedList
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.PreferenceHelper

class GalneDexArPresenter @Inject constructor(view: GalneDexArContract.View) : BasePresenter<GalneDexArContract.View>(view),
    GalneDexArContract.GalneDexArPresenter {

    /**
     * Running sum of the values now in degreeCache, so each average costs one addition and at most
     * one subtraction.
     */
    private var degreeSum: Float = 0f
    private var cameraController: LifecycleCameraController? = null
    private val spHelper: PreferenceHelper by lazy(::PreferenceHelper)
    private val degreeCache = LinkedList<Float>()
    /**
     * Window length: each average covers at most 20 readings.
     */
    private val degreeCacheSize = 20

    private fun requestCameraPermission(
        view: GalneDexArContract.View,
        dialog: MaterialDialog,
        action: DialogAction
    ) {
        // Skips the request when the view is a fragment that is no longer added, since the dialog
        // button can be pressed after the fragment has left.
        if (view is Fragment) {
            if (!view.isAdded) {
                return
            }
        }
        view.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
    }

    private fun bindCameraIfAvailable(
        cameraController: LifecycleCameraController,
        view: GalneDexArContract.View
    ) {
        // Binds only when the device reports a back camera, otherwise the preview stays unbound.
        if (cameraController.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
            cameraController.bindToLifecycle(view)
        }
    }

    override fun closeCamera() {
        cameraController?.unbind()
    }

    override fun init(cameraView: LifecycleCameraController) {
        this.cameraController = cameraView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passing true makes a still-denied permission return without asking again, so a refusal
        // cannot start a repeating request loop.
        openCamera(needRequestCallback = true)
    }

    /**
     * The new reading is counted before dividing, and the oldest is dropped only once 20 entries
     * exist. Averages therefore span up to 20 readings, and the cache holds 19 between calls. For
     * example, readings 10 then 20 give averages 10 and 15.
     */
    override fun onSensorChanged(degree: Float) {
        degreeSum += degree
        degreeCache.add(degree)
        view?.changeDegree(degreeSum / degreeCache.size)

        if (degreeCache.size >= degreeCacheSize) {
            degreeSum -= degreeCache.removeFirst()
        }
    }

    override fun openCamera(needRequestCallback: Boolean) {
        // Both the view and its activity are required, and if either is missing the call ends
        // without doing anything.
        val view = view ?: return
        val activity = view.getActivity() ?: return

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!needRequestCallback) {
                // In the rationale case the explanatory dialog appears only the first time. The
                // flag is saved before the dialog shows, so later calls request permission
                // directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    if (spHelper.obtainBoolean(KEY_HAS_SHOWED_AR_TIPS)) {
                        view.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                    } else {
                        spHelper.putBoolean(KEY_HAS_SHOWED_AR_TIPS, true)
                        DialogFactory.create(activity)
                            .title(R.string.ar_car_finder)
                            .content(R.string.augmented_reality_car_finder)
                            .positiveText(R.string.got_it)
                            .onPositive { dialog: MaterialDialog, action: DialogAction ->
                                requestCameraPermission(
                                    view,
                                    dialog,
                                    action
                                )
                            }
                            .show()
                    }
                } else {
                    // The platform reports no rationale on a first request or after the user chose
                    // not to be asked again, so the request goes out directly.
                    view.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                }
            }
            return
        }

        // Without a controller from init nothing is bound. Binding waits for the controller's
        // initialization future, and its listener runs on the main thread.
        val controller = cameraController ?: return
        controller
            .initializationFuture
            .addListener(
                { bindCameraIfAvailable(controller, view) },
                ContextCompat.getMainExecutor(activity)
            )
    }

    companion object {
        /**
         * Preference key that records whether the one-time AR explanation dialog has been shown.
         */
        const val KEY_HAS_SHOWED_AR_TIPS = "has_showed_ar_tips"
    }
}
