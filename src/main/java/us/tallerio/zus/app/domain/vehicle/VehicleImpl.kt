/*
 * Represents one vehicle. It wraps a VehicleDO in a VehicleDOWrapper that supplies its id, name
 * and owner fields, and it forwards many device queries to deviceManager. Its managers are
 * injected by a component built in init. create registers fourteen managers as lifecycle
 * listeners, runs their add callbacks and then chains them with attach calls; destroy reverses the
 * attachments and sends remove callbacks. The voltage streams switch between the charger and the
 * OBD monitor as their connection flags change. syncVehicle and updateVehicleConfig replace the
 * wrapper and push this vehicle onto a detail subject.
 */
package us.tallerio.zus.app.domain.vehicle

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.reactivestreams.Subscription
import app.tpms2.TireSnapshot
import model.user.UserProfile
import us.tallerio.db.model.VehicleDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.domain.device.ChargerDevice
import us.tallerio.zus.app.domain.device.DevicePriority
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.CamVoltageInfo
import us.tallerio.zus.app.domain.interfactor.GalneDexManager
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.MileageManager
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.app.domain.interfactor.SafetyManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.app.domain.interfactor.VehicleWarningManager
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.di.component.VehicleComponentImpl
import us.tallerio.zus.di.module.VehicleModule
import us.tallerio.zus.familyshare.FamilyShareRepository
import us.tallerio.zus.history.tpms.TpmsHistoryProManager
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.mileage.MileageStateHolder
import us.tallerio.zus.mileage.TripCreator
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.recognition.ActivityRecognitionManager
import us.tallerio.zus.recognition.geofence.GeofenceManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.domain.TimelineInteractor
import app.voltage.history.VoltageHistoryService
import javax.inject.Inject

/**
 * Equality and hashing go by id alone, so two instances built from records with the same id
 * compare equal even if their other fields differ.
 */
class VehicleImpl(vehicleDO: VehicleDO) : Vehicle {

    @Inject
    override lateinit var deviceManager: DeviceManager
    @Inject
    override lateinit var vehicleStateManager: IVehicleStateManager
    @Inject
    override lateinit var vehicleDataManager: VehicleDataManager
    @Inject
    override lateinit var galneDexManager: GalneDexManager
    @Inject
    override lateinit var mileageManager: MileageManager
    @Inject
    override lateinit var safetyManager: SafetyManager
    @Inject
    override lateinit var ezzySaverManager: ObdVehicleMonitor
    @Inject
    override lateinit var vehicleConfigManager: VehicleConfigManager
    @Inject
    override lateinit var familyShareManager: FamilyShareRepository
    @Inject
    override lateinit var voltageHistoryManager: VoltageHistoryService
    @Inject
    override lateinit var tpmsHistoryProManager: TpmsHistoryProManager
    @Inject
    override lateinit var vehicleWarningManager: VehicleWarningManager
    @Inject
    override lateinit var camManager: CamVoltageInfo
    @Inject
    override lateinit var timelineManager: TimelineInteractor
    /**
     * Not part of the Vehicle interface; only isMine reads it.
     */
    @Inject
    lateinit var userManager: AccountService
    @Inject
    override lateinit var manuallyMileageManager: MileageStateHolder

    /**
     * Written by vehicleVoltageAndDeviceIdUpdates each time it picks a voltage source.
     * voltageCreator returns it when neither charger nor monitor is connected, so it stays null
     * until that stream has been subscribed and has emitted a connection state.
     */
    private var lastVoltageDevice: Device? = null
    /**
     * Filled by create with fourteen managers in a fixed order; destroy walks the same list and
     * does not clear it. userManager and manuallyMileageManager are not added.
     */
    private val lifecycleListeners = ArrayList<VehicleChangeListener>()
    /**
     * A PublishSubject, so subscribers see only emissions made after they subscribe; toSerialized
     * lets onNext be called from several threads while delivering one item at a time.
     */
    private val vehicleDetailSubject = PublishSubject.create<Vehicle>().toSerialized()
    /**
     * Has no initial value and is never written in this class, so a subscriber gets nothing until
     * some other code calls onNext.
     */
    override val stateChanges: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Replaced as a whole by syncVehicle and updateVehicleConfig; every identity and owner getter
     * reads whichever wrapper is current.
     */
    private var vehicleWrapper = VehicleDOWrapper(vehicleDO)

