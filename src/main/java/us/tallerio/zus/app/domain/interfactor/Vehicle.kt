/*
 * Declares a vehicle and the managers it owns: devices, configuration, state, mileage, parking,
 * safety, data and warnings, plus history, timeline and family sharing. Callers reach devices
 * through deviceManager and can subscribe to voltage, info and detail streams. create and
 * onCreated both receive a fromRestore flag. syncVehicle and updateVehicleConfig both take a
 * VehicleDO record.
 */
package us.tallerio.zus.app.domain.interfactor

import app.voltage.history.VoltageHistoryService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.familyshare.FamilyShareRepository
import us.tallerio.zus.history.tpms.TpmsHistoryProManager
import us.tallerio.zus.mileage.MileageStateHolder
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.timeline.domain.TimelineInteractor

interface Vehicle {

    val vehicleBO: VehicleDOWrapper

    /**
     * Carries Int values, the same type as the STATE_ON (1) and STATE_OFF (0) constants in the
     * companion.
     */
    val stateChanges: BehaviorSubject<Int>

    val tpmsHistoryProManager: TpmsHistoryProManager

    val voltageHistoryManager: VoltageHistoryService

    val safetyManager: SafetyManager

    val timelineManager: TimelineInteractor

    val familyShareManager: FamilyShareRepository

    val manuallyMileageManager: MileageStateHolder

    val voltageCreator: Device?

    fun voltageCreatorConnectChange(): Observable<Boolean>

    val ezzySaverManager: ObdVehicleMonitor

    val mileageManager: MileageManager

    val galneDexManager: GalneDexManager

    val camManager: CamVoltageInfo

    val vehicleDataManager: VehicleDataManager

    val deviceManager: DeviceManager

    val vehicleConfigManager: VehicleConfigManager

    val vehicleStateManager: IVehicleStateManager

    /**
     * A Single, so the creator is resolved asynchronously and yields exactly one value or an
     * error.
     */
    val selectedTripCreator: Single<TripCreator>

    val id: String?
    val createAt: Long
    /**
     * ownerId, ownerEmail, name and avatar are nullable, while ownerName and ownerAvatar are not,
     * so only those two can be read without a null check.
     */
    val ownerId: String?
    val ownerName: String
    val ownerEmail: String?
    val ownerAvatar: String
    val name: String?
    val avatar: String?
    val vehicleWarningManager: VehicleWarningManager

    val generalObdMonitor: Device?

    fun hasCustomizableDashboard(): Boolean

    fun hasQBDDevice(): Boolean

    fun hasCustomizableObdDataHandler(): Boolean

    fun hasOBDPub2Device(): Boolean

    fun hasOBDPubDevice(): Boolean

    fun hasGeneralTpms(): Boolean

    fun hasGeneralMonitor(): Boolean

    fun hasGeneralZus(): Boolean

    fun hasGeneraBCam(): Boolean

    fun hasGeneraDCam(): Boolean

    fun hasGeneralObd(): Boolean

    fun hasGeneralCharger(): Boolean

    fun hasGeneralObdMonitor(): Boolean

    fun hasGeneralLcc(): Boolean

    fun hasLastParking(): Boolean

    fun syncVehicle(vehicleDO: VehicleDO)

    fun syncDeviceData()

    fun create(fromRestore: Boolean)

    fun onCreated(fromRestore: Boolean)

    fun destroy()

    fun vehicleVoltageUpdates(): Observable<Float>

    fun vehicleVoltageUpdatesAndLast(): Observable<Float>

    fun vehicleInfoLast(): Observable<VehicleInfo>

    fun vehicleInfoChanges(): Observable<VehicleInfo>

    fun vehicleDetailUpdates(): Observable<Vehicle>

    fun containsDevice(identifier: String?): Boolean

    /**
     * Pairs each Float reading with a String, which by the method name is the id of the reporting
     * device.
     */
    fun vehicleVoltageAndDeviceIdUpdates(): Observable<Pair<Float, String>>

    fun stopActivityTripRecording()

    val isMine: Boolean

    fun onReportPriorityDeviceChanged(type: String)

    fun getDeviceByTripType(tripType: String): Device?

    fun checkUploadLocalDevice()

    fun needShowPro(): Boolean

    fun updateVehicleConfig(vehicleDO: VehicleDO)

    fun checkVoltageConnected(): Boolean

    companion object {

        const val STATE_ON = 1

        const val STATE_OFF = 0
    }
}
