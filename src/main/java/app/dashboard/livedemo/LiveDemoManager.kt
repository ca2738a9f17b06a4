/*
 * Switches the dashboard between normal and live-demo presenters and relays playback of a recorded
 * data file to any subscriber. initLiveDemoTask sets liveMode and subscribes to the playback
 * repository on the io scheduler. For each loaded batch it emits a progress value and then the
 * batch, through two BehaviorSubjects that views read via registerPlayProgress and getSecondData.
 * The checkRebuild methods read liveMode, so they hand out demo presenters only after
 * initLiveDemoTask has run. Fragment pause, fragment stop and seekbar stop end the demo by
 * clearing liveMode and disposing the subscription, except for the first pause after a
 * configuration change.
 */
package app.dashboard.livedemo

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus
import recording.data.DataRecording
import recording.data.DataRecordingFile
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.dashboard.main.event.DismissLiveDemoEvent
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardContract
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdLiveDemoPresenter
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardContract
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl

object LiveDemoManager {
    /**
     * Both bounds come from the recording file in initLiveDemoTask and are used only to turn
     * record times into progress seconds.
     */
    private var startTimeMs: Long = 0L //演示开始时间戳
    private var endTimeMs: Long = 0L   //演示结束时间戳

    /**
     * A BehaviorSubject replays the latest batch to each new subscriber, and toSerialized lets io
     * threads push into it. Ending live mode clears neither subject, so the last batch and the
     * last progress value stay replayable.
     */
    private val dataSubject: Subject<List<DataRecording>> = BehaviorSubject.create<List<DataRecording>>().toSerialized()
    private val progressSubject: Subject<LiveDemoProgress> = BehaviorSubject.create<LiveDemoProgress>().toSerialized()

    private val progressRepository: DemoPlaybackRepository = DemoPlaybackRepository()
    /**
     * Kept so that a new demo or a reset can dispose the running playback; it is not set to null
     * after disposal.
     */
    private var liveDisposable: Disposable? = null

    private var liveMode: Boolean = false

    /**
     * Set only while live mode is on, and cleared by the next onFragmentPause.
     */
    private var configChanged: Boolean = false

    val isLiveMode: Boolean
        get() = liveMode

    private fun createObdPresenter(mView: ObdDashboardContract.View): ObdDashboardPresenter {
        return ObdDashboardPresenter(mView).apply { ComponentProxy.instance.inject(this) }
    }

    private fun createProPresenter(mView: ProDashboardContract.View): ProDashboardPresenterImpl {
        return ProDashboardPresenterImpl(mView).apply { ComponentProxy.instance.inject(this) }
    }

    private fun createProLiveDemoPresenter(mView: ProDashboardContract.View): ProDashboardPresenter {
        return ProDashboardPresenter(mView).apply { ComponentProxy.instance.inject(this) }
    }

    private fun createObdLiveDemoPresenter(mView: ObdDashboardContract.View): ObdLiveDemoPresenter {
        return ObdLiveDemoPresenter(mView).apply { ComponentProxy.instance.inject(this) }
    }

    /**
     * With live mode off, a null presenter or a ProDashboardPresenter is replaced by a new
     * ProDashboardPresenterImpl, and any other presenter is returned as is. With live mode on, a
     * null presenter or a ProDashboardPresenterImpl is replaced by a new ProDashboardPresenter,
     * and any other presenter is returned. A null argument therefore always yields a new
     * presenter.
     */
    fun checkRebuildPresenter(presenter: ProDashboardContract.Presenter?, view: ProDashboardContract.View): ProDashboardContract.Presenter? {
        if (presenter != null && presenter !is ProDashboardPresenter || liveMode) {
            return if ((presenter == null || presenter is ProDashboardPresenterImpl) && liveMode) createProLiveDemoPresenter(view) else presenter
        }

        return createProPresenter(view)
    }

    /**
     * Applies the same case table as checkRebuildPresenter to the OBD types: ObdLiveDemoPresenter
     * is the demo variant and ObdDashboardPresenter is the normal one.
     */
    fun checkRebuildObdPresenter(presenter: ObdDashboardContract.Presenter?, view: ObdDashboardContract.View): ObdDashboardContract.Presenter? {
        if (presenter != null && presenter !is ObdLiveDemoPresenter || liveMode) {
            return if ((presenter == null || presenter is ObdDashboardPresenter) && liveMode) createObdLiveDemoPresenter(view) else presenter
        }

        return createObdPresenter(view)
    }

    fun registerPlayProgress(): Observable<LiveDemoProgress> = progressSubject.hide()

    private fun onRecordsLoaded(records: List<DataRecording>) {
        // Only the first record of a batch sets the progress; an empty batch emits neither
        // progress nor data.
        val head = records.firstOrNull()
        if (head != null) {
            // Each timestamp is truncated to whole seconds before subtracting. For example, start
            // 1,000,000, end 1,060,000 and head.time 1,015,500 give max 60 and progress 15.
            val progressEndMs = endTimeMs / 1000L - startTimeMs / 1000L //结束进度，秒
            val currentProgressMs = head.time / 1000L - startTimeMs / 1000L    //当前进度，秒

            // Progress goes out before the batch it describes; minProgress is always 0.
            progressSubject.onNext(LiveDemoProgress(progress = currentProgressMs.toInt(), minProgress = 0, maxProgress = progressEndMs.toInt()))

            dataSubject.onNext(records)
        }
    }

    private fun onLoadError(error: Throwable) {
        Log.d("LIVE_DEMO", "ProDashboardLiveDemoManager:异常")
        error.printStackTrace()
    }

    fun initLiveDemoTask(result: DataRecordingFile) {
        liveMode = true
        // Disposing first ensures that only one playback feeds the subjects when a demo is
        // restarted.
        disposeSubscription()

        startTimeMs = result.startTime
        endTimeMs = result.endTime

        // retry() resubscribes to the repository after any error, so the playback restarts rather
        // than terminating.
        liveDisposable = progressRepository.registerPlayResult(result)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retry()
                .subscribe({ onRecordsLoaded(it) }, { onLoadError(it) })
    }

    fun pause() {
        progressRepository.pause()
    }

    fun play() {
        progressRepository.play()
    }

    fun getSecondData(): Observable<List<DataRecording>> = dataSubject.hide()

    //配置变更后的第一次暂停不结束演示
    fun onFragmentPause() {
        // A rotation sets configChanged and then pauses the fragment; this branch swallows that
        // one pause so the demo survives the rotation.
        if (configChanged) {
            configChanged = false
        } else {
            onFragmentStop()
        }
    }

    fun onConfigurationChanged() {
        if (liveMode) {
            configChanged = true
        }
    }

    fun onFragmentStop() {
        resetLiveMode()
    }

    fun onSeekbarStop() {
        resetLiveMode()

        // dismissSeekbar = true marks this dismissal as coming from the seekbar rather than a
        // fragment stop.
        val event = DismissLiveDemoEvent(dismissSeekbar = true)
        // Posted after the reset, so a receiver already sees isLiveMode as false.
        EventBus.getDefault().post(event)
    }

    private fun resetLiveMode() {
        if (liveMode) {
            liveMode = false
        }
        disposeSubscription()
    }

    private fun disposeSubscription() {
        // The isDisposed check makes a second reset on the same disposable do nothing.
        liveDisposable?.let { if (!it.isDisposed) it.dispose() }
    }
}
