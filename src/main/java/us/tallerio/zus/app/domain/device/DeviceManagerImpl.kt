/*
 * Keeps an in-memory registry of one vehicle's devices, keyed by device id, and keeps it in step
 * with DeviceDO records read and written through the injected DeviceDataSource. Records come in
 * through vehicle restore, a full server sync, a single-device sync or adding to the store, and
 * each is turned into a Device through its DeviceType. A device is created when registered, and it
 * is disconnected and destroyed when dropped. Several of these paths push the map size to a count
 * subject, and each register or destroy resubscribes to the current user so per-user device flags
 * are sent to the tracker. onVehicleAdd must run before addToLocalStore, because it sets the
 * vehicle id that method needs.
 */
package us.tallerio.zus.app.domain.device

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import model.user.UserProfile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.UserProperties
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.api.common.exception.handle.ExceptionHandler
import us.tallerio.zus.app.data.DeviceDataSource
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.GsonHolder

/**
 * Dependencies are field-injected after construction, so no member that touches them may run
 * before injection completes.
 */
class DeviceManagerImpl @Inject constructor() : DeviceManager {
    /**
     * Does nothing; devices for a vehicle are restored in onVehicleAdd instead.
     */
    override fun onPostVehicleAdded() {
    }

    @Inject
    lateinit var mDeviceManagerDao: DeviceDataSource

    /**
     * A concurrent map lets the many forEach loops here iterate while DAO callbacks on other
     * threads add or remove entries, without ConcurrentModificationException.
     */
    private val mDeviceMap = ConcurrentHashMap<String, Device>()
    /**
     * A BehaviorSubject replays the last count to late subscribers; once onVehicleRemove completes
     * it, no further counts are emitted.
     */
    private val mDeviceCountChanges = BehaviorSubject.create<Int>()
    private val mReportPriorityDeviceChanges = BehaviorSubject.create<String>()

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    /**
     * The server list is authoritative for non-local devices. Example: the map holds remote A,
     * local B and remote C, and the list holds A and D, so D is restored, A and D are synced, C is
     * destroyed and B is kept.
     */
    override fun syncAllDevice(deviceDOList: List<DeviceDO>?) {
        ZusLogger.log("DeviceManagerImpl:syncAllDevice=${deviceDOList?.size}")
        // Despite its name, this map holds the ids to keep, not the ids to remove.
        val removeArray = HashMap<String, DeviceDO>()

        deviceDOList?.forEach {
            removeArray[it.id] = it
            if (!mDeviceMap.containsKey(it.id)) {
                restoreDevice(it)
            }
            // If restoreDevice skipped a record because its type is already present, the lookup is
            // null and the record is not synced.
            mDeviceMap[it.id]?.syncDevice(it)
        }

        // Removing entries from a ConcurrentHashMap while iterating its values view is allowed, so
        // destroyDevice can run inside this loop.
        mDeviceMap.values.forEach {
            if (removeArray.containsKey(it.id)) {
                return@forEach
            }

            // Local devices survive a sync even when the server list lacks them.
            if (it.isLocalDevice) {
                return@forEach
            }

            destroyDevice(it)
        }

        notifyDeviceCount()
    }

    /**
     * Local devices are destroyed here too, and each destroy also deletes the persisted record.
     */
    override fun removeAllDevice() {
        mDeviceMap.values.forEach {
            destroyDevice(it)
        }

        notifyDeviceCount()
    }

    /**
     * Starts one upload check per local device. On success UploadCheckObserver hands the returned
     * record to addOrUpdateDevice; on the error codes it registers, onLocalUploadError deletes the
     * local record and device.
     */
    @Synchronized
    override fun checkUploadLocalDevice() {
        mDeviceMap.values.forEach {
            if (it.isLocalDevice) {
                val onError = ExceptionHandler { e ->
                    onLocalUploadError(it, e)
                }
                mDeviceManagerDao.checkUploadLocalDevice(it)
                        .compose(RxFactory.async())
                        .subscribe(UploadCheckObserver(it, this, onError))
            }
        }
    }

    //LocalDevice
    private var mVehicleId: String? = null

