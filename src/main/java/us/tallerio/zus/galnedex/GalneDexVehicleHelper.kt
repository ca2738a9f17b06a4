package us.tallerio.zus.galnedex

import android.location.Location
import app.telemetry.Credential
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import us.tallerio.zus.app.domain.interfactor.GalneDexManager
import us.tallerio.zus.app.domain.interfactor.IVehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.galnedex.data.GalneDexRepository
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.DirectionTracker

class GalneDexVehicleHelper @Inject constructor() {

    // Maps a vehicle to the stream of changes to observe on it.
    interface VehicleChangeMapper<T : Any> : Function<IVehicle, Observable<T>>

    /**
     * Each getter builds a new mapper instance on every call, so callers never share one.
     */
    companion object VehicleChangeSources {
        fun getPARKING_ALARM_CHANGES(): VehicleChangeMapper<Any> = ParkingAlarmChangesSource()

        fun getINDICATOR_DIRECTION_CHANGES(): VehicleChangeMapper<Float> = IndicatorDirectionChangesSource()
        fun getINDICATOR_SECTOR_DEGREE_CHANGES(): VehicleChangeMapper<Pair<Int, Int>> = IndicatorSectorDegreeChangesSource()
        fun getLOCATION_CHANGES(): VehicleChangeMapper<Pair<Location, Location>> = LocationChangesSource()

        fun getSTATE_CHANGES(): VehicleChangeMapper<GalneDexState> = StateChangesSource()
        fun getSHARE_RELATION_CHANGES(): VehicleChangeMapper<Boolean> = ShareRelationChangesSource()
        fun getDEVICE_COUNT_CHANGES(): VehicleChangeMapper<Int> = DeviceCountChangesSource()

        class ParkingAlarmChangesSource : VehicleChangeMapper<Any> {
            override fun apply(vehicle: IVehicle): Observable<Any> = vehicle.galneDexManager.alarmChanges()
        }

        class IndicatorDirectionChangesSource : VehicleChangeMapper<Float> {
            override fun apply(vehicle: IVehicle): Observable<Float> = vehicle.galneDexManager.indicator.directionChanges()
        }

        class IndicatorSectorDegreeChangesSource : VehicleChangeMapper<Pair<Int, Int>> {
            override fun apply(vehicle: IVehicle): Observable<Pair<Int, Int>> = vehicle.galneDexManager.indicator.sectorDegreeChanges()
        }

        class LocationChangesSource : VehicleChangeMapper<Pair<Location, Location>> {
            override fun apply(vehicle: IVehicle): Observable<Pair<Location, Location>> = vehicle.galneDexManager.indicator.locationChanges()
        }

        class StateChangesSource : VehicleChangeMapper<GalneDexState> {
            override fun apply(vehicle: IVehicle): Observable<GalneDexState> = vehicle.galneDexManager.stateChanges()
        }

        class ShareRelationChangesSource : VehicleChangeMapper<Boolean> {
            override fun apply(vehicle: IVehicle): Observable<Boolean> = vehicle.familyShareManager.onShareRelationChanged()
        }

        class DeviceCountChangesSource : VehicleChangeMapper<Int> {
            override fun apply(vehicle: IVehicle): Observable<Int> = vehicle.deviceManager.deviceCountChanges()
        }
    }

    @Inject lateinit var vehicleManager: VehicleManager

    /**
     * These accessors re-read the current vehicle on every access and are null whenever there is
     * none, so don't cache their results across vehicle switches.
     */
    val galneDexManager: GalneDexManager?
        get() = currentVehicle?.galneDexManager

    val galneDexDao: GalneDexRepository?
        get() = currentVehicle?.galneDexManager?.galneDexDo

    val currentVehicle: IVehicle?
        get() = vehicleManager.currentVehicle()

    val indicator: DirectionTracker?
        get() = galneDexManager?.indicator

    /**
     * Blocks the calling thread until the repository answers, so avoid reading this on the main
     * thread.
     */
    val lastParking: LastParking?
        get() = galneDexDao?.lastParking?.blockingGet()

    /**
     * A null event is always rejected; otherwise verify decides, and it may receive a null
     * vehicle.
     */
    fun shouldHandle(event: Credential?): Boolean = event != null && event.verify(currentVehicle)

    fun vehicleChanges(): Observable<IVehicle> = vehicleManager.currentVehicleChanges()
            .map { it.newVehicle }

    fun <T : Any> withVehicleChanges(change: VehicleChangeMapper<T>): Observable<T> =
            vehicleChanges().switchMap<T> { change.apply(it) }.observeOn(AndroidSchedulers.mainThread())

    fun <T : Any, F : Any> withVehicleChanges(change1: VehicleChangeMapper<T>, change2: VehicleChangeMapper<F>): Observable<Pair<T, F>> =
            vehicleChanges().switchMap {
                // combineLatest emits nothing until both streams have emitted at least once. After
                // that, every emission from either stream pairs it with the other stream's latest
                // value.
                Observable.combineLatest(change1.apply(it), change2.apply(it), BiFunction<T, F, Pair<T, F>> { first, second ->
                    Pair(first, second)
                })
            }.observeOn(AndroidSchedulers.mainThread())
}
