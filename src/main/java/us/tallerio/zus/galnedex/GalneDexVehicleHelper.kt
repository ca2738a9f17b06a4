/*
 * Exposes the current vehicle of an injected VehicleManager, together with that vehicle's GalneDex
 * manager, repository, direction tracker and last parking record. Each of these is resolved anew
 * on every read, so it follows vehicle switches. A set of stateless mapper classes turns a vehicle
 * into one of its change streams. withVehicleChanges applies one or two mappers to each newly
 * selected vehicle and delivers the results on the Android main thread. vehicleManager must be
 * injected before any property or method here is used.
 */
package us.tallerio.zus.galnedex

import android.location.Location
import app.telemetry.Credential
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.GalneDexManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.galnedex.data.GalneDexRepository
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.DirectionTracker

class GalneDexVehicleHelper @Inject constructor() {

    // Maps a vehicle to the stream of changes to observe on it.
    interface VehicleChangeMapper<T : Any> : Function<Vehicle, Observable<T>>

    /**
     * Each getter builds a new mapper instance on every access. The mappers hold no fields, so any
     * two instances of the same class behave alike.
     */
    companion object VehicleChanges {
        val PARKING_ALARM_CHANGES: VehicleChangeMapper<Any> get() = ParkingAlarmChangesSource()

        val INDICATOR_DIRECTION_CHANGES: VehicleChangeMapper<Float> get() = IndicatorDirectionChangesSource()
        val INDICATOR_SECTOR_DEGREE_CHANGES: VehicleChangeMapper<Pair<Int, Int>> get() = IndicatorSectorDegreeChangesSource()
        val LOCATION_CHANGES: VehicleChangeMapper<Pair<Location, Location>> get() = LocationChangesSource()

        val STATE_CHANGES: VehicleChangeMapper<GalneDexState> get() = StateChangesSource()
        val SHARE_RELATION_CHANGES: VehicleChangeMapper<Boolean> get() = ShareRelationChangesSource()
        val DEVICE_COUNT_CHANGES: VehicleChangeMapper<Int> get() = DeviceCountChangesSource()

        class ParkingAlarmChangesSource : VehicleChangeMapper<Any> {
            override fun apply(vehicle: Vehicle): Observable<Any> = vehicle.galneDexManager.alarmChanges()
        }

        class IndicatorDirectionChangesSource : VehicleChangeMapper<Float> {
            override fun apply(vehicle: Vehicle): Observable<Float> = vehicle.galneDexManager.indicator.directionChanges()
        }

        class IndicatorSectorDegreeChangesSource : VehicleChangeMapper<Pair<Int, Int>> {
            override fun apply(vehicle: Vehicle): Observable<Pair<Int, Int>> = vehicle.galneDexManager.indicator.sectorDegreeChanges()
        }

        class LocationChangesSource : VehicleChangeMapper<Pair<Location, Location>> {
            override fun apply(vehicle: Vehicle): Observable<Pair<Location, Location>> = vehicle.galneDexManager.indicator.locationChanges()
        }

        class StateChangesSource : VehicleChangeMapper<GalneDexState> {
            override fun apply(vehicle: Vehicle): Observable<GalneDexState> = vehicle.galneDexManager.stateChanges()
        }

        class ShareRelationChangesSource : VehicleChangeMapper<Boolean> {
            override fun apply(vehicle: Vehicle): Observable<Boolean> = vehicle.familyShareManager.onShareRelationChanged()
        }

        class DeviceCountChangesSource : VehicleChangeMapper<Int> {
            override fun apply(vehicle: Vehicle): Observable<Int> = vehicle.deviceManager.deviceCountChanges()
        }
    }

    @Inject lateinit var vehicleManager: VehicleManager

    /**
     * This property and the ones after it return null whenever vehicleManager reports no current
     * vehicle.
     */
    val galneDexManager: GalneDexManager?
        get() = currentVehicle?.galneDexManager

    val galneDexDao: GalneDexRepository?
        get() = currentVehicle?.galneDexManager?.galneDexDo

    val currentVehicle: Vehicle?
        get() = vehicleManager.currentVehicle()

    val indicator: DirectionTracker?
        get() = galneDexManager?.indicator

    /**
     * blockingGet waits on the calling thread until the repository's value is available. Reading
     * this property from the main thread therefore blocks that thread.
     */
    val lastParking: LastParking?
        get() = galneDexDao?.lastParking?.blockingGet()

    /**
     * Returns true only for a non-null event whose verify accepts the current vehicle, which may
     * itself be null.
     */
    fun shouldHandle(event: Credential?): Boolean = event != null && event.verify(currentVehicle)

    /**
     * Reduces each current-vehicle change event to the vehicle that was switched to.
     */
    fun vehicleChanges(): Observable<Vehicle> = vehicleManager.currentVehicleChanges()
            .map { it.newVehicle }

    /**
     * switchMap drops the subscription to the previous vehicle's stream when a new vehicle
     * arrives, so values from a replaced vehicle stop flowing. observeOn then moves delivery to
     * the main thread.
     */
    fun <T : Any> withVehicleChanges(change: VehicleChangeMapper<T>): Observable<T> =
            vehicleChanges().switchMap<T> { change.apply(it) }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Combines two streams from the same vehicle. combineLatest emits nothing until both streams
     * have emitted once. After that, it emits a Pair each time either stream emits. For example,
     * direction 10f followed by sector (0, 90) gives Pair(10f, (0, 90)). A later direction of 20f
     * then gives Pair(20f, (0, 90)).
     */
    fun <T : Any, F : Any> withVehicleChanges(change1: VehicleChangeMapper<T>, change2: VehicleChangeMapper<F>): Observable<Pair<T, F>> =
            vehicleChanges().switchMap {
                // The order of the arguments fixes the order in the Pair: change1 supplies first
                // and change2 supplies second.
                Observable.combineLatest(change1.apply(it), change2.apply(it), BiFunction<T, F, Pair<T, F>> { first, second ->
                    Pair(first, second)
                })
            }.observeOn(AndroidSchedulers.mainThread())
}