    /**
     * fromRestore is only logged; restored and newly added vehicles take the same path.
     */
    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        mVehicleId = vehicle.id
        ZusLogger.zus("onVehicleAdd:vehicle=${vehicle.id}  fromRestore=$fromRestore")
        restoreAllDeviceDO(vehicle.id)
                .subscribe(object : CancellableObserver<List<DeviceDO>>() {
                    override fun onNext(result: List<DeviceDO>) {
                        result.forEach {
                            restoreDevice(it)
                        }
                        notifyDeviceCount()
                        // Devices connect only for the current vehicle; a blank vehicle id never
                        // matches, so it never connects.
                        if (!vehicle.id.isNullOrBlank() && vehicle.id == mVehicleManager.currentVehicle()?.id) {
                            connect()
                        }
                    }
                })
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        // Completing the subject first means the notifyDeviceCount inside removeAllDevice is
        // skipped by its guard, so subscribers get onComplete instead of a count of 0.
        mDeviceCountChanges.onComplete()

        removeAllDevice()

        // Persisted records are deleted only after the in-memory devices are torn down; a failure
        // is only logged.
        mDeviceManagerDao.removeAllDeviceDO(vehicle.id)
                .subscribe(LogErrorObserver<Any>())
    }

    override fun restoreAllDeviceDO(vehicleId: String?): Single<List<DeviceDO>> {
        // A null vehicle id yields an empty list without querying the data source.
        vehicleId ?: return Single.just(emptyList())
        return mDeviceManagerDao!!.restoreAllDeviceDO(vehicleId)
    }

    override fun syncDevice(deviceId: String?) {
        if (deviceId.isNullOrBlank()) {
            return
        }

        // The non-null assertion holds because isNullOrBlank returned false above.
        mDeviceManagerDao.getDeviceDO(deviceId!!)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<DeviceDO>() {
                    override fun onNext(result: DeviceDO) {
                        // If a device of the same type already exists under another id,
                        // addOrUpdateDevice routes to updateDevice, which stores the new device
                        // under its own id; the lookup below then finds it and syncs it.
                        if (getDevice(deviceId) == null) {
                            val device = DeviceType.parse(result.type).createDevice(result)
                            addOrUpdateDevice(device)
                        }

                        getDevice(deviceId)?.syncDevice(result)
                    }
                })
    }

    /**
     * Used by full sync and vehicle restore. It adds at most one device per type: a second record
     * whose type is already in the map is skipped.
     */
    private fun restoreDevice(deviceDO: DeviceDO) {
        ZusLogger.zus("restoreDevice:deviceDO=${deviceDO.id}")
        if (TextUtils.isEmpty(deviceDO.id)) {
            return
        }
        val type = DeviceType.parse(deviceDO.type)
        if (containsType(deviceDO.type)) {
            return
        }

        registerDevice(type.createDevice(deviceDO))
    }

    /**
     * Each call adds a new subscription to currentUser, and every user emission reruns
     * reportDevicesInfo.
     */
    private fun observeCurrentUser() {
        mUserManager.currentUser
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(result: UserProfile) {
                        reportDevicesInfo(result)
                    }
                })
    }

    /**
     * Example: two vehicles with 3 and 2 devices where the user owns the first, which has a
     * charger and a TPMS. totalCount is 5 and count is 2.
     */
    private fun reportDevicesInfo(user: UserProfile?) {
        val vehicles = mVehicleManager.listVehicle()

        var totalCount = 0

        var hasTPMS = false
        var hasCharger = false
        var hasOBD = false
        var hasBCam = false
        var hasDCam = false

        val userId = user?.id ?: ""

        if (vehicles.isNotEmpty()) {
            vehicles.forEach {
                if (it != null) {
                    val vehicleDeviceCount = it.deviceManager.listDevice().size
                    // totalCount sums devices across every vehicle, while the five flags consider
                    // only vehicles the user owns.
                    totalCount += vehicleDeviceCount
                    if (TextUtils.equals(userId, it.ownerId)) {
                        hasTPMS = hasTPMS || it.hasGeneralTpms()
                        hasCharger = hasCharger || it.hasGeneralCharger()
                        hasOBD = hasOBD || it.hasGeneralObdMonitor()
                        hasBCam = hasBCam || it.hasGeneraBCam()
                        hasDCam = hasDCam || it.hasGeneraDCam()
                    }
                }
            }
        }

        // count is the number of distinct device kinds present, from 0 to 5.
        var count = 0
        arrayOf(hasCharger, hasOBD, hasTPMS, hasBCam, hasDCam).forEach {
            if (it) {
                count++
            }
        }

        val tracker = UserProperties.instance

        tracker.setDevicesInfo(totalCount, count, hasCharger, hasOBD, hasTPMS, hasBCam, hasDCam)
    }

    /**
     * Unlike addToStore, this path neither composes RxFactory.async nor waits for a connection.
     */
    override fun addToLocalStore(deviceType: DeviceType, mac: String?, deviceName: String?): Single<Device> {
        return if (mac == null) {
            Single.error(Exception("mac is null"))
        } else {
            if (mVehicleId == null) {
                Single.error(Exception("vehicleId is null"))
            } else {
                // Copied to a local val so the lambda below uses the id read at call time, even if
                // onVehicleAdd changes the field later.
                val vehicleId = mVehicleId!!
                mUserManager.currentUser
                        .flatMap { user ->
                            val deviceDO = DeviceDoFactory.fillLocalDeviceDO(deviceType, vehicleId, mac, user.id, deviceName)
                            mDeviceManagerDao.addLocalDeviceDO(deviceDO)
                                    .map {
                                        val device = deviceType.createDevice(it)
                                        addOrUpdateDevice(device)
                                        device
                                    }
                        }
            }
        }
    }

    /**
     * Any emission of behaviorConnected counts as success, whatever its value. Pairing it with a
     * 1-second interval means nothing emits before the first tick. A connection at 0.4 s completes
     * at 1 s, one at 5 s completes at 5 s, and no connection produces "timeout" after 30 s.
     * take(1) ends the chain, the string is discarded and only errors are logged.
     */
    private fun waitForConnection(device: Device) {
        val condConnect = device.behaviorConnected().map { "success" }
        val interval = Observable.interval(1, TimeUnit.SECONDS)

        Observable.combineLatest(condConnect.timeout(30, TimeUnit.SECONDS).onErrorReturn {
            if (it is TimeoutException) {
                "timeout"
            } else {
                it.localizedMessage
            }
        }, interval, { it, _ ->
            RxVoid.INSTANCE
        })
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    /**
     * After the record is saved and the device registered, waitForConnection runs as a side effect
     * and does not delay the Single.
     */
    override fun addToStore(deviceType: DeviceType, vehicleId: String, mac: String, deviceName: String?): Single<Device> {
        return mUserManager.currentUser
                .flatMap { user ->
                    val deviceDO = DeviceDoFactory.fillDeviceDO(deviceType, vehicleId, mac, user.id, deviceName)
                    mDeviceManagerDao.addDeviceDO(deviceDO)
                            .compose(RxFactory.async())
                            .map {
                                val device = deviceType.createDevice(it)
                                addOrUpdateDevice(device)
                                device
                            }
                            .doOnSuccess {
                                waitForConnection(it)
                            }
                }
    }

    /**
     * Returns false without touching storage when either id is null; vehicleId is not used
     * otherwise.
     */
    override fun removeFromStore(vehicleId: String?, device: Device): Single<Boolean> {
        vehicleId ?: return Single.just(false)
        val id = device.id ?: return Single.just(false)

        return if (device.isLocalDevice) {
            // The local removal completes without a value, so true is supplied once it finishes.
            mDeviceManagerDao.removeLocalDeviceDO(id)
                    .compose(RxFactory.async<Any>())
                    .doOnComplete {
                        removeDevice(id)
                    }
                    .toSingleDefault(true)
        } else {
            // The data source's Boolean passes through, and removeDevice runs on any success,
            // whatever that value is.
            mDeviceManagerDao.removeDeviceDO(id)
                    .compose(RxFactory.async())
                    .doOnSuccess {
                        removeDevice(id)
                    }
        }
    }

    /**
     * The exception is not inspected; any of the error codes routed here deletes the local record
     * and device.
     */
    private fun onLocalUploadError(device: Device, apiException: ApiException) {
        val id = device.id
        mDeviceManagerDao.removeLocalDeviceDO(id)
                .compose(RxFactory.async<Any>())
                .doOnComplete {
                    removeDevice(id)
                }
                .subscribe(LogErrorObserver<Any>())
    }

    /**
     * When a device of the same type is found, the new device is stored under its own id and the
     * non-local return leaves updateDevice. observeCurrentUser is reached only when no same-type
     * device exists. The new device is not passed to create() here.
     */
    private fun updateDevice(deviceNew: Device) {
        kotlin.run {
            mDeviceMap.values
                    .forEach {
                        if (deviceNew.deviceType == it.deviceType) {
                            deviceNew.id?.let { id ->
                                ZusLogger.zus("performUpdate:id=${it.id}")
                                mDeviceMap.put(id, deviceNew)
                            }
                            return
                        }
                    }

            observeCurrentUser()
        }
    }

    /**
     * An id that is already present makes this a no-op. A known type goes to updateDevice without
     * a count update, and only a new type is registered and counted.
     */
    override fun addOrUpdateDevice(device: Device) {
        if (getDevice(device.id) != null) {
            return
        }

        if (contains(device.deviceType)) {
            updateDevice(device)
        } else {
            registerDevice(device)
            notifyDeviceCount()
        }
    }

    private fun registerDevice(device: Device) {
        // A device without an id is neither stored nor created.
        val id = device.id ?: return
        ZusLogger.zus("performCreate:id=${device.id}")
        mDeviceMap[id] = device
        device.create()
        observeCurrentUser()
    }

    /**
     * The order is: drop from the map, delete the record without service, disconnect, destroy,
     * then refresh the user report.
     */
    private fun destroyDevice(device: Device?) {
        device ?: return

        ZusLogger.zus("performDestroy:id=${device.id}")
        mDeviceMap.remove(device.id)

        mDeviceManagerDao.removeDeviceDOWithoutService(device.id)
                .subscribe(LogErrorObserver<Any>())
        device.disConnect()
        device.destroy()
        observeCurrentUser()
    }

    @Synchronized
    override fun removeDevice(deviceId: String?) {
        val device = getDevice(deviceId)
        // A missing device reads as non-local here, so removeLocalDevice is called for a missing
        // or remote device and skipped for a local one.
        if (!(device?.isLocalDevice ?: false)) {
            mDeviceManagerDao.removeLocalDevice(deviceId)
                    .subscribe(LogErrorObserver<Any>())
        }
        // The count is published even when the device was missing, because destroyDevice returns
        // early only for null.
        removeDeviceAndNotify(device)
    }

    private fun removeDeviceAndNotify(device: Device?) {
        destroyDevice(device)
        notifyDeviceCount()
    }

    @Synchronized
    private fun notifyDeviceCount() {
        // The guard stops onNext after onVehicleRemove has completed the subject, which a
        // BehaviorSubject would otherwise ignore.
        if (!mDeviceCountChanges.hasComplete() && !mDeviceCountChanges.hasThrowable()) {
            mDeviceCountChanges.onNext(mDeviceMap.size)
        }
    }

    override fun notifyReportPriorityDeviceChanges(type: String) {
        // Same guard as the count; repeated types are dropped downstream, so "a", "a", "b" reaches
        // subscribers as "a", "b".
        if (!mReportPriorityDeviceChanges.hasComplete() && !mReportPriorityDeviceChanges.hasThrowable()) {
            mReportPriorityDeviceChanges.onNext(type)
        }
    }

    override fun deviceCountChanges(): Observable<Int> {
        // notifyDeviceCount is synchronized because onNext is called from whatever thread finishes a
        // DAO callback. distinctUntilChanged drops repeats, e.g. 2, 2, 3 reaches subscribers as 2, 3.
        return mDeviceCountChanges.serialize().distinctUntilChanged()
    }

    override fun reportPriorityDeviceChanges(): Observable<String> {
        return mReportPriorityDeviceChanges.serialize().distinctUntilChanged()
    }

    override fun getFirstDeviceByCreateTime(): Device? {
        // Returns null on an empty map; on equal createAt values, the first device in map
        // iteration order wins.
        return mDeviceMap.values.minBy { it.createAt }
    }

    override fun connect() {
        ZusLogger.zus("DeviceManagerImpl:connect=${mDeviceMap.size}")
        mDeviceMap.entries.forEach {
            // Each connect is subscribed on its own, so one failure does not stop the others and
            // is only logged.
            it.value.connect().subscribe(LogErrorObserver<Any>())
        }
    }

    override fun disconnect() {
        ZusLogger.zus("DeviceManagerImpl:disconnect=${mDeviceMap.size}")
        mDeviceMap.entries.forEach {
            it.value.disConnect()
        }
    }

    override fun getDeviceByType(deviceType: DeviceType?): Device? {
        return when (deviceType) {
            null -> null
            // The two TPMS types are treated as one kind: asking for either returns whichever the
            // map yields first.
            DeviceType.TPMS, DeviceType.ZUSTPMS -> findDeviceByType(DeviceType.TPMS, DeviceType.ZUSTPMS)
            else -> findDeviceByType(deviceType)
        }
    }

    override fun isSafetyCenterCanScan(): Boolean {
        // True when every device other than DCAM is connected, and also when there are no devices.
        return listDevice().find { it.deviceType != DeviceType.DCAM && !it.isConnected } == null
    }

    override fun containsDevice(id: String): Boolean {
        return mDeviceMap.containsKey(id)
    }

    override fun getDevice(deviceId: String?): Device? {
        return if (deviceId == null) {
            null
        } else {
            mDeviceMap[deviceId]
        }
    }

    override fun contains(identifier: String?): Boolean {
        if (identifier == null) {
            return false
        }

        mDeviceMap.values.forEach {
            // Matches on identifier, which toString reports as the mac, not on the map key.
            if (identifier == it.identifier) {
                return true
            }
        }

        return false
    }

    override fun contains(type: DeviceType?): Boolean {
        if (type == null) {
            return false
        }
        mDeviceMap.values.forEach {
            if (type == it.deviceType) {
                return true
            }
        }
        return false
    }

    override fun containsType(type: String?): Boolean {
        return contains(DeviceType.parse(type))
    }

    override fun hasDevice(): Boolean {
        return mDeviceMap.size > 0
    }

    override fun listDevice(): MutableList<Device> {
        // Returns a copy, so callers may change the list without affecting the registry.
        return ArrayList(mDeviceMap.values)
    }

    override fun hasAnyOBD(): Boolean {
        // Covers OBD, OBDPUB and OBDPUB2 but not QBD, unlike generalMonitor.
        return hasGeneralObd() || hasGeneralObdPub() || hasGeneralObdPub2()
    }

    override fun hasAnyCharger(): Boolean {
        return hasGeneralCharger()
    }

    override fun hasAnySTSM(): Boolean {
        return hasGeneralTpms()
    }

    override fun hasCustomDashboardOBDDevice(): Boolean {
        return hasGeneralObdPub() || hasGeneralObdPub2()
    }

    override fun hasCustomDashboardQBD66Device(): Boolean {
        return hasGeneralObd()
    }

    override fun hasGeneraBluetoothCar(): Boolean {
        return generalBluetoothCar != null
    }

    override fun hasGeneraBCam(): Boolean {
        return generaBCam != null
    }

    override fun hasGeneraDCam(): Boolean {
        return generaDCam != null
    }

    override fun hasGeneralCharger(): Boolean {
        return generalCharger != null
    }

    override fun hasGeneralLcc(): Boolean {
        return generalLcc != null
    }

    override fun hasGeneralMonitor(): Boolean {
        return generalMonitor != null
    }

    override fun hasGeneralObd(): Boolean {
        return generalObd != null
    }

    override fun hasGeneralObdPub(): Boolean {
        return generalObdPub != null
    }

    override fun hasGeneralObdPub2(): Boolean {
        return generalObdPub2 != null
    }

    override fun hasGeneralQBD(): Boolean {
        return generalQBD != null
    }

    override fun hasGeneralTpms(): Boolean {
        return generalTpms != null
    }

    override fun hasGeneralZus(): Boolean {
        return generalZus != null
    }

    override fun hasGeneraHeadUnit(): Boolean {
        return generalHeadUnit != null
    }

    override fun hasGeneraZusFM(): Boolean {
        return generalZusFM != null
    }

    override val generalZus: Device? get() {
        return findDeviceByType(DeviceType.ZUS)
    }

    override val generalLcc: Device? get() {
        return findDeviceByType(DeviceType.LCC)
    }

    override val generalCharger: Device? get() {
        // Either a ZUS or an LCC device counts as the charger.
        return findDeviceByType(DeviceType.ZUS, DeviceType.LCC)
    }

    override val generalObd: Device? get() {
        return findDeviceByType(DeviceType.OBD)
    }

    override val generalObdPub: Device? get() {
        return findDeviceByType(DeviceType.OBDPUB)
    }

    override val generalObdPub2: Device? get() {
        return findDeviceByType(DeviceType.OBDPUB2)
    }

    override val generalQBD: Device? get() {
        return findDeviceByType(DeviceType.QBD)
    }

    override val generalMonitor: Device? get() {
        // Any of the four OBD-family types counts as the monitor.
        return findDeviceByType(DeviceType.OBD, DeviceType.OBDPUB, DeviceType.OBDPUB2, DeviceType.QBD)
    }

    /**
     * Matches either TPMS type and returns the match cast to AbstractDevice.
     */
    override val generalTpms: AbstractDevice? get() =
            findDeviceByType(DeviceType.ZUSTPMS, DeviceType.TPMS) as AbstractDevice?

    override val generalBluetoothCar: Device? get() {
        return findDeviceByType(DeviceType.BLUETOOTH_CAR)
    }

    override val generalHeadUnit: Device? get() {
        // Either a Bluetooth car or a ZUS_FM device counts as the head unit.
        return findDeviceByType(DeviceType.BLUETOOTH_CAR, DeviceType.ZUS_FM)
    }

    override val generaBCam: Device? get() {
        return findDeviceByType(DeviceType.BCAM)
    }

    override val generaDCam: Device? get() {
        return findDeviceByType(DeviceType.DCAM)
    }

    override val generalZusFM: Device? get() {
        return findDeviceByType(DeviceType.ZUS_FM)
    }

    /**
     * The outer loop walks the map, so the first device in map iteration order that matches any
     * listed type wins, not the first type listed. With both ZUS and LCC present, generalCharger
     * returns whichever the map yields first.
     */
    private fun findDeviceByType(vararg deviceTypes: DeviceType): Device? {
        mDeviceMap.values.forEach {
            val deviceType = it.deviceType
            deviceTypes.forEach { inputType ->
                if (deviceType == inputType) {
                    return it
                }
            }
        }

        return null
    }

    override fun toString(): String {
        val list = arrayListOf<HashMap<String, Any?>>()

        listDevice().forEach {
            // Produces a JSON array holding one object per device, with device_type and mac keys.
            list.add(hashMapOf(
                    Pair("device_type", it.deviceType.type)
                    , Pair("mac", it.identifier)
            ))
        }

        return GsonHolder.gson.toJson(list)
    }

    /**
     * Handles the result of one local upload check for the device it was built with.
     */
    class UploadCheckObserver(private val device: Device,
                              private val manager: DeviceManagerImpl,
                              private val exceptionHandler: ExceptionHandler)
        : CancellableObserver<DeviceDO>() {

        override fun configureHandlers(handler: ApiExceptionHandler) {
            super.configureHandlers(handler)
            // These four error codes go to the manager's handler; any other error gets the default
            // handling from super.
            handler
                    .addCase(ErrorCode.DEVICE_HAS_BOUND, exceptionHandler)
                    .addCase(ErrorCode.USER_IS_NOT_OWNER, exceptionHandler)
                    .addCase(ErrorCode.DEVICE_BOUND_BY_OWNER, exceptionHandler)
                    .addCase(ErrorCode.DEVICE_OUT_OF_SUM, exceptionHandler)
        }

        override fun onSuccess(result: DeviceDO) {
            // The returned record is built with the local device's type; addOrUpdateDevice ignores
            // it when its id is already in the map.
            manager.addOrUpdateDevice(device.deviceType.createDevice(result))
        }
    }

}
