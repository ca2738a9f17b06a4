/*
 * Shows a dialog that counts down to the parking alarm's trigger time and lets the user turn the
 * alarm off. onStart wires two streams: a later vehicle change closes the dialog, and each alarm
 * change reloads the alarm and repaints the countdown. onStart also clears the SHOW_ALARM notice
 * for the current vehicle. The turn-off button loads the alarm again. An expired alarm is closed
 * straight away with a refresh event, while a pending one first asks for confirmation. Every route
 * out goes through the overridden dismiss, which posts CancelAlarmEvent before deciding whether
 * the fragment can actually be dismissed.
 */
package us.tallerio.zus.galnedex.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_alarm_countdown.*
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import app.telemetry.CancelAlarmEvent
import app.telemetry.GalneDexRefreshEvent

class AlarmCountdownDialogFragment : ZusDialogFragment() {

    @Inject lateinit var mDependence: GalneDexVehicleHelper

    /**
     * When the DAO is missing, this returns an error Single instead of throwing, so both callers
     * get a failed stream rather than a crash at the call site.
     */
    private fun loadParkingAlarm(): Single<GalneDexAlarm> =
            mDependence.galneDexDao?.parkingAlarm ?: Single.error(Exception("mDependence.galneDexDao is null"))

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_alarm_countdown, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The first emission is the current vehicle; only a later change closes the dialog
        mDependence.vehicleChanges().skip(1).compose(bindToLifecycle()).subscribe(object : CancellableObserver<Vehicle>() {
            override fun onNext(result: Vehicle) {
                dismiss()
            }
        })

        // If galneDexManager is null, nothing subscribes here and the countdown is never filled
        // in.
        mDependence.galneDexManager?.alarmChanges()?.compose(bindToLifecycle())?.subscribe(object : CancellableObserver<Any>() {
            override fun onNext(result: Any) {
                refreshCountdown()
            }
        })
        NoticeSender.cancel(mDependence.currentVehicle?.id, NoticeType.SHOW_ALARM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled, back and outside taps do nothing. Only the two buttons or a
        // vehicle change can close the dialog.
        isCancelable = false
        cancel.setOnClickListener { dismiss() }
        turnOff.setOnClickListener { checkAlarmExpiry() }
    }

    private fun checkAlarmExpiry() {
        loadParkingAlarm().compose(RxFactory.async()).compose(bindToDestroy()).subscribe(object : CancellableObserver<GalneDexAlarm>() {
            override fun onNext(result: GalneDexAlarm) {
                // An alarm that has already expired needs no confirmation, so it goes straight to
                // the refresh-and-dismiss path.
                if (result.isExpired)
                    postDismissEvent()
                else
                    showTurnOffConfirm()
            }
        })
    }

    private fun refreshCountdown() {
        loadParkingAlarm().compose(RxFactory.async()).compose(bindToDestroy()).subscribe(object : CancellableObserver<GalneDexAlarm>() {
            override fun onNext(parkingAlarm: GalneDexAlarm) {
                // Gives the milliseconds left, which are negative once the trigger time has
                // passed. For example, a trigger 12 minutes ahead gives 720000, which selects
                // Enough below.
                val diff = parkingAlarm.triggerTime - System.currentTimeMillis()
                val info = CountdownState.compute(diff)
                count.setTextColor(SkinUtils.getColor(info.colorRes))
                count.setCompoundDrawablesWithIntrinsicBounds(info.iconRes, 0, 0, 0)
                count.text = TimeUtils.formatTimestampToClockFormat(diff)
                countHint.setText(info.hintRes)
                // This uses the state's colour, but the time-up branch below overrides it with the
                // normal text colour.
                turnOff.setTextColor(ResourcesCompat.getColor(resources, info.deleteTextColorRes, requireContext().theme))
                // Time is up: only the turn-off action remains
                if (diff <= 0) {
                    // The divider and cancel button are hidden together, so the layout keeps a
                    // single button.
                    divider.visibility = View.GONE
                    cancel.visibility = View.GONE
                    turnOff.setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                    // The countdown hint is replaced with a message built from the alarm's
                    // formatted trigger time.
                    countHint.text = ResourceUtils.getString(R.string.time_up, parkingAlarm.formattedTriggerTime)
                }
            }
        })
    }

    override fun dismiss() {
        // The event is posted before the guard, so it still goes out when the actual dismissal is
        // skipped.
        EventBus.getDefault().post(CancelAlarmEvent())
        // DialogFactory-free DialogFragment.dismiss commits a fragment transaction, and that is
        // not allowed once state is saved or when the fragment is not attached.
        if (!isAdded || isStateSaved) return
        super.dismiss()
    }

    private fun postDismissEvent() {
        // The refresh event is posted first, and dismiss then adds CancelAlarmEvent, so listeners
        // see them in that order.
        EventBus.getDefault().post(GalneDexRefreshEvent())
        dismiss()
    }

    private fun showTurnOffConfirm() {
        // If the fragment is detached, context is null and no confirmation appears, so the alarm
        // stays on.
        context?.let {
            DialogFactory.createConfirm(it)
                    .content(R.string.turn_off_the_alarm)
                    .positiveText(android.R.string.ok)
                    .onPositive { _, _ -> postDismissEvent() }
                    .show()
        }
    }

    /**
     * Maps the time remaining to the countdown's text colour, icon, hint and turn-off button
     * colour.
     */
    private enum class CountdownState constructor(@param:ColorRes @field:ColorRes
                                                  val colorRes: Int,
                                                  @param:DrawableRes @field:DrawableRes
                                                  val iconRes: Int,
                                                  @param:StringRes @field:StringRes
                                                  val hintRes: Int,
                                                  @param:ColorRes @field:ColorRes
                                                  val deleteTextColorRes: Int) {
        Enough(R.color.normal_text_or_icon, R.drawable.icon_alarm_clock, R.string.alarm_count_down_dialog_hint, R.color.gray_main),
        Warning(R.color.normal_text_or_icon, R.drawable.icon_alarm_clock, R.string.alarm_count_down_dialog_hint_in_10_mins, R.color.gray_main),

        Almost(R.color.normal_text_or_icon, R.drawable.icon_alarm_clock, R.string.alarm_count_down_dialog_hint_in_10_mins, R.color.gray_main);

        companion object {

            /**
             * Both thresholds are strict. Exactly 600000 ms (10 min) gives Warning, exactly 300000
             * ms (5 min) gives Almost, and zero or negative values also give Almost.
             */
            fun compute(diff: Long): CountdownState {
                return if (diff > TimeUnit.MINUTES.toMillis(10))
                    Enough
                else if (diff > TimeUnit.MINUTES.toMillis(5))
                    Warning
                else
                    Almost
            }
        }
    }
}