    /**
     * Property initializers run first, so the subjects and wrapper above already exist when
     * VehicleModule receives this and the fields are injected.
     */
    init {
        VehicleComponentImpl.builder()
                .zusComponent(ZusApplication.zusComponent)
                .zusVehicleModule(VehicleModule(this))
                .build()
                .inject(this)
    }

    /**
     * Falls back to the TRIP-priority device. If there is none, the type is "Activity" and the
     * device is null.
     */
    private val defaultTripCreator: TripCreator
        get() {
            val priorityDevice = getPriorityDevice(DevicePriority.TRIP)
            return TripCreator(priorityDevice?.deviceType?.type ?: "Activity", priorityDevice)
        }

    private fun getPriorityDevice(priorityType: DevicePriority): Device? {
        return priorityType.getPriorityDevice(deviceManager.listDevice())
    }

    /**
     * Builds a new Single on each read; any error from the config lookup is replaced by
     * defaultTripCreator.
     */
    override val selectedTripCreator: Single<TripCreator>
        get() = buildTripCreatorSingle()
                .onErrorReturn {
                    defaultTripCreator
                }

    /**
     * Resolves the trip creator from the configured report device. A null or empty setting uses
     * defaultTripCreator. An empty device list or the value "Activity" gives
     * TripCreator.activity(). Otherwise the code looks for a device whose type matches the
     * setting. For example, a setting "OBD" with only a TRIP-priority charger present gives
     * TripCreator(charger type, charger). With no match and no priority device, the result is
     * activity().
     */
    private fun buildTripCreatorSingle(): Single<TripCreator> {
        return vehicleConfigManager.vehicleConfig
                .map {
                    val selectReportPriorityDevice = it.dataReportPriorityDevice
                    if (selectReportPriorityDevice?.isNotEmpty() == true) {
                        val allDeviceList = deviceManager.listDevice()
                        if (allDeviceList.isEmpty()) {
                            return@map TripCreator.activity()
                        }

                        if (selectReportPriorityDevice.equals("Activity")) {
                            TripCreator.activity()
                        } else {
                            var selectedDevice: Device? = null
                            // The loop does not break, so if several devices share the type, the
                            // last one in listDevice order wins.
                            for (device in allDeviceList) {
                                if (selectReportPriorityDevice == device.deviceType.type) {
                                    selectedDevice = device
                                }
                            }

                            if (selectedDevice == null) {
                                val priorityDevice = getPriorityDevice(DevicePriority.TRIP)
                                if (priorityDevice != null) {
                                    return@map TripCreator(priorityDevice.deviceType.type, priorityDevice)
                                }
                            }
                            selectedDevice?.let { device ->
                                TripCreator(selectReportPriorityDevice, device)
                            } ?: TripCreator.activity()
                        }
                    } else {
                        defaultTripCreator
                    }
                }

    }

    /**
     * voltageCreator may return lastVoltageDevice while both current devices are disconnected; its
     * own isConnected then decides the answer.
     */
    override fun checkVoltageConnected(): Boolean {
        return voltageCreator?.isConnected == true
    }

    override fun create(fromRestore: Boolean) {
        ZusLogger.zus("Vehicle:create=$id")

        lifecycleListeners.apply {
            addAll(listOf(deviceManager, vehicleStateManager, vehicleDataManager, galneDexManager,
                    mileageManager, vehicleConfigManager, familyShareManager, voltageHistoryManager,
                    tpmsHistoryProManager, vehicleWarningManager, safetyManager, ezzySaverManager, camManager
                    , timelineManager))
        }

        // Two separate passes mean every manager has received onVehicleAdd before any manager gets
        // onPostVehicleAdded.
        for (listener in lifecycleListeners) {
            listener.onVehicleAdd(this, fromRestore)
        }
        for (listener in lifecycleListeners) {
            listener.onPostVehicleAdded()
        }

        // Chains the managers: state follows devices, galneDex follows state, data follows devices
        // and voltage history follows data.
        vehicleStateManager.attach(deviceManager)
        galneDexManager.attach(vehicleStateManager)
        vehicleDataManager.attach(deviceManager)
        voltageHistoryManager.attach(vehicleDataManager)
    }

