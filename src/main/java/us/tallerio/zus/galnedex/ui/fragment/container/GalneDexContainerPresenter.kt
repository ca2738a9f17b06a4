/*
 * Presenter for a vehicle-tracking container screen. It binds to a sensor service, follows the
 * selected vehicle's state and sector data, and pushes the results to the view. init binds the
 * service and turns each vehicle emission into a combined SectorState stream; that stream drives
 * the view state and a compass tip dialog shown at most once. onServiceConnect starts the azimuth
 * stream. retrieveLocation stores the latest fix, and each azimuth sample joins it with the parked
 * location to rotate the indicator. init must run first: retrieveAzimuth does nothing while
 * serviceConnection is null.
 */
package us.tallerio.zus.galnedex.ui.fragment.container

import android.content.Context
import android.location.Location
import androidx.annotation.StringRes
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.ClipboardUtil
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.GalneDexPreferences
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.ZusSensorService
import us.tallerio.zus.galnedex.ui.SensorServiceConnection
import us.tallerio.zus.galnedex.ui.dialog.CompassTipDialog
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Implements SensorServiceCallback, so the connection created in init calls back into
 * onServiceConnect and onServiceDisconnect.
 */
class GalneDexContainerPresenter @Inject constructor(view: GalneDexContainerContract.View) : BasePresenter<GalneDexContainerContract.View>(view), GalneDexContainerContract.Presenter, SensorServiceConnection.SensorServiceCallback {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper

    /**
     * Set in combineVehicleState to the vehicle most recently emitted by vehicleChanges.
     */
    private var vehicle: Vehicle? = null

    private var serviceConnection: SensorServiceConnection? = null
    /**
     * Non-null only between onServiceConnect and onServiceDisconnect; retrieveAzimuth returns
     * early while it is null.
     */
    private var sensorService: ZusSensorService? = null
    /**
     * Pending delayed compass-tip subscription; kept so it can be cancelled and so a second timer
     * is not started while one is pending.
     */
    private var compassTipDisposable: Disposable? = null
    /**
     * Latest fix from retrieveLocation, null until the first one arrives; until then rotation
     * updates are skipped and the details dialog shows unknown.
     */
    private var lastLocation: Location? = null
    /**
     * Kept so onServiceDisconnect can stop the azimuth stream.
     */
    private var azimuthDisposable: Disposable? = null


    /**
     * Read through the helper on every access rather than cached, so it follows the current
     * vehicle.
     */
    override val lastParking: LastParking?
        get() {
            return mDependence.lastParking
        }

    /**
     * Bundles one combineLatest emission; the pair splits into count (first) and degree (second),
     * e.g. Pair(12, 30) gives sectorCount 12 and sectorDegree 30.
     */
    class SectorState constructor(var state: GalneDexState, var tabVisible: Boolean, sector: kotlin.Pair<Int, Int>) {
        var sectorCount: Int = sector.first
        var sectorDegree: Int = sector.second
    }

    /**
     * Falls back to the unknown string when there is no parking record, otherwise resolves the
     * record's device name resource.
     */
    private fun deviceNameOf(lastParking: LastParking?): String {
        return if (lastParking == null) {
            ResourceUtils.getString(R.string.unknown)
        } else ResourceUtils.getString(lastParking.deviceNameRes)

    }

    private val parkedLocation: Location?
        get() {
            val lastParking = lastParking
            return lastParking?.location
        }

