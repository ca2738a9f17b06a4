/*
 * Plays a timed sequence of connection steps, each an icon and a caption, inside a constraint
 * layout. setBcamConnectView or setWifiConnectView fills the step list, then startShow shows the
 * first step and posts this view as a Runnable. Each run() shows the next step and reposts itself
 * after that step's interval, until the list is exhausted. currentPoint, isShowing and the step
 * list are shared by these calls, and stopShow or detaching from the window resets the index,
 * hides the view and removes the pending callback. Only the bcam type ends with a receiving-image
 * animation and a background color fade.
 */
package us.tallerio.zus.cam.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import us.tallerio.zus.R
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ColorInterpolator
import us.tallerio.zus.widgets.transition.TransitionImageView
import us.tallerio.zus.widgets.transition.TransitionTextView

class CameraConnectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Runnable {
    /**
     * Type codes stored in connectViewType; run() checks for bcamType to decide whether finishShow
     * follows the last step.
     */
    private val bcamType: Int = 1
    private val wifiType: Int = 2

    /**
     * Stays 0 until setBcamConnectView or setWifiConnectView runs, which is also the only place
     * steps are added.
     */
    private var connectViewType: Int = 0
    /**
     * Steps are appended by every setter call and never cleared, so each call adds its full set
     * again at the end.
     */
    private val connectViewMates: ArrayList<ConnectStep> = arrayListOf()
    /**
     * Set by startShow and cleared only by stopShow. It stays true after the last step has run, so
     * a second startShow does nothing until stopShow is called.
     */
    var isShowing: Boolean = false
    /**
     * Index of the next step to show. updateView reads it and then increments it, so after the
     * last step it equals the list size.
     */
    private var currentPoint: Int = 0

