/*
 * Shows a pulsing circle while the location is being found. A ValueAnimator scales the circle from
 * 1 to 2 over 900 ms and back again, repeating without end. It starts in onStart, is cancelled in
 * onStop and loses its listeners in onDestroyView. A tap on the view posts a ping event.
 */
package us.tallerio.zus.galnedex.ui.compass

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

import app.telemetry.CompassPingEvent
import us.tallerio.zus.R

class NCompassLoadingFragment : AbsCompassPvFragment(R.layout.fragment_location_compass_loading) {
    /**
     * One animator per fragment instance, reused across views; listeners are added in each
     * onViewCreated and removed in onDestroyView, so they do not pile up.
     */
    private val scaleAnimator = ValueAnimator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener { postLoadingEvent(it) }

        with(scaleAnimator) {
            duration = 900
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            setFloatValues(1f, 2f)
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Starts at 0, so the first frame (scale 1) is always applied.
                private var lastScale = 0f

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val scale = animation.animatedValue as Float
                    // Changes of 0.01 or less are skipped. For example, 1.004 after 1.0 leaves the
                    // view untouched.
                    if (abs(scale - lastScale) > 0.01) {
                        (this@NCompassLoadingFragment.view
                            ?.findViewById<View>(R.id.location_compass_loading_circle) as ImageView)
                            .scaleX = scale
                        (this@NCompassLoadingFragment.view
                            ?.findViewById<View>(R.id.location_compass_loading_circle) as ImageView)
                            .scaleY = scale
                        lastScale = scale
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before its listeners are removed, so no update reaches a view that is gone.
        scaleAnimator.cancel()
        scaleAnimator.removeAllListeners()
        scaleAnimator.removeAllUpdateListeners()
    }

    override fun onStart() {
        super.onStart()
        scaleAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelled on stop; the next onStart restarts the pulse from the beginning.
        scaleAnimator.cancel()
    }

    private fun postLoadingEvent(view: View) {
        EventBus.getDefault().post(CompassPingEvent())
    }
}
