/*
 * Shows the parking alarm state in a ParkingAlarmView and responds to the view's clicks and to
 * event bus messages. On start it subscribes to vehicle changes. Each emission reloads the alarm
 * from the dao and puts the view into countdown or idle. Clicks open either the countdown dialog
 * or the setup dialog. Bus handlers set or cancel alarms through galneDexManager. A CredentialStub
 * that arrives while the fragment is not resumed is held in pendingCountdownShow until onResume.
 */
package us.tallerio.zus.galnedex.alarm

import android.os.Bundle
import android.view.View
import app.buildconfig.base.FragmentLauncher
import app.telemetry.CancelAlarmEvent
import app.telemetry.GalneDexRefreshEvent
import app.telemetry.CredentialStub
import app.telemetry.Duration
import app.telemetry.PrimaryCredential
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.event.ShowAlarmSetEvent
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class ParkingAlarmFragment : ZusFragment(R.layout.fragment_parking_alarm) {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper

    // Set when the countdown dialog was requested while the fragment was not resumed
    private var pendingCountdownShow = false
    /**
     * Holds the in-flight alarm load so that refreshCountdown can dispose of an earlier load
     * before starting a new one. It is assigned in onSubscribe.
     */
    private var alarmDisposable: Disposable? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override val isEventBusEnabled: Boolean
        get() = true

    override fun onStart() {
        super.onStart()
        // Every emission of the vehicle-change stream triggers a fresh alarm load, so the view
        // follows vehicle switches while the fragment is started.
        mDependence.withVehicleChanges(GalneDexVehicleHelper.PARKING_ALARM_CHANGES)
            .compose(bindToLifecycle<Any>())
            .subscribe(object : CancellableObserver<Any>() {
                override fun onNext(o: Any) {
                    refreshCountdown()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the dialog is shown, so one deferred request opens the dialog
        // only once.
        if (pendingCountdownShow) {
            showCountdownDialog()
            pendingCountdownShow = false
        }
    }

    private fun refreshCountdown() {
        // Disposing of the previous load keeps a slower, older result from overwriting a newer one
        // when changes arrive in quick succession.
        if (alarmDisposable != null && !alarmDisposable!!.isDisposed) {
            alarmDisposable!!.dispose()
        }
        loadParkingAlarm()
            .compose(RxFactory.async<GalneDexAlarm>())
            .compose(bindToDestroy<GalneDexAlarm>())
            .subscribe(object : CancellableObserver<GalneDexAlarm>() {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is captured here, on subscription, so a later refresh can
                    // cancel this load.
                    alarmDisposable = d
                    super.onSubscribe(d)
                }

                override fun onSuccess(alarm: GalneDexAlarm) {
                    // The result arrives asynchronously, possibly after the fragment has lost its
                    // view.
                    if (isDetached || view == null) return
                    if (alarm.isExpired) {
                        view!!.findViewById<ParkingAlarmView>(R.id.alarmView).reset()
                    } else {
                        // Remaining time is triggerTime minus now. For example, a trigger 300000
                        // ms ahead passes 300000. A negative value makes the view show the idle
                        // button.
                        view!!.findViewById<ParkingAlarmView>(R.id.alarmView).showCountdownTime(alarm.triggerTime - System.currentTimeMillis())
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ParkingAlarmView>(R.id.alarmView).setOnAlarmClickListener(object : ParkingAlarmView.OnAlarmClickListener {
            override fun onCountdown() {
                showCountdownDialog()
            }

            override fun onIdle() {
                showAlarmSetup()
            }
        })
    }

    /**
     * The dialog is built on first use. It is reached only from the click callback and from
     * main-thread bus handlers, so no synchronization is used.
     */
    private val alarmSetupDialog: AlarmSetupDialog by lazy(LazyThreadSafetyMode.NONE) {
        AlarmSetupDialog.newInstance(requireContext())
    }

    private fun loadParkingAlarm(): Single<GalneDexAlarm> {
        // A null dao becomes an error Single, so the subscriber takes its error path and onSuccess
        // never runs.
        return mDependence.galneDexDao?.parkingAlarm
            ?: Single.error(Exception("mDependence.galneDexDao is null"))
    }

    private fun showCountdownDialog() {
        // The tag lookup keeps a second countdown dialog from being stacked on top of one that is
        // already visible.
        if (!FragmentLauncher.isVisible(childFragmentManager.findFragmentByTag(TAG))) {
            AlarmCountdownDialogFragment().show(childFragmentManager, TAG)
        }
    }

    private fun showAlarmSetup() {
        val lastParking = mDependence.lastParking
        // Setup is blocked with a toast when a last-parking record exists but reports isNull. A
        // null record lets setup proceed.
        if (lastParking != null && lastParking.isNull) {
            ToastUtils.show(R.string.feature_activate_after_parking)
            return
        }
        alarmSetupDialog.show()
    }

    private fun cancelAlarmAndReset() {
        mDependence.galneDexManager?.removeAlarm()
        view!!.findViewById<ParkingAlarmView>(R.id.alarmView).reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GalneDexRefreshEvent?) {
        cancelAlarmAndReset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Duration) {
        // Zero or negative durations are ignored.
        if (event.duration <= 0) return
        // If galneDexManager is null, the safe calls skip the whole chain.
        mDependence.galneDexManager?.setParkingAlarm(event.duration)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(LogErrorObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CancelAlarmEvent?) {
        mDependence.galneDexManager?.cancelAlarmNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PrimaryCredential) {
        // Ignored unless the fragment itself is visible.
        if (!FragmentLauncher.isVisible(this)) return

        // When the helper declines the event, the app switches to the event's token vehicle first.
        // The dialog is shown in either case.
        if (!mDependence.shouldHandle(event)) {
            mDependence.vehicleManager.switchToVehicle(event.token)
        }

        showCountdownDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CredentialStub?) {
        // Shows the dialog now if resumed; otherwise it is deferred until onResume.
        if (isResumed) {
            showCountdownDialog()
        } else {
            pendingCountdownShow = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowAlarmSetEvent?) {
        // Unlike CredentialStub, this request is dropped rather than deferred when the fragment is
        // not resumed.
        if (isResumed) {
            showAlarmSetup()
        }
    }

    fun shouldRetainState(): Boolean {
        return true
    }

    companion object {

        private const val TAG = "AlarmCountdownDialogFragment"
    }

}