    var mEvaluateHelper: ColorInterpolator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_camera_connect_layout, this)
        // Built once from the two bcam background colors; startColorFade feeds it fractions from
        // 1/30 up to 1.
        mEvaluateHelper = ColorInterpolator(getColor(R.color.bcam_bg_start), getColor(R.color.bcam_bg_end))
    }

    private fun addStep(timeInterval: Long, @DrawableRes imageRes: Int, @StringRes descRes: Int) {
        connectViewMates.add(ConnectStep(timeInterval, imageRes, descRes))
    }

    private fun getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Four steps whose posted delays add up to 700+1500+700+1500 = 4400 ms before run() reaches
     * the end and calls finishShow.
     */
    private fun addBluetoothSteps() {
        addStep(700, R.drawable.icon_step_connecting_bluetooth, R.string.bcam_step_connecting_bluetooth)
        addStep(1500, R.drawable.icon_step_connected_bluetooth, R.string.bcam_step_bluetooth_connected)
        addStep(700, R.drawable.icon_step_connecting_wifi, R.string.bcam_step_turning_wifi)
        addStep(1500, R.drawable.icon_step_connected_wifi, R.string.bcam_step_wifi_activated)
    }

    /**
     * Six steps totalling 700+1500+2000+1500+700+1500 = 7900 ms. The wifi type gets no finishShow,
     * so the last icon and caption stay on screen.
     */
    private fun addWifiSteps() {
        addStep(700, R.drawable.icon_step_saving_wifi, R.string.bcam_step_saving_wifi)
        addStep(1500, R.drawable.icon_step_saved_wifi, R.string.successful)
        addStep(2000, R.drawable.icon_step_restarting_bcam, R.string.bcam_step_restarting_bcam)
        addStep(1500, R.drawable.icon_step_restarted_bcam, R.string.bcam_step_restarted_bcam)
        addStep(700, R.drawable.icon_step_connecting_wifi, R.string.bcam_step_turning_wifi)
        addStep(1500, R.drawable.icon_step_connected_wifi, R.string.bcam_step_turned_wifi)
    }

    /**
     * Called only for the first step. It makes the view and the step widgets visible, and hides
     * and empties the receiving-image caption left from an earlier run.
     */
    private fun showInitialViews() {
        visibility = View.VISIBLE
        findViewById<TransitionTextView>(R.id.tv_step).visibility = View.VISIBLE
        findViewById<TransitionImageView>(R.id.img_step).visibility = View.VISIBLE
        findViewById<TransitionTextView>(R.id.tv_receive_image).visibility = View.GONE
        findViewById<TransitionTextView>(R.id.tv_receive_image).changeText("")
    }

    /**
     * The step icon is cleared at once and the color fade starts now, while the caption swap and
     * animation follow 300 ms later.
     */
    private fun finishShow() {
        findViewById<TransitionImageView>(R.id.img_step).setDrawableID(R.drawable.transparent)
        showReceivingImage()
        startColorFade()
    }

    private fun showReceivingImage() {
        // The timer value is ignored. observeOn puts onNext on the main thread, which the view
        // calls below need.
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CancellableObserver<Long>() {
            override fun onNext(result: Long) {
                findViewById<TransitionTextView>(R.id.tv_receive_image).visibility = View.VISIBLE
                findViewById<TransitionTextView>(R.id.tv_receive_image).changeText(R.string.bcam_step_receiving_image)
                // The background is cleared before the animation resource is set. The cast below
                // throws unless anim_camera inflates to an AnimationDrawable.
                findViewById<TransitionImageView>(R.id.img_step).background = null
                findViewById<TransitionTextView>(R.id.tv_step).visibility = View.GONE
                findViewById<TransitionImageView>(R.id.img_step).setBackgroundResource(R.drawable.anim_camera)
                (findViewById<TransitionImageView>(R.id.img_step).background as AnimationDrawable).start()
            }
        })
    }

    // Fades the background color over 30 ticks of 10 ms, then stops the interval.
    private fun startColorFade() {
        Observable.interval(10, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
            var mDisposable: Disposable? = null
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            // Tick 0 is skipped, so fractions run from 1/30 to 30/30; for example, tick 15 gives
            // 0.5. The first tick past 30 disposes the subscription, about 310 ms after
            // subscribing.
            override fun onNext(aLong: Long) {
                if (aLong in 1..30) {
                    mEvaluateHelper?.evaluateColor(aLong / 30f)?.let {
                        setBackgroundColor(it)
                    }
                } else if (aLong > 30) {
                    mDisposable?.dispose()
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

        })
    }

    /**
     * Removes only this view's pending run() callback.
     */
    private fun stopUpdating() {
        removeCallbacks(this)
    }

    /**
     * Any value other than wifiType, including bcamType, selects the bluetooth steps.
     */
    private fun setConnectViewType(viewType: Int) {
        this.connectViewType = viewType
        if (viewType == wifiType) {
            addWifiSteps()
        } else {
            addBluetoothSteps()
        }
    }

    private fun setStep(mate: ConnectStep) {
        findViewById<TransitionTextView>(R.id.tv_step).setText(mate.mDescRes)
        findViewById<TransitionImageView>(R.id.img_step).setDrawableID(mate.mImageRes)
        // Drops any background, such as the camera animation from an earlier run, so the step icon
        // is shown on its own.
        findViewById<TransitionImageView>(R.id.img_step).background = null
    }

    private fun updateView() {
        // Precondition: currentPoint is inside the list. startShow checks that the list is
        // non-empty, and run() checks the bound before calling this.
        val step = connectViewMates[currentPoint]
        if (currentPoint == 0) {
            showInitialViews()
        }
        setStep(step)
        // This is posted for every step, so the last step is also shown for its interval before
        // run() ends the sequence.
        postDelayed(this, step.mTimeInterval)
        currentPoint++
    }

    /**
     * Stopping here removes the posted callback, so the steps don't keep advancing on a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShow()
    }

    /**
     * With the four bluetooth steps, runs 1 to 3 show indexes 1 to 3, and the fourth run finds
     * currentPoint == 4 and ends the sequence.
     */
    override fun run() {
        if (currentPoint >= connectViewMates.size) {
            stopUpdating()
            if (connectViewType == bcamType) {
                finishShow()
            }
            return
        }
        updateView()
    }

    fun setBcamConnectView() {
        setConnectViewType(bcamType)
    }

    fun setWifiConnectView() {
        setConnectViewType(wifiType)
    }

    fun startShow() {
        // An empty list means no setter has run; returning here keeps updateView from indexing an
        // empty list.
        if (connectViewMates.size <= 0) {
            return
        }

        if (isShowing) {
            return
        }
        isShowing = true
        updateView()
    }

    /**
     * Does nothing unless a show is active, so calling it on an idle view keeps that view's
     * current visibility.
     */
    fun stopShow() {
        if (isShowing) {
            isShowing = false
            currentPoint = 0
            visibility = View.GONE
            stopUpdating()
        }
    }

    /**
     * mTimeInterval is how long, in ms, this step stays on screen before run() advances.
     */
    private class ConnectStep(var mTimeInterval: Long, @DrawableRes var mImageRes: Int, @StringRes var mDescRes: Int)
}
