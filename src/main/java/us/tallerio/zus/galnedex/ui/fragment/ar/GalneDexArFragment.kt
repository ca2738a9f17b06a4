/*
 * Shows a back-camera preview under an overlay that tilts with the device, and shows or hides two
 * flash icons based on compass orientation events. The camera controller is created lazily in
 * onViewCreated and handed to the presenter, which opens, binds and unbinds it. The preview stays
 * hidden during the 500 ms shared-element enter transition. When the transition ends, the preview
 * is shown and the presenter opens the camera. Sensor arrays go to the presenter, which averages
 * them and calls changeDegree, while EventBus delivers Orientation and CompassStopEvent on the
 * main thread.
 */
package us.tallerio.zus.galnedex.ui.fragment.ar

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_car_finder_ar.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.telemetry.CompassStopEvent
import app.telemetry.Orientation
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity
import us.tallerio.zus.di.component.ZusComponent

class GalneDexArFragment : ZusFragment(R.layout.fragment_car_finder_ar), GalneDexArContract.View,
    Transition.TransitionListener {

    @Inject
    lateinit var presenter: GalneDexArContract.GalneDexArPresenter

    /**
     * Created on first access in initView. The apply block gives the controller to the presenter
     * before it is used, so openCamera and closeCamera act on this same instance.
     */
    private val cameraController by lazy {
        LifecycleCameraController(requireContext()).apply { this@GalneDexArFragment.presenter.init(this) }
    }

    private fun initView() {
        cameraPreview.controller = cameraController.apply {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    override fun changeDegree(degree: Float) {
        // Tilts the container back by the averaged degree plus a fixed 10, so a degree of 30 gives
        // rotationX -40.
        containerView?.rotationX = -degree - 10
    }

    override val transitionView: View?
        get() = containerView?.getChildAt(0)

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        // The transition is cleared and the camera unbound before the superclass tears the view
        // down.
        sharedElementEnterTransition = null
        presenter.closeCamera()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Orientation) {
        if (isDetached) {
            return
        }
        // Both ranges are inclusive, so at exactly 180 both icons are visible, and outside
        // 150..210 both are hidden.
        ivHflash.visibility = if (event.orientation in 180.0..210.0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivLflash.visibility = if (event.orientation in 150.0..180.0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun onSensorChanged(result: FloatArray) {
        if (isDetached) {
            return
        }
        // Only the element at index 1 is forwarded, so an array with fewer than two elements
        // throws here.
        presenter.onSensorChanged(result[1])
    }

    /**
     * Full-screen mode is on while the fragment is started and off again in onStop, and nothing
     * happens when no activity is attached.
     */
    override fun onStart() {
        super.onStart()
        (activity as GalneDexActivity?)?.setFullScreenWithoutToolbar(true)
    }

    override fun onStop() {
        super.onStop()
        (activity as GalneDexActivity?)?.setFullScreenWithoutToolbar(false)
    }

    override fun onTransitionCancel(transition: Transition) {
        //no-op
    }

    override fun onTransitionEnd(transition: Transition) {
        // The camera opens only after the enter transition ends, so the live preview never
        // animates along with the shared element.
        cameraPreview?.show()
        presenter.openCamera()
    }

    override fun onTransitionPause(transition: Transition) {
        //no-op
    }

    override fun onTransitionResume(transition: Transition) {
        //no-op
    }

    override fun onTransitionStart(transition: Transition) {
        // Hides the preview while the move transition runs, and onTransitionEnd shows it again.
        cameraPreview?.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The fragment listens to its own enter transition, and the move animation lasts 500 ms.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
                .addListener(this)
                .setDuration(500L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CompassStopEvent) {
        if (isDetached) {
            return
        }
        // A compass stop hides both flash icons, whatever the last orientation was.
        ivHflash.visibility = View.GONE
        ivLflash.visibility = View.GONE
    }

    fun isFullScreen(): Boolean {
        return true
    }
}