    /**
     * Detaches in the same order create attached, then sends onVehicleRemove to the listeners and
     * drops this vehicle's geofence when it has an id.
     */
    override fun destroy() {
        vehicleStateManager.detach(deviceManager)
        galneDexManager.detach(vehicleStateManager)
        vehicleDataManager.detach(deviceManager)
        voltageHistoryManager.detach(vehicleDataManager)

        for (listener in lifecycleListeners) {
            listener.onVehicleRemove(this)
        }

        id?.let { GeofenceManager.instance.removeGeofence(it) }
    }

    /**
     * concat subscribes to the live updates only after the first source completes. take(1) makes
     * it complete after one cached voltage, but if either history source in vehicleInfoLast never
     * emits, live updates are never reached. Unavailable voltages are filtered from both parts.
     */
    override fun vehicleVoltageUpdatesAndLast(): Observable<Float> {
        return Observable.concat(
                vehicleInfoLast().take(1).map { it.voltage },
                vehicleVoltageUpdates()
        ).filter { BatteryUtil.isVoltageAvailable(it) }
    }

    override fun vehicleVoltageUpdates(): Observable<Float> {
        return vehicleVoltageAndDeviceIdUpdates().map { it.first }
    }

    /**
     * combineLatest turns the ZUS and OBD connection flags into a source type. Each new type
     * disposes the inner stream stored in autoDispose before subscribing to the next one, so only
     * the latest source feeds the output. Raw values are divided by 10, so 125 becomes 12.5f, and
     * paired with the source device id or "" when it is null.
     */
    override fun vehicleVoltageAndDeviceIdUpdates(): Observable<Pair<Float, String>> {
        val autoDispose = arrayOfNulls<Disposable>(1)
        return Observable.combineLatest(DeviceConnectionManager.behaviorDevice(ConnectDeviceType.ZUS, id),
                DeviceConnectionManager.behaviorDevice(ConnectDeviceType.OBD, id),
                BiFunction<Boolean, Boolean, ConnectDeviceType> { zusConnected, obdConnected -> toConnectDeviceType(zusConnected, obdConnected) })
                .flatMap {
                    autoDispose[0]?.dispose()

                    if (it == ConnectDeviceType.ZUS) {
                        // If ZUS is the chosen type but no charger exists, control falls through
                        // to the OBD path below.
                        val chargerDevice = deviceManager.generalCharger as ChargerDevice?
                        if (chargerDevice != null) {
                            lastVoltageDevice = chargerDevice
                            return@flatMap chargerDevice.voltageUpdates().map { Pair(it / 10f, chargerDevice.id ?: "") }
                                    .doOnSubscribe { d -> autoDispose[0] = d }
                        }
                    }

                    // With no customizable OBD handler, the stream emits the no-voltage value once
                    // after the divide-by-10 step.
                    lastVoltageDevice = deviceManager.generalMonitor
                    val obdVoltageObservable = ObdDataHandlerFactory.providerCustomizableObdDataHandler(this)
                            ?.voltageUpdates() ?: Observable.just(VehicleInfo.getNoVoltage())

                    return@flatMap obdVoltageObservable.map { Pair(it / 10f, deviceManager.generalMonitor?.id ?: "") }
                            .doOnSubscribe { d -> autoDispose[0] = d }
                }
    }

    /**
     * OBD is chosen only when ZUS is off and OBD is on. For example, (false, false) still yields
     * ZUS.
     */
    private fun toConnectDeviceType(zusConnected: Boolean, obdConnected: Boolean): ConnectDeviceType = when {
        !zusConnected && obdConnected -> ConnectDeviceType.OBD
        else -> ConnectDeviceType.ZUS
    }

    override fun onReportPriorityDeviceChanged(type: String) {
        deviceManager.notifyReportPriorityDeviceChanges(type)
    }

    /**
     * combineLatest emits only once both the last voltage and the latest tire snapshot have
     * emitted, and each pair builds a fresh VehicleInfo.
     */
    override fun vehicleInfoLast(): Observable<VehicleInfo> {
        return Observable.combineLatest(
                voltageHistoryManager.lastUpdateVoltage,
                tpmsHistoryProManager.latestTirePackageBO,
                BiFunction<Float, TireSnapshot, VehicleInfo> { voltage, tirePackageBO ->
                    val vehicleInfoBO = VehicleInfo()
                    vehicleInfoBO.updateLast(voltage, tirePackageBO.asTireFrameDO(), -1L)
                    vehicleInfoBO
                })
    }

