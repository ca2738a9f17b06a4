/*
 * Shows a timeline row for a mileage log in progress: an animated icon beside a label that counts
 * up from the logging start time once per second. onBind starts two asynchronous tasks, a
 * coroutine that builds the icon animation and an RxJava interval that rewrites the label, and
 * keeps their handles so onRecycled can stop both. Tapping the row asks for confirmation, then
 * stops mileage logging on the current vehicle.
 */
package us.tallerio.zus.timeline.ui.widget

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.tl_item_logging_mileage.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLLoggingMileageEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.TimeUtils

class TLLoggingMileageHolder(parent: ViewGroup) : TLViewHolder<TLLoggingMileageEntity>(parent, R.layout.tl_item_logging_mileage) {

    /**
     * Set by the injection in init; onBind and stopLogging both read the current vehicle through
     * it.
     */
    @Inject lateinit var mIVehicleManager: VehicleManager

    init {
        ComponentProxy.instance.inject(this)
    }

    /**
     * Handles for the label timer and the icon coroutine, kept so they can be stopped later; both
     * stay null until the first onBind.
     */
    private var timerDisposable: Disposable? = null
    private var timerJob: Job? = null

    override fun onCreated() {
        itemView.setOnClickListener { showEndConfirmDialog(this, it) }
    }

    /**
     * Stops both tasks and removes the start drawable, so a reused holder keeps no running
     * animation or stale timer writing into its label.
     */
    override fun onRecycled() {
        timerJob?.cancel()
        timerDisposable?.dispose()
        tvLoggingMileageInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    override fun onBind(item: TLLoggingMileageEntity) {
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            // Frames are loaded off the main thread, then the animation runs on the label
            val drawable = withContext(Dispatchers.Default) {
                val frames = AnimationDrawable()
                // Indices 1 to 39, since 40 is excluded; missing resources are skipped, so with
                // every frame present one cycle lasts 39 × 50 ms = 1950 ms.
                for (i in 1 until 40) {
                    val frame = ResourceUtils.getDrawable("icon_mileage_animation_$i")
                    if (frame != null) {
                        frames.addFrame(frame, 50)
                    }
                }
                frames
            }
            tvLoggingMileageInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            drawable.start()
        }

        val headerText = resources.getString(R.string.trip_logging) + " ... "
        // With no current vehicle or mileage manager, the start is taken as now, so the label
        // counts from zero.
        val startTime = mIVehicleManager.currentVehicle()?.mileageManager?.startTime
                ?: System.currentTimeMillis()
        // Disposes any timer left from an earlier bind, so only one interval updates the label.
        timerDisposable?.dispose()

        // Refresh the elapsed logging time every second
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map<String> { tick -> formatElapsedText(startTime, headerText, tick) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        timerDisposable = d
                    }

                    // Runs on the main thread because of observeOn. The first value arrives one
                    // second after subscribing, so the label keeps its old text until then.
                    override fun onNext(s: String) {
                        tvLoggingMileageInfo.text = s
                    }
                })
    }

    private fun stopLogging() {
        mIVehicleManager.currentVehicle()?.vehicleStateManager?.stopMileage()
    }

    companion object {
        /**
         * Elapsed time is recomputed from the clock on each tick. A difference of zero or less
         * prints (00:00:00); otherwise, for example, 3,725,000 ms goes to TimeUtils for clock
         * formatting.
         */
        private fun formatElapsedText(startTime: Long, text: String, tick: Long): String {
            val value = System.currentTimeMillis() - startTime
            return text + if (value <= 0) " (00:00:00) " else " (${TimeUtils.formatTimestampToClockFormat(value)}) "
        }

        private fun showEndConfirmDialog(holder: TLLoggingMileageHolder, view: View) {
            // The device name comes from the bound item's event; with no item or event, the
            // unknown string is shown.
            val currentDevice = holder.item?.event

            DialogFactory.createConfirm(view.context)
                    .content(ResourceUtils.getString(R.string.tap_to_end_confirm,
                            ResourceUtils.getString(currentDevice?.getDeviceNameRes() ?: R.string.unknown)))
                    .positiveText(R.string.end)
                    .onPositive { dialog, action -> onEndConfirmed(holder, dialog, action) }
                    .show()
        }

        private fun onEndConfirmed(holder: TLLoggingMileageHolder, dialog: MaterialDialog, action: DialogAction) {
            holder.stopLogging()
        }
    }
}
