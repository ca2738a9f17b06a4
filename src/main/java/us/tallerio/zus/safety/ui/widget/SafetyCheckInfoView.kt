/*
 * Shows a safety-scan status card: an idle first state, an animated scanning state with a dotted
 * progress label, and a finished summary with the check time, item count, a shield icon and an
 * optional clear-codes button. Callers are expected to call startScan, then feed progress through
 * startScanAnimationWithTitle and checkDeviceResult, and end with finishScan. During a scan an Rx
 * ticker rewrites the label from scanText, gated by the scanning flag. Pausing and the deferred
 * title share titleRunnable and titlePending, so a title posted before a pause is still applied
 * when the pause ends.
 */
package us.tallerio.zus.safety.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.databinding.ViewSafetyCheckInfoBinding
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.CheckDeviceResult
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.util.TimeUtils
import java.util.concurrent.TimeUnit

class SafetyCheckInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewSafetyCheckInfoBinding = ViewSafetyCheckInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gates the ticker's onNext. Pause and dispose clear it, which freezes the dots without ending
     * the stream.
     */
    private var scanning = false
    private var scanAnimation: AnimationDrawable? = null
    private var scanDisposable: Disposable? = null
    /**
     * The base label that the ticker adds dots to. While it is null the ticker leaves scanText's
     * view untouched.
     */
    private var scanText: String? = null
    private var scanStep = 0
    /**
     * True from the moment titleRunnable is posted until it runs. A pause removes the posted
     * runnable, so resumeFromPause reads this flag to run the title itself.
     */
    private var titlePending = false

    init {
        setBackgroundResource(R.color.card_background)
        // Adds 14dp of horizontal padding only. Top and bottom padding are zero.
        setPadding(DisplayUtils.dp2px(14f), 0, DisplayUtils.dp2px(14f), 0)
    }

    private fun resumeFromPause() {
        // If a pause cancelled a pending title, the title is applied now and restarts the
        // animation. Otherwise only the frames are resumed.
        if (titlePending) titleRunnable.run() else resumeAnimation()
    }

    private fun resumeAnimation() {
        scanning = true
        // scheduleSelf with time 0 posts the drawable's next frame at once, which restarts frame
        // cycling after an earlier unscheduleSelf.
        scanAnimation?.let { it.scheduleSelf(it, 0) }
    }

    private fun showSummary(checkTime: Long, checkItemCount: Int) {
        viewBinding.checkTimeText.text = TimeUtils.DateFormatter.commonFormat(checkTime)
        viewBinding.countText.text = resources.getString(R.string.safety_check_item_summary, checkItemCount)
    }

    private fun setPanelVisible(show: Boolean) {
        if (show) {
            (viewBinding.clearDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 0.5f
                // Assigning the params back is what makes the changed bias take effect in layout.
                viewBinding.clearDivider.layoutParams = this
            }
            viewBinding.clearDivider.visibility = View.VISIBLE
            viewBinding.clearCodesButton.visibility = View.VISIBLE

        } else {
            (viewBinding.clearDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = 1f
                viewBinding.clearDivider.layoutParams = this
            }
            viewBinding.clearDivider.visibility = View.GONE
            viewBinding.clearCodesButton.visibility = View.GONE
        }
    }

    private fun toStepValue(value: Int, tick: Long): Int {
        // Returns the dot count as is. The interval tick only sets the pace of the zipped stream.
        return value
    }

    /**
     * title is lateinit, so it must be set before this runnable is posted.
     * startScanAnimationWithTitle always sets it first.
     */
    private inner class ScanTitleRunnable : Runnable {
        lateinit var title: String
        override fun run() {
            titlePending = false
            setScanning(title)
        }
    }

    private val titleRunnable = ScanTitleRunnable()

    private fun setCheckTitle(title: String) {
        viewBinding.checkInfoText.text = title
    }

    private fun setScanText(text: String) {
        scanText = text
    }

    private fun setScanning(title: String) {
        setScanText(title)
        // The animation is reloaded only if something else, such as a device icon from
        // checkDeviceResult, has replaced it. Otherwise the existing one is resumed.
        if (viewBinding.iconImage.drawable != scanAnimation) {
            viewBinding.iconImage.setImageResource(R.drawable.safety_scanning)
            viewBinding.iconImage.alpha = 1f
            viewBinding.iconImage.setColorFilter(SkinUtils.getColor(context, R.color.normal_text_or_icon))
            // The cast requires safety_scanning to be an animation drawable. scanAnimation keeps
            // that instance so later comparisons and pauses refer to it.
            scanAnimation = viewBinding.iconImage.drawable as AnimationDrawable
            scanAnimation?.start()
        } else {
            resumeAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    fun checkDeviceResult(result: CheckDeviceResult) {
        // Newlines in the device name become spaces, so a name resource "Front\nCamera" that is
        // connected gives "Front Camera" followed by the connected string.
        val message = "${context.getString(result.deviceNameRes).replace("\n", " ")} ${if (result.isConnected)
            context.getString(R.string.connected)
        else
            context.getString(R.string.disconnected)}"

        setScanText(message)
        viewBinding.iconImage.setImageResource(result.iconRes)
        // The device icon starts dimmed at 0.39. Only a connected device fades up to full alpha
        // over 500 ms.
        viewBinding.iconImage.alpha = 0.39f
        viewBinding.iconImage.setColorFilter(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        viewBinding.iconImage.animate().apply {
            // Cancelling first stops an earlier fade, so a disconnected result that arrives
            // mid-fade stays dimmed.
            cancel()
            if (result.isConnected) {
                alpha(1F)
                duration = 500
                start()
            }
        }
    }

    fun dispose() {
        // Stops the pending title and the dot ticker, and blanks the label source. Both startScan
        // and finishScan call this first, so streams never stack.
        removeCallbacks(titleRunnable)
        titlePending = false
        scanning = false
        scanText = null
        scanDisposable?.dispose()
        scanDisposable = null
    }

    fun finishScan(safetyScanResult: SafetyScanResult) {
        dispose()
        viewBinding.scanButton.text = resources.getString(R.string.rescan)
        showSummary(safetyScanResult.lastScanTime, safetyScanResult.checkItemCount)
        viewBinding.iconImage.visibility = View.INVISIBLE
        viewBinding.scanText.visibility = View.INVISIBLE
        viewBinding.checkTimeText.visibility = View.VISIBLE
        viewBinding.countText.visibility = View.VISIBLE
        viewBinding.scanButton.visibility = View.VISIBLE
        viewBinding.dividerLine.visibility = View.VISIBLE
        // Clearing both the drawable and scanAnimation means the next setScanning takes the branch
        // that loads and starts a fresh animation.
        viewBinding.iconImage.setImageDrawable(null)
        scanAnimation = null
        scanStep = 0

        if (safetyScanResult.hasError()) {
            // One event is logged per distinct code, so two issues that share an obdPidCode
            // produce a single event.
            safetyScanResult.issueList.distinctBy { it.obdPidCode }.forEach {
                ModuleEvent("safety_scan_result_with_dtc").put("code", it.obdPidCode).log()
            }
            val errorCount = safetyScanResult.errorIssueCount
            // errorCount is passed both to pick the plural form and as the format argument. For
            // example, 1 selects the singular text containing "1".
            setCheckTitle(resources.getQuantityString(R.plurals.safety_check_issue_summary, errorCount, errorCount))
            viewBinding.checkStateImage.visibility = View.VISIBLE
            viewBinding.checkStateImage.setImageResource(R.drawable.icon_sc_broken_shield)
            viewBinding.checkInfoText.setTextColor(SkinUtils.getColor(context, R.color.alert_text_or_icon))
            // The clear-codes button appears only when the result reports that codes can be
            // cleared.
            setPanelVisible(safetyScanResult.canClearCode)

        } else {
            ModuleEvent("safety_scan_result_without_dtc").log()
            setPanelVisible(false)
            setCheckTitle(resources.getString(R.string.no_issue_detected))
            viewBinding.checkStateImage.setImageDrawable(SkinUtils.getDrawable(R.drawable.icon_sc_shield))
            viewBinding.checkStateImage.visibility = View.VISIBLE
            viewBinding.checkInfoText.setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
        }
    }

    fun firstState() {
        setCheckTitle(resources.getString(R.string.waiting_for_first_scan))
        viewBinding.scanButton.text = resources.getString(R.string.scan)
        viewBinding.checkTimeText.text = resources.getString(R.string.na)
        viewBinding.countText.text = resources.getString(R.string.na)
        viewBinding.checkInfoText.setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        setPanelVisible(false)
        viewBinding.checkStateImage.visibility = View.GONE
        viewBinding.checkTimeText.visibility = View.VISIBLE
        viewBinding.countText.visibility = View.VISIBLE
        viewBinding.iconImage.visibility = View.INVISIBLE
        viewBinding.scanText.visibility = View.INVISIBLE
    }

    fun onStart() {
        viewBinding.checkTimeText.visibility = View.VISIBLE
        viewBinding.countText.visibility = View.VISIBLE
    }

    fun onStop() {
        viewBinding.checkTimeText.visibility = View.INVISIBLE
        viewBinding.countText.visibility = View.INVISIBLE
    }

    fun pauseAnimationThenAutoResume() {
        // Freezes the dots and the frames, and cancels a pending title while leaving titlePending
        // set. Resume is scheduled after 400 ms only when an animation exists.
        scanning = false
        removeCallbacks(titleRunnable)
        scanAnimation?.let {
            it.unscheduleSelf(it)
            postDelayed({ resumeFromPause() }, 400)
        }
    }

    fun startScan() {
        dispose()
        viewBinding.checkInfoText.setText(R.string.scanning)
        viewBinding.checkStateImage.visibility = View.GONE
        viewBinding.checkInfoText.setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        viewBinding.scanText.visibility = View.VISIBLE
        // scanText is null after dispose, so the label stays empty until a title or device result
        // sets the base text.
        viewBinding.scanText.text = ""
        viewBinding.iconImage.visibility = View.VISIBLE
        viewBinding.iconImage.setImageDrawable(null)
        viewBinding.checkTimeText.visibility = View.INVISIBLE
        viewBinding.countText.visibility = View.INVISIBLE
        viewBinding.scanButton.visibility = View.GONE
        viewBinding.dividerLine.visibility = View.GONE
        scanning = true

        // Repeatedly appends 3 to 6 trailing dots to the scan text, one step every 250 ms
        Observable.zip(Observable.fromArray(3, 4, 5, 6), Observable.interval(250, TimeUnit.MILLISECONDS),
                BiFunction<Int, Long, Int> { i, l -> toStepValue(i, l) })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .repeat()
                .subscribe(object : CancellableObserver<Int>() {
                    // Each cycle emits 3, 4, 5, 6 and then resubscribes. The label is rebuilt from
                    // scanText every time, so base text "OBD" shows "OBD..." up to "OBD......" and
                    // then back to "OBD...", instead of piling up dots.
                    override fun onNext(result: Int) {
                        if (!scanning) {
                            return
                        }

                        scanText?.let {
                            val message = StringBuilder(it)
                            for (i in 0 until result) {
                                message.append(".")
                            }
                            viewBinding.scanText.text = message
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Keeping the disposable lets dispose() end the repeating stream, which
                        // would otherwise never complete.
                        scanDisposable = disposable
                    }
                })
        setPanelVisible(false)
    }

    fun startScanAnimationWithTitle(title: String) {
        // Nulling the base text stops the ticker from rewriting the label during the 400 ms gap.
        // setScanning restores it.
        scanText = null

        // With a running animation, its frames are frozen and the new title is applied 400 ms
        // later. With none yet, the title is applied at once.
        scanAnimation?.let {
            it.unscheduleSelf(it)
            titleRunnable.title = title
            titlePending = true
            postDelayed(titleRunnable, 400)
        } ?: setScanning(title)
    }
}