    override fun vehicleInfoChanges(): Observable<VehicleInfo> {
        return vehicleDataManager.vehicleInfoUpdates()
    }

    override fun vehicleDetailUpdates(): Observable<Vehicle> {
        // syncVehicle and updateVehicleConfig may emit from different threads, and the serialized
        // subject keeps the emissions in order.
        return vehicleDetailSubject.serialize()
    }

    /**
     * Two instances whose ids are both null also compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is VehicleImpl && other.id == id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: super.hashCode()
    }

    override fun toString(): String {
        return String.format("Vehicle{id=%s, name=%s}", id, name)
    }

    /**
     * The wrapper is swapped first, so managers and detail subscribers that read this vehicle
     * during the sync already see the new record. The emission comes last, after devices, config,
     * share relations and parking are synced.
     */
    override fun syncVehicle(vehicleDO: VehicleDO) {
        vehicleWrapper = VehicleDOWrapper(vehicleDO)
        deviceManager.syncAllDevice(vehicleDO.devices)
        vehicleConfigManager.syncConfig(vehicleDO.config)
        familyShareManager.syncFamilyShareEntities(vehicleDO.shareRelations)
        galneDexManager.syncLastParking(vehicleDO)
        vehicleDetailSubject.onNext(this)
    }

    /**
     * Syncs only the config, leaving devices, share relations and parking as they were.
     */
    override fun updateVehicleConfig(vehicleDO: VehicleDO) {
        vehicleWrapper = VehicleDOWrapper(vehicleDO)
        vehicleConfigManager.syncConfig(vehicleDO.config)
        vehicleDetailSubject.onNext(this)
    }

    override val name: String?
        get() = vehicleWrapper.nickName

    override val id: String?
        get() = vehicleWrapper.id

    override val vehicleBO: VehicleDOWrapper
        get() = vehicleWrapper

    override val avatar: String?
        get() = vehicleWrapper.avatar

    override val createAt: Long
        get() = vehicleWrapper.createAt

    /**
     * Precedence when several OBD kinds exist: OBD pub, then OBD pub2, then QBD, then the generic
     * OBD device.
     */
    override val generalObdMonitor: Device?
        get() = when {
            hasOBDPubDevice() -> deviceManager.generalObdPub
            hasOBDPub2Device() -> deviceManager.generalObdPub2
            hasQBDDevice() -> deviceManager.generalQBD
            hasGeneralObd() -> deviceManager.generalObd
            else -> null
        }

    /**
     * If neither charger nor monitor is connected and a previous source was recorded, that source
     * is returned. Otherwise the monitor is returned only when it is connected and the charger is
     * not. In every other case the charger is returned, which may be null.
     */
    override val voltageCreator: Device?
        get() {
            val zusDevice = deviceManager.generalCharger
            val obdDevice = deviceManager.generalMonitor
            if (zusDevice?.isConnected != true && obdDevice?.isConnected != true) {
                val lastVoltageDeviceInner = lastVoltageDevice
                if (lastVoltageDeviceInner != null) {
                    return lastVoltageDeviceInner
                }
            }

            // Use the monitor only when it is connected and the charger is not
            return if (zusDevice?.isConnected != true && obdDevice?.isConnected == true) {
                obdDevice
            } else {
                zusDevice
            }
        }

    /**
     * Blocks the calling thread until the current user is available. An error becomes
     * UserProfile.EMPTY_USER, and an empty user never counts as the owner.
     */
    override val isMine: Boolean
        get() {
            val currentUser = userManager.currentUser
                    .onErrorReturnItem(UserProfile.EMPTY_USER)
                    .blockingGet()
            return currentUser != null && !currentUser.isEmpty && vehicleWrapper.owner?.id == currentUser.id
        }

    override fun hasGeneraDCam(): Boolean {
        return deviceManager.hasGeneraDCam()
    }

    override fun hasGeneraBCam(): Boolean {
        return deviceManager.hasGeneraBCam()
    }

    override fun getDeviceByTripType(tripType: String): Device? {
        return deviceManager.getDeviceByType(DeviceType.parseIfNull(tripType))
    }

    override fun hasCustomizableObdDataHandler(): Boolean {
        return ObdDataHandlerFactory.providerCustomizableObdDataHandler(this) != null
    }

