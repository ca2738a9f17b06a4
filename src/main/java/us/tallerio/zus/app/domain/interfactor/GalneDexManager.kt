/*
 * Declares a vehicle's parking and alarm contract: Rx streams of connection, alarm, parking and
 * state changes, the last parking and alarm, setting or removing a parking alarm, and amending or
 * photographing the parking spot. It listens to vehicle changes and, as VehicleStateManagerAware,
 * attaches to an IVehicleStateManager. Last-parking records can be created by hand from a location
 * or from a trip's end location and time.
 */
package us.tallerio.zus.app.domain.interfactor

import android.content.Context
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.galnedex.data.GalneDexRepository
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.DirectionTracker

interface GalneDexManager : VehicleChangeListener, IVehicleStateManager.VehicleStateManagerAware {

    fun connectChanges(): Observable<Boolean>

    fun alarmChanges(): Observable<Any>

    fun parkingChanges(): Observable<LastParking>

    fun stateChanges(): Observable<GalneDexState>

    val lastParking: Observable<LastParking>

    val lastAlarm: Observable<GalneDexAlarm>

    fun parkingAlarmChanges(): Observable<GalneDexAlarm>

    val indicator: DirectionTracker

    fun isCarStopped(): Boolean

    val galneDexDo: GalneDexRepository

    fun syncLastParkingIfNeeded()

    fun syncLastParking()

    fun syncLastParking(vehicleDO: VehicleDO)

    /**
     * The duration is a Long, and this interface does not fix its unit.
     */
    fun setParkingAlarm(duration: Long): Single<GalneDexAlarm>

    fun removeAlarm()

    fun amendParkingLocation(location: Location): Single<LastParking>

    fun uploadParkingPhoto(context: Context, target: File): Single<LastParking>

    fun updatePeopleLocation(location: Location)

    fun cancelAlarmNotification()

    fun createLastParkingFromManual(location: Location)

    fun createLastParkingFromTrip(endLocation: Location,
                                  vehicleId: String,
                                  reportType: Int,
                                  endTime: Long,
                                  deviceId: String? = null,
                                  endAddress: String? = null)
}
