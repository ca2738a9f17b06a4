/*
 * Declares the presenter and view contract for the GalneDexAr screen. The presenter receives
 * permission results, sensor degrees, and camera init, open and close calls backed by a CameraX
 * LifecycleCameraController. The view is handed each new degree to show.
 */
package us.tallerio.zus.galnedex.ui.fragment.ar

import androidx.camera.view.LifecycleCameraController
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseFragmentView

/**
 * @packageName us.tallerio.zus.galnedex.ui.fragment.ar
 */
interface GalneDexArContract {
    interface GalneDexArPresenter : Presenter {

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

        fun onSensorChanged(degree: Float)

        fun closeCamera()

        fun init(cameraView: LifecycleCameraController)

        fun openCamera(needRequestCallback: Boolean = false)
    }

    interface View : BaseFragmentView {
        fun changeDegree(degree: Float)
    }
}