    override fun hasLastParking(): Boolean {
        return !galneDexManager.galneDexDo.isLastParkingEmpty
    }

    override fun hasQBDDevice(): Boolean {
        return deviceManager.hasGeneralQBD()
    }

    override fun containsDevice(identifier: String?): Boolean {
        return deviceManager.contains(identifier)
    }

    override fun hasOBDPub2Device(): Boolean {
        return deviceManager.hasGeneralObdPub2()
    }

    override fun hasOBDPubDevice(): Boolean {
        return deviceManager.hasGeneralObdPub()
    }

    override fun hasGeneralObd(): Boolean {
        return deviceManager.hasGeneralObd()
    }

    override val ownerAvatar: String
        get() = vehicleWrapper.ownerAvatar

    override val ownerId: String?
        get() = vehicleWrapper.ownerId

    override val ownerEmail: String
        get() = vehicleWrapper.ownerEmail

    override val ownerName: String
        get() = vehicleWrapper.ownerName

    /**
     * A freshly created vehicle pushes its own record through syncVehicle so the managers receive
     * its devices and config; a restored vehicle skips this.
     */
    override fun onCreated(fromRestore: Boolean) {
        if (!fromRestore) {
            syncVehicle(vehicleWrapper.vehicleDO)
        }
    }

    override fun checkUploadLocalDevice() {
        deviceManager.checkUploadLocalDevice()
    }

    /**
     * The return value of behaviorConnectChanged is not used. The result is true while either
     * connection flag is set, and distinctUntilChanged drops repeated values.
     */
    override fun voltageCreatorConnectChange(): Observable<Boolean> {
        val vehicleVoltageCreator = deviceManager.generalCharger
        vehicleVoltageCreator?.behaviorConnectChanged()

        return Observable.combineLatest(DeviceConnectionManager.behaviorDevice(ConnectDeviceType.ZUS, id),
                DeviceConnectionManager.behaviorDevice(ConnectDeviceType.OBD, id),
                BiFunction<Boolean, Boolean, Boolean> { zusConnected, obdConnected -> zusConnected || obdConnected })
                .distinctUntilChanged()
    }

    /**
     * Single.merge yields a Flowable that runs the voltage, tire and mileage syncs on the io
     * scheduler. The mileage Single is cast unchecked to Single<Boolean>.
     */
    override fun syncDeviceData() {
        Single.merge(
                voltageHistoryManager.syncVoltageSummary(),
                tpmsHistoryProManager.syncTireSummary(),
                mileageManager.syncMileageData() as Single<Boolean>
        ).subscribeOn(Schedulers.io())
                .subscribe(SyncSubscriber())
    }

    override fun hasGeneralMonitor(): Boolean {
        return deviceManager.hasGeneralMonitor()
    }

    override fun hasGeneralLcc(): Boolean {
        return deviceManager.hasGeneralLcc()
    }

    override fun hasGeneralTpms(): Boolean {
        return deviceManager.hasGeneralTpms()
    }

    override fun hasGeneralZus(): Boolean {
        return deviceManager.hasGeneralZus()
    }

    override fun hasGeneralCharger(): Boolean {
        return deviceManager.hasGeneralCharger()
    }

    /**
     * Covers all four OBD kinds, while hasCustomizableDashboard below leaves out QBD.
     */
    override fun hasGeneralObdMonitor(): Boolean {
        return hasGeneralObd() || hasOBDPubDevice() || hasOBDPub2Device() || hasQBDDevice()
    }

    override fun hasCustomizableDashboard(): Boolean {
        return hasGeneralObd() || hasOBDPubDevice() || hasOBDPub2Device()
    }

    override fun stopActivityTripRecording() {
        id?.let { ActivityRecognitionManager.instance.exitInVehicle(it) }
    }

    override fun needShowPro(): Boolean {
        return hasGeneralObdMonitor()
    }

    /**
     * Requests Long.MAX_VALUE after the parent's onSubscribe, so the merged Flowable can deliver
     * all three sync results without waiting for further requests.
     */
    class SyncSubscriber : CancellableObserver<Boolean>() {
        override fun onSubscribe(s: Subscription) {
            super.onSubscribe(s)
            s.request(Long.MAX_VALUE)
        }
    }
}
