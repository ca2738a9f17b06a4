/*
 * Shows a record button that toggles a timed data recording, driven by clicks and by StartFlag
 * events from the event bus. Starting sets isRecording, switches the icon and label, and
 * subscribes a one-second RxJava interval. That interval calls DashboardDataRecordManager.start on
 * subscription, calls recordCustomDashboard on each tick and prints the elapsed time. Ending a
 * recording disposes that subscription, and its doFinally calls stopRecording to stop the manager
 * and reset the icon, label and time text. The view listens for events only between being attached
 * to and detached from a window.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.obd.state.StartFlag
import events.EventBusManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatLinearLayout
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Idle, recording and remaining-time states all live in this one view. A recording ends on a
 * second click, on a StartFlag stop event, when the view leaves the window or after 1800 timer
 * ticks.
 */
class DataRecordingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Passed to startTimer as the tick count; at one tick per second this allows 30 minutes of
         * recording.
         */
        private const val recordingDurationSeconds = 1800L
    }

    /**
     * Decides what a click does, and keeps a StartFlag start event from launching a second timer
     * while one is running.
     */
    private var isRecording = false
    /**
     * Holds the running interval subscription; it is set in the observer's onSubscribe and
     * disposed on stop, on detach and after the last tick.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Preferences scoped by the class's simple name; promptAndStartRecording checks the
     * start_recoarding key here.
     */
    private val mspRepository by lazy { PreferenceHelper(javaClass.simpleName) }
    /**
     * Built once per view on first use and reused for every start, so each restart replays the
     * same pulse.
     */
    private val animationSet by lazy(PulseAnimationFactory)

    init {
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_data_recording, this)
    }

    /**
     * Rounds up to whole seconds, so 3,661,400 ms becomes 3662 s and "01:01:02"; negative input
     * gives "00:00:00", and hours are not wrapped at 24.
     */
    private fun formatDuration(durationMills: Long): String {
        var hour = 0
        var minute = 0
        var second = 0
        if (durationMills >= 0) {
            val totalSeconds = Math.ceil(durationMills.toFloat() / 1000.0).toInt()
            second = totalSeconds % 60
            minute = (totalSeconds / 60) % 60
            hour = totalSeconds / 3600
        }
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * When the start_recoarding key is absent, the notice dialog is shown first and recording
     * begins only from its callback; otherwise recording starts at once.
     */
    private fun promptAndStartRecording() {
        if (!mspRepository.containsKey("start_recoarding"))
            DialogFactory.checkShow(context, R.string.attention, R.string.start_recording_desc, R.string.got_it, "start_recoarding", mspRepository) { startRecording() }
        else
            startRecording()
    }

    private fun startRecording() {
        // The flag is set before the timer starts, so a StartFlag start event that arrives
        // meanwhile is ignored.
        isRecording = true
        findViewById<ImageView>(R.id.iv_recording_icon).setImageResource(R.drawable.ic_record_stop)
        findViewById<TextView>(R.id.tv_recording).setText(R.string.data_recording)
        findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
        startTimer(recordingDurationSeconds)
        findViewById<ImageView>(R.id.iv_recording_icon).apply { startIconAnimation(this) }
    }

    private fun startIconAnimation(view: View) {
        view.startAnimation(animationSet)
    }

    // Ticks once per second; recording stops after [times] ticks.
    private fun startTimer(times: Long) {
        // Overwritten in doOnSubscribe, so elapsed time is measured from subscription rather than
        // from this call.
        var startTime = System.currentTimeMillis()
        // The first tick, value 0, fires at once, and later ticks count 1, 2 and on.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                DashboardDataRecordManager.getInstance().start()
                startTime = System.currentTimeMillis()
            }
            .doOnNext {
                // With times 1800, ticks 0 to 1799 each record once, and tick 1800 disposes the
                // subscription, which runs doFinally.
                if (it >= times) {
                    timerDisposable?.apply { if (!isDisposed) dispose() }
                } else {
                    DashboardDataRecordManager.getInstance().recordCustomDashboard()
                }
            }
            .map { formatDuration(System.currentTimeMillis() - startTime) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { stopRecording() }
            .subscribe(object : CancellableObserver<String>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Keeps the disposable so that stopRecording, onDetachedFromWindow and the
                    // last tick can cancel this timer.
                    timerDisposable = d
                }

                override fun onNext(t: String) {
                    findViewById<TextView>(R.id.tv_date).text = t
                }
            })
    }

    /**
     * Called directly by a click or a stop event and also through the timer's doFinally, so the
     * view changes are posted to run on the main thread whichever path calls it.
     */
    private fun stopRecording() {
        timerDisposable?.apply { if (!isDisposed) dispose() }
        DashboardDataRecordManager.getInstance().stop()
        isRecording = false
        findViewById<ImageView>(R.id.iv_recording_icon).post {
            findViewById<ImageView>(R.id.iv_recording_icon).apply { clearIconAnimation(this) }
            findViewById<ImageView>(R.id.iv_recording_icon).setImageResource(R.drawable.ic_record_start)
            findViewById<TextView>(R.id.tv_recording).setText(R.string.start_recording)
            findViewById<TextView>(R.id.tv_date).visibility = View.GONE
        }
    }

    private fun clearIconAnimation(view: View) {
        view.clearAnimation()
    }

    fun dismiss() {
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // StartFlag events arrive only while the view is attached; onDetachedFromWindow
        // unregisters it.
        EventBusManager.register(this)
    }

    fun onClick(vehicleId: String?, isPremium: Boolean) {
        // A click while recording always stops, even for a non-premium user; a premium click
        // starts through the notice prompt, and a non-premium click opens the upgrade dialog.
        if (isRecording) {
            stopRecording()
            ToastUtils.show(R.string.data_has_been_recorded)
        } else if (isPremium) {
            promptAndStartRecording()
        } else {
            UpgradeToPremiumDialog.show(context, 6780831848205L)
        }

        // Runs after either branch above, so a non-premium click also hides the view and turns
        // data recording off for the vehicle.
        if (!isPremium) {
            dismiss()
            DashboardDataRecordManager.enableDataRecording(vehicleId, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusManager.unregister(this)
        // Disposing here ends any running recording through doFinally when the view leaves the
        // window.
        timerDisposable?.apply { if (!isDisposed) dispose() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StartFlag?) {
        // A null event is ignored. A start event starts only when idle and skips both the notice
        // prompt and the premium check, while a stop event always calls stopRecording.
        if (event != null) {
            if (event.start) {
                if (!isRecording) startRecording()
            } else {
                stopRecording()
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Pulses the icon by scaling it to 70% around its center and fading it to 20% opacity over 500
     * ms, then reversing forever, so one full pulse takes 1 s.
     */
    private object PulseAnimationFactory : Function0<AnimationSet> {
        override fun invoke(): AnimationSet {
            // Passing false gives each child its own interpolator rather than one shared by the
            // set.
            return AnimationSet(false).apply {
                addAnimation(ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 500
                    interpolator = AccelerateInterpolator()
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                addAnimation(AlphaAnimation(1.0f, 0.2f).apply {
                    duration = 500
                    interpolator = AccelerateInterpolator()
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
            }
        }
    }
}