    override fun init(context: Context) {
        //@formatter:off
        serviceConnection = SensorServiceConnection(this).apply { bindService(context) }

        // switchMap drops the previous vehicle's streams when a new vehicle is emitted, so only
        // the current vehicle drives the screen until destroy.
        mDependence.vehicleChanges().switchMap { this.combineVehicleState(this, it) }
                .compose(RxFactory.async<SectorState>())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<SectorState>() {
                    override fun onNext(sectorState: SectorState) {
                        applyState(sectorState.state)
                        if (!sectorState.tabVisible) {
                            RxLocator.dispose(compassTipDisposable)
                        }
                        updateCompassTip(sectorState.sectorCount, sectorState.sectorDegree, sectorState.state, sectorState.tabVisible)
                    }
                })
        //@formatter:on
    }

    /**
     * Records the vehicle and requests a last-parking sync, then combines three streams.
     * combineLatest emits only after all three have emitted once, and again whenever any of them
     * changes.
     */
    private fun combineVehicleState(presenter: GalneDexContainerPresenter, vehicle: Vehicle): Observable<SectorState> {
        presenter.vehicle = vehicle
        vehicle.galneDexManager.syncLastParkingIfNeeded()
        val changes = GalneDexVehicleHelper.VehicleChanges
        return Observable.combineLatest(changes.STATE_CHANGES.apply(vehicle), changes.SHARE_RELATION_CHANGES.apply(vehicle), changes.INDICATOR_SECTOR_DEGREE_CHANGES.apply(vehicle), Function3 { galneDexState, aBoolean, sector -> buildSectorState(galneDexState, aBoolean, sector) })
    }


    /**
     * Wraps the combined values with tabVisible set to true.
     */
    private fun buildSectorState(galneDexState: GalneDexState, aBoolean: Boolean, sector: kotlin.Pair<Int, Int>): SectorState {
        return SectorState(galneDexState, true, sector)
    }

    /**
     * Any state other than Direction cancels a pending tip before the view is told, so the dialog
     * cannot appear over another state.
     */
    private fun applyState(state: GalneDexState) {
        if (state != GalneDexState.Direction) {
            RxLocator.dispose(compassTipDisposable)
        }
        mView?.onGalneDexStateChanged(state)
    }

    /**
     * A tip is scheduled only if it was never shown, the sector count is at least 9, no timer is
     * pending, the state is Direction and the tab is visible. A null count is treated as 0.
     * Example: count 12 schedules the dialog after 2 seconds, but a later emission with count 8
     * cancels it through the check below.
     */
    private fun updateCompassTip(sectorCount: Int?, sectorDegree: Int?, state: GalneDexState, tabVisible: Boolean) {
        val preferences = GalneDexPreferences.get()
        val noTip = !preferences.isCompassTipShown
        if (noTip) {
            // The isNotDisposed check stops repeated emissions within the 2-second window from
            // stacking several timers.
            if ((sectorCount ?: 0) >= 9 && !RxLocator.isNotDisposed(compassTipDisposable) && state == GalneDexState.Direction && tabVisible) {
                Observable.just(RxVoid).delay(2, TimeUnit.SECONDS).compose(RxFactory.async<RxVoid>()).compose(bindToDestroy()).subscribe(object : CancellableObserver<RxVoid>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Captured in onSubscribe so the timer can be cancelled before it fires.
                        compassTipDisposable = disposable
                    }

                    override fun onNext(rxVoid: RxVoid) {
                        val manager = mView?.getChildFragmentManager()
                        // Showing a dialog fragment after state is saved would throw. The
                        // preference is marked only after a real show, so a skipped tip can be
                        // scheduled again later.
                        if (manager != null && !manager.isStateSaved) {
                            CompassTipDialog().show(manager, "CompassTipDialog")
                            GalneDexPreferences.get().compassTipsShowed()
                        }
                    }
                })
            }
        }
        if ((sectorCount ?: 0) < 9) {
            RxLocator.dispose(compassTipDisposable)
        }
    }

    /**
     * The azimuth stream starts as soon as the service is available.
     */
    override fun onServiceConnect(sensorService: ZusSensorService) {
        this.sensorService = sensorService
        retrieveAzimuth()
    }

    override fun onServiceDisconnect() {
        // The stream reads from the service, so it is disposed before the reference is dropped.
        RxLocator.dispose(azimuthDisposable)
        this.sensorService = null
    }

    /**
     * The subscription ends on PAUSE, so this has to be called again after resume;
     * onServiceConnect also calls it.
     */
    override fun retrieveAzimuth() {
        val sensorService = sensorService

        if (sensorService == null || serviceConnection == null) {
            return
        }

        //@formatter:off
        RxLocator.azimuthSensor(sensorService)
                .compose(RxFactory.async<FloatArray>())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(object : CancellableObserver<FloatArray>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        this@GalneDexContainerPresenter.azimuthDisposable = disposable
                    }

                    // floats[0] is the azimuth. The indicator's azimuth is updated on every
                    // sample, but rotation needs both the user's fix and the parked location. The
                    // raw array is then forwarded to the view either way.
                    override fun onNext(floats: FloatArray) {
                        mDependence.indicator?.updateAzimuth(floats[0])
                        lastLocation?.let { myLocation ->
                            parkedLocation?.let { car ->
                                val azimuth = floats[0]
                                val degree = sensorService.computeRotation(azimuth, myLocation, car)
                                mDependence.indicator?.updateRotation(degree)
                            }
                        }
                        mView?.onSensorChanged(floats)
                    }
                })
        //@formatter:on
    }

    /**
     * Bound until PAUSE. Each fix is stored for the azimuth handler and the details dialog, then
     * passed to the vehicle's manager and to the view.
     */
    override fun retrieveLocation() {
        //@formatter:off
        RxLocator.locate()
                .compose(RxFactory.locationLogger("GalneDexMainFragment"))
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(object : CancellableObserver<Location>() {
                    override fun onNext(location: Location) {
                        lastLocation = location
                        mDependence.galneDexManager?.updatePeopleLocation(location)
                        mView?.onPeopleLocationChanged(location)
                    }
                })
        //@formatter:on
    }

    /**
     * Builds a plain-text snapshot in which every field falls back to the unknown string when its
     * source is missing. nf is lazy, so a formatter is created only if a coordinate is actually
     * formatted.
     */
    override fun showDetailsDialog(context: Context) {
        val location = parkedLocation
        val myLocation = lastLocation
        val indicator = mDependence.indicator
        val carLocation = lastParking
        val nf by lazy {
            NumberFormat.getNumberInstance().apply {
                maximumFractionDigits = 6
            }
        }

        var carLocationText = getStringFromView(R.string.unknown)
        if (location != null) {
            val formatter = SimpleDateFormat("HH:mm:ss MMM dd yyyy", Locale.getDefault())
            // Location.time is the fix time in epoch milliseconds, shown in the device locale.
            carLocationText = formatter.format(location.time)
        }

        var carCoordinate = getStringFromView(R.string.unknown)
        if (location != null) {
            // At most six fraction digits, so in an English locale 52.1234567 becomes 52.123457.
            carCoordinate = nf.format(location.latitude) + ", " + nf.format(location.longitude)
        }

        var carAccuracy = getStringFromView(R.string.unknown)
        if (location != null && indicator != null) {
            // Accuracy is in metres and toInt truncates it, e.g. 12.8 becomes 12, before the
            // indicator formats it for display.
            carAccuracy = indicator.getDisplayDistanceInt(location.accuracy.toInt())
        }

        var currentGPSLocation = getStringFromView(R.string.unknown)
        if (myLocation != null)
            currentGPSLocation = nf.format(myLocation.latitude) + ", " + nf.format(myLocation.longitude)

        var currentGPSLocationAccuracy = getStringFromView(R.string.unknown)
        if (myLocation != null && indicator != null)
            currentGPSLocationAccuracy = indicator.getDisplayDistanceInt(myLocation.accuracy.toInt())

        var distance = getStringFromView(R.string.unknown)
        if (indicator != null) {
            val array = indicator.distanceAndUnitFormat
            // Joins the number and unit parts of the indicator's two-element array with no
            // separator.
            distance = array[0] + array[1]
        }

        var creatorEmail = getStringFromView(R.string.unknown)
        if (carLocation != null) {
            creatorEmail = carLocation.creatorEmail
        }

        val parkingSource = deviceNameOf(carLocation)

        // The text has three blocks (parking, current and distance info) separated by blank lines.
        // The same builder is both displayed and copied.
        val builder = StringBuilder(256)
        builder.append(getStringFromView(R.string.parking))
        builder.append('\n')
        builder.append(getStringFromView(R.string.time))
        builder.append(": ")
        builder.append(carLocationText)
        builder.append('\n')
        builder.append(getStringFromView(R.string.gps_location))
        builder.append(": ")
        builder.append(carCoordinate)
        builder.append('\n')
        builder.append(getStringFromView(R.string.command_phone_gps_accuracy))
        builder.append(": ")
        builder.append(carAccuracy)
        builder.append('\n')
        builder.append('\n')
        builder.append(getStringFromView(R.string.current))
        builder.append('\n')
        builder.append(getStringFromView(R.string.gps_location))
        builder.append(": ")
        builder.append(currentGPSLocation)
        builder.append('\n')
        builder.append(getStringFromView(R.string.command_phone_gps_accuracy))
        builder.append(": ")
        builder.append(currentGPSLocationAccuracy)
        builder.append('\n')
        builder.append('\n')
        builder.append(getStringFromView(R.string.distance))
        builder.append(": ")
        builder.append(distance)
        builder.append('\n')
        builder.append(getStringFromView(R.string.parking_by))
        builder.append(": ")
        builder.append(creatorEmail)
        builder.append('\n')
        builder.append(getStringFromView(R.string.detection))
        builder.append(": ")
        builder.append(parkingSource)
        builder.append('\n')

        DialogFactory.create(context)
                .title(R.string.details)
                .content(builder)
                .positiveText(R.string.close)
                .negativeText(R.string.copy)
                .onNegative({ dialog, which ->
                    ClipboardUtil.copyToClipboard(context, builder)
                    // The Copy action copies exactly the text the dialog shows and then confirms
                    // with a toast.
                    ToastUtils.show(R.string.successful)
                })
                .show()
    }

    /**
     * Unbinds through the view's context; a failure, such as the service not being bound, is
     * caught and only printed.
     */
    override fun unBindService() {
        val serviceConnection = this.serviceConnection
        try {
            if (serviceConnection != null)
                mView?.getContext()?.unbindService(serviceConnection)

        } catch (th: Throwable) {
            th.printStackTrace()
        }

    }

    /**
     * Returns null when the view or its context is gone.
     */
    private fun getStringFromView(@StringRes id: Int): String? {
        return mView?.getContext()?.getString(id)

    }
}
