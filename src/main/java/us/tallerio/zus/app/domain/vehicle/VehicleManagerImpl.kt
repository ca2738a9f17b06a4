/*
 * Keeps the app's vehicles in an in-memory map keyed by id, backed by VehicleDataSource for
 * storage, server sync and the persisted active-vehicle id. Vehicles enter the map through
 * restoreVehicle (stored or synced records) or addToStore, both via registerVehicle, and leave
 * through removeVehicleInternal or removeAllLocalVehicle. Every change of the active vehicle goes
 * through setActiveVehicle, which stops the old vehicle's warnings, saves the new id, emits on
 * vehicleChanges and moves device connections. Two BehaviorSubjects publish the active-vehicle
 * change and the map size. Until init's restore finishes, the map holds only vehicles added by
 * sync or add calls.
 */
package us.tallerio.zus.app.domain.vehicle

import android.content.Context
import app.voltage.VoltageMonitor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.VehicleDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.UserProperties
import us.tallerio.util.ProcessUtils
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.app.data.VehicleDataSource
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.ui.event.UpdateVehicleEvent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

@Singleton
class VehicleManagerImpl @Inject constructor() : VehicleManager {

    /**
     * Injected after construction; calling any method that uses it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mVehicleManagerDao: VehicleDataSource

    /**
     * Cached active vehicle; while null, getActiveVehicle tries the persisted active id again on
     * each read.
     */
    private var activeVehicle: Vehicle? = null
    /**
     * A concurrent map, because init registers vehicles from several io threads at once and the
     * mileage-email checks read it off the main thread.
     */
    private val vehicleMap = ConcurrentHashMap<String, Vehicle>()
    /**
     * Replays the latest active-vehicle change to each new subscriber; no value exists until a
     * non-null vehicle first becomes active.
     */
    private val vehicleChanges = BehaviorSubject.create<VehicleManager.VehicleChange>()
    /**
     * Holds the latest vehicle count so late subscribers get the current size at once.
     */
    private val vehicleCountSubject = BehaviorSubject.create<Int>()

    override fun init() {
        mVehicleManagerDao
                .restoreAll()
                .flatMap {
                    ZusLogger.zus("VehicleManagerImpl:init vehicleDO size=${it.size}")
                    // Each stored record is restored on its own io-thread Single, and zip waits
                    // for all of them before the observer runs.
                    val singles = ArrayList<Single<Vehicle>>(it.size)
                    it.forEach { vehicleDO ->
                        val singleRestore = Single
                                .create<Vehicle> { emitter -> emitter.onSuccess(restoreVehicle(vehicleDO)) }
                                .subscribeOn(Schedulers.io())
                        singles.add(singleRestore)
                    }
                    // An empty store skips zip and emits an empty array, so the fallback and count
                    // steps below still run.
                    if (singles.isEmpty()) Single.just(arrayOf<Any>()) else Single.zip(singles) { it }
                }
                .subscribe(object : CancellableObserver<Array<Any>>() {
                    override fun onNext(vehicleArray: Array<Any>) {
                        ZusLogger.zus("VehicleManagerImpl:restoreAll after=${vehicleArray.size}")
                        // Restores pass isRestoring true, which suppresses count updates, so the
                        // fallback choice and a single count emission happen here once everything
                        // is in the map.
                        selectFallbackVehicle()
                        notifyVehicleCountChanged()
                    }
                })
    }

    /**
     * Reconciles the map with a full server list: known ids are synced, unknown ids restored, and
     * local vehicles missing from the list removed. For local {A,B,C} and server {A,D}, A is
     * synced, D restored, and B and C removed. A null list acts as empty, so removal is attempted
     * for every local vehicle.
     */
    override fun syncAllVehicle(vehicleDOList: List<VehicleDO>?) {
        ZusLogger.log("VehicleManagerImpl:syncAllVehicle=${vehicleDOList?.size}")
        val finalVehicleDOList = vehicleDOList ?: emptyList()
        val vehicleDOMap = HashMap<String, VehicleDO>()
        finalVehicleDOList.forEach {
            vehicleDOMap[it.id] = it
            val vehicle = getVehicle(it.id) ?: restoreVehicle(it)
            vehicle.syncVehicle(it)
            vehicle.vehicleDataManager.vehicleServiceRepo.syncRemindersIfEmpty()
        }
        // listVehicle is read after the additions above, so newly restored vehicles count toward
        // removeVehicleInternal's one-vehicle guard.
        listVehicle().forEach {
            if (!vehicleDOMap.containsKey(it.id)) {
                // Runs before removal so the active vehicle moves off the doomed one while other
                // vehicles are still in the map.
                it.id?.let { id -> switchAfterRemoval(id) }
                removeVehicleInternal(it.id)
            }
        }

        selectFallbackVehicle()
        notifyVehicleCountChanged()

        // With an empty list nothing is stored, although local removals above have already
        // happened.
        if (finalVehicleDOList.isEmpty()) {
            return
        }

        mVehicleManagerDao
                .storeAll(finalVehicleDOList)
                .subscribe(LogErrorObserver())
    }

    /**
     * Synchronized on the manager. Moves the active vehicle first, then removes, then posts the UI
     * event and updates the tracked vehicle count.
     */
    @Synchronized override fun removeVehicle(vehicleId: String?) {
        if (vehicleId == null) {
            return
        }
        switchAfterRemoval(vehicleId)
        removeVehicleInternal(vehicleId)
        EventBus.getDefault().post(UpdateVehicleEvent())
        reportVehicleCount(listVehicle())
    }

    /**
     * Fetches one vehicle's detail from the data source. An id not yet in the map is restored and
     * synced, and because restoring suppresses count updates, count and user property are
     * published here.
     */
    override fun syncVehicleAll(vehicleId: String?) {
        ZusLogger.log("VehicleManagerImpl:syncVehicleAll=$vehicleId")
        if (vehicleId == null || vehicleId.isBlank()) {
            return
        }
        mVehicleManagerDao
                .syncVehicleDetail(vehicleId)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<VehicleDO>() {
                    override fun onNext(vehicleDO: VehicleDO) {
                        val vehicle = getVehicle(vehicleDO.id)
                        if (vehicle == null) {
                            restoreVehicle(vehicleDO).syncVehicle(vehicleDO)
                            notifyVehicleCountChanged()
                            reportVehicleCount(listVehicle())
                        } else {
                            vehicle.syncVehicle(vehicleDO)
                        }
                        selectFallbackVehicle()
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // A REMOVE_VEHICLE error from the server removes the vehicle locally
                        // through the same path as removeVehicle.
                        handler.addCase(ErrorCode.REMOVE_VEHICLE) {
                            removeVehicle(vehicleId)
                        }
                    }
                })
    }

    /**
     * Each config is read with blockingGet, which is why the work runs on the io scheduler. The
     * first vehicle with the weekly flag ends the loop with true; an empty list yields false.
     */
    override fun isMileageEmailWeekly(): Single<Boolean> {
        return Single
                .create<Boolean> { emitter ->
                    for (vehicle in listVehicle()) {
                        if (vehicle.vehicleConfigManager.vehicleConfig.blockingGet().isMileageEmailWeekly) {
                            emitter.onSuccess(true)
                            return@create
                        }
                    }
                    emitter.onSuccess(false)
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same scan as isMileageEmailWeekly, for the monthly flag.
     */
    override fun isMileageEmailMonthly(): Single<Boolean> {
        return Single
                .create<Boolean> { emitter ->
                    for (vehicle in listVehicle()) {
                        if (vehicle.vehicleConfigManager.vehicleConfig.blockingGet().isMileageEmailMonthly) {
                            emitter.onSuccess(true)
                            return@create
                        }
                    }
                    emitter.onSuccess(false)
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * A vehicle with a null or blank id is still created but never enters the map. When its id
     * matches the persisted active id it becomes active before create and onCreated run. Only
     * non-restoring registrations publish the count.
     */
    private fun registerVehicle(vehicle: Vehicle, isRestoring: Boolean) {
        val vehicleId = vehicle.id
        if (!vehicleId.isNullOrBlank()) {
            vehicleMap.put(vehicleId!!, vehicle)
            val newActiveVehicleId = mVehicleManagerDao.activeVehicleId
            if (vehicleId == newActiveVehicleId) {
                switchToVehicle(vehicle)
            }
        }

        vehicle.apply {
            create(isRestoring)
            onCreated(isRestoring)
        }

        if (!isRestoring) {
            notifyVehicleCountChanged()
            reportVehicleCount(listVehicle())
        }
    }

    /**
     * Removed from the map before destroy, so lookups stop finding it while it tears down.
     */
    private fun unregisterVehicle(vehicle: Vehicle) {
        vehicleMap.remove(vehicle.id)
        vehicle.destroy()
        notifyVehicleCountChanged()
    }

    private fun reportVehicleCount(list: List<Vehicle>) {
        UserProperties.setVehicleCount(list.size)
    }

    override fun switchToVehicle(targetVehicle: Vehicle) {
        ZusLogger.zus("switchToVehicle ${targetVehicle.id}")
        setActiveVehicle(targetVehicle)
    }

    /**
     * Acts only when the removed id is the persisted active id. It picks the first other vehicle
     * with a non-blank id in map iteration order, which is not creation order. If none exists, the
     * active vehicle stays as it is.
     */
    private fun switchAfterRemoval(removeVehicleId: String) {
        if (removeVehicleId != mVehicleManagerDao.activeVehicleId) {
            return
        }

        for (vehicle in listVehicleIterator()) {
            val vehicleId = vehicle.id
            if (vehicleId.isNullOrBlank() || removeVehicleId == vehicleId) {
                continue
            }

            switchToVehicle(vehicleId)
            break
        }
    }

    /**
     * Refuses to remove the only vehicle left. The exception is thrown only through runIfAppTeam;
     * otherwise the method returns without touching map or storage. An id not in the map still has
     * its stored record removed.
     */
    private fun removeVehicleInternal(vid: String?) {
        if (vid == null) {
            return
        }

        val vehicle = getVehicle(vid)
        vehicle?.let {
            if (listVehicle().size <= 1) {
                val exception = UnsupportedOperationException("not allow remove last vehicle")
                ProcessUtils.runIfAppTeam { throw exception }
                return
            }

            unregisterVehicle(vehicle)
        }
        mVehicleManagerDao
                .removeLocalVehicle(vid)
                .subscribe(VehicleRemovalObserver(vid))
    }

    private fun notifyVehicleCountChanged() {
        // onNext on a terminated subject would be ignored, so emission is skipped once the subject
        // has completed or failed.
        if (!vehicleCountSubject.hasComplete() && !vehicleCountSubject.hasThrowable()) {
            vehicleCountSubject.onNext(vehicleMap.size)
        }
    }

    override fun getObdCompatibleStates(vehicleId: String?): Int = mVehicleManagerDao.getObdCompatibleStates(vehicleId)

    override fun setObdCompatibleStates(vehicleId: String?, state: Int) = mVehicleManagerDao.setObdCompatibleStates(vehicleId, state)

    /**
     * If the vehicle is not in the map, year 0 and empty make and model are sent. The uploaded
     * flag is set on the in-memory record only when the data source reports true.
     */
    override fun setObdVehicleCompatibleInfo(vehicleId: String, isCompatible: Boolean, vinCode: String, ecuProtocol: String, serviceModeJson: String): Single<Boolean> {
        val vehicle = getVehicle(vehicleId)
        val vehicleBO = vehicle?.vehicleBO
        val year = vehicleBO?.year ?: 0
        val make = vehicleBO?.make ?: ""
        val model = vehicleBO?.model ?: ""
        return mVehicleManagerDao
                .commitObdVehicleCompatibleInfo(vehicleId, year, make, model, isCompatible, vinCode, ecuProtocol, serviceModeJson)
                .doOnSuccess {
                    if (it && vehicleBO != null) {
                        vehicleBO.isObdCompatibleUploaded = true
                    }
                }
    }

    override fun getVinCodeFromObd(vehicleId: String): String = mVehicleManagerDao.getVinCodeFromObd(vehicleId)

    override fun setVinCodeFromObd(vehicleId: String, vinCode: String) = mVehicleManagerDao.setVinCodeFromObd(vehicleId, vinCode)

    /**
     * The stored record becomes a Vehicle that is registered as new, publishing the count, and
     * then made active.
     */
    override fun addToStore(context: Context, vehicleDO: VehicleDO): Single<Vehicle> {
        return mVehicleManagerDao
                .addVehicleDO(context, vehicleDO)
                .compose(RxFactory.async())
                .map { VehicleFactory.create(it) }
                .doOnSuccess {
                    registerVehicle(it, false)
                    switchToVehicle(it)
                }
    }

    /**
     * The data source emits the removed vehicle's id, which goes through removeVehicle; the result
     * is true whenever that succeeds.
     */
    override fun removeFromStore(vehicleDO: VehicleDO): Single<Boolean> {
        return mVehicleManagerDao
                .removeVehicleDO(vehicleDO)
                .compose(RxFactory.async())
                .map {
                    removeVehicle(it)
                    true
                }
    }

    /**
     * The returned record refreshes the config of the matching in-memory vehicle.
     */
    override fun updateToStore(context: Context, vehicleDO: VehicleDO): Single<Vehicle> {
        return mVehicleManagerDao
                .updateVehicleDO(context, vehicleDO)
                .compose(RxFactory.async())
                .map {
                    val vehicle = getVehicle(it.id)
                    vehicle?.updateVehicleConfig(it)
                    vehicle
                }
    }

    override fun getVehicleDetail(vehicleId: String) = mVehicleManagerDao
            .getVehicleDetail(vehicleId)
            .map {
                val vehicle = getVehicle(it.id)
                vehicle?.updateVehicleConfig(it)
                vehicle
            }

    /**
     * An id not in the map is ignored, leaving the active vehicle unchanged.
     */
    override fun switchToVehicle(vehicleId: String?) {
        if (vehicleId == null) {
            return
        }

        vehicleMap[vehicleId]?.let(this::switchToVehicle)
    }

    /**
     * Clears everything with no one-vehicle guard. Setting the active vehicle to null saves a null
     * id, disconnects the old vehicle and emits no change, since only non-null vehicles are
     * announced. The count subject then receives 0.
     */
    override fun removeAllLocalVehicle() {
        for (vehicle in vehicleMap.values) {
            vehicle.destroy()
        }

        setActiveVehicle(null)
        vehicleMap.clear()
        mVehicleManagerDao
                .clearAll()
                .subscribe(LogErrorObserver<Any>())
        notifyVehicleCountChanged()
    }

    override fun startAllVehicleMileage() {
        for (vehicle in listVehicle()) {
            vehicle.mileageManager.startMileageMonitor()
        }
    }

    override fun stopAllVehicleMileage() {
        for (vehicle in listVehicle()) {
            vehicle.mileageManager.stopMileageMonitor()
        }
    }

    /**
     * distinctUntilChanged drops a change equal to the previous one, and serialize makes the
     * subject safe for emissions from different threads.
     */
    override fun currentVehicleChanges(): Observable<VehicleManager.VehicleChange> {
        return vehicleChanges
                .distinctUntilChanged()
                .serialize()
    }

    override fun currentVehicle(): Vehicle? {
        return getActiveVehicle()
    }

    override fun getVehicle(id: String?): Vehicle? {
        return id?.let { vehicleMap[it] }
    }

    override fun containsVehicle(id: String) = getVehicle(id) != null

    override fun listVehicle(): List<Vehicle> {
        // Returns a snapshot copy, so callers can iterate while the map changes.
        return ArrayList(vehicleMap.values)
    }

    override fun listOwnerVehicle(): List<Vehicle> {
        return vehicleMap.values.filter { it.isMine }
    }

    override fun listMiningVehicle(): List<Vehicle> {
        return vehicleMap.values.filter { it.isMine }
    }

    override fun vehicleCountChanges(): Observable<Int> {
        return vehicleCountSubject.serialize()
    }

    /**
     * Tries "Unnamed", then "Unnamed 1" through "Unnamed 20". With "Unnamed" and "Unnamed 1"
     * taken: i=0 conflicts, i=1 conflicts, i=2 returns "Unnamed 2". If all are taken, "Unnamed 21"
     * is returned without being checked.
     */
    override fun getDefaultVehicleName(): String {
        var defaultName = "Unnamed"
        for (i in 0..MAX_VEHICLE_SUFFIX) {
            val nameConflict = vehicleMap.values.any { defaultName == it.name }
            if (!nameConflict) {
                return defaultName
            }
            defaultName = "Unnamed ${i + 1}"
        }
        return defaultName
    }

    override fun containsDevice(deviceType: String?): Boolean {
        return listVehicle().any { vehicle -> vehicle.deviceManager.containsType(deviceType) }
    }

    /**
     * Sums, over each requested type, the owner vehicles holding that type, so one vehicle can
     * count more than once. For types A and B, with vehicle 1 holding both and vehicle 2 holding
     * B, the result is 1 + 2 = 3.
     */
    override fun getDeviceCountByType(vararg deviceType: String): Int {
        var deviceCount = 0
        for (type in deviceType) {
            val countByType = listOwnerVehicle().count { it.deviceManager.containsType(type) }
            deviceCount += countByType
        }
        return deviceCount
    }

    /**
     * True when any vehicle has a general charger or a last-parking record.
     */
    override fun showGalneDexConfig(): Boolean {
        listVehicle().forEach { vehicle ->
            if (vehicle.hasGeneralCharger() || vehicle.hasLastParking()) {
                return true
            }
        }
        return false
    }

    override fun hasGeneralChargers(): Boolean {
        return listVehicle().any { vehicle -> vehicle.deviceManager.hasGeneralCharger() }
    }

    override fun hasDevice(): Boolean {
        return listVehicle().any { vehicle -> vehicle.deviceManager.hasDevice() }
    }

    override fun hasGeneralMonitor(): Boolean {
        return listVehicle().any { vehicle -> vehicle.deviceManager.hasGeneralMonitor() }
    }

    override fun showSVHMConfig(): Boolean {
        for (vehicle in listVehicle()) {
            if (vehicle.hasGeneralObdMonitor()) {
                return true
            }
        }
        return false
    }

    override fun showTpmsConfig(): Boolean {
        for (vehicle in listVehicle()) {
            if (vehicle.hasGeneralTpms()) {
                return true
            }
        }
        return false
    }

    /**
     * Creates a new record nicknamed "Default Vehicle" and adds it through addToStore, which also
     * makes it active.
     */
    override fun addVehicleIfEmpty(context: Context): Single<Vehicle> {
        val vehicleDO = mVehicleManagerDao.createNew().apply {
            nickname = "Default Vehicle"
        }
        return addToStore(context, vehicleDO)
    }

    /**
     * Lazily resolves the active vehicle from the persisted id; if that id is not in the map yet,
     * the result stays null.
     */
    private fun getActiveVehicle(): Vehicle? {
        if (activeVehicle == null) {
            setActiveVehicle(findActiveVehicle())
        }
        return activeVehicle
    }

    private fun findActiveVehicle() = mVehicleManagerDao.activeVehicleId?.let { getVehicle(it) }

    /**
     * On a real change, stops the old vehicle's warnings, saves the new id (null included) and
     * announces only non-null vehicles. Connections update even without a change, so setting the
     * same vehicle calls connect again.
     */
    private fun setActiveVehicle(newVehicle: Vehicle?) {
        val oldVehicle = activeVehicle
        activeVehicle = newVehicle

        if (oldVehicle != newVehicle) {
            oldVehicle?.vehicleWarningManager?.stopWarning()
            saveActiveVehicleId(newVehicle?.id)
            newVehicle?.let { notifyVehicleChanged(oldVehicle, it) }
        }

        updateVehicleConnections(oldVehicle, newVehicle)
    }

    /**
     * Once the stored record is removed, cancels every notice filtered by that vehicle id.
     */
    class VehicleRemovalObserver internal constructor(private val vehicleId: String) : CancellableObserver<Any>() {

        override fun onComplete() {
            NoticeSender.cancelAllFilterByVehicle(vehicleId)
        }
    }

    private fun updateVehicleConnections(oldVehicle: Vehicle?, newVehicle: Vehicle?) {
        // The old vehicle is disconnected and its manual mileage stopped only when it is actually
        // replaced.
        if (oldVehicle != newVehicle) {
            oldVehicle?.apply {
                deviceManager.disconnect()
                manuallyMileageManager.stopMileage()
            }
        }
        newVehicle?.deviceManager?.connect()
    }

    /**
     * Keeps the current active vehicle when there is one; otherwise picks the lowest createAt. For
     * createAt values 300 then 200, the second wins; on a tie the earlier one in iteration order
     * stays. The chosen vehicle is switched to even when it is already active.
     */
    private fun selectFallbackVehicle() {
        var fallbackVehicle = getActiveVehicle() ?: findActiveVehicle()
        if (fallbackVehicle == null) {
            // take the earliest created vehicle
            listVehicleIterator().forEach { vehicle ->
                if (fallbackVehicle == null || fallbackVehicle?.createAt ?: 0 > vehicle.createAt) {
                    fallbackVehicle = vehicle
                }
            }
        }
        fallbackVehicle?.let { switchToVehicle(it) }
    }

    /**
     * When the map is empty, resets the VEHICLE_LIST sync tag as a side effect, so the fallback
     * and removal paths reset it whenever no vehicles remain.
     */
    private fun listVehicleIterator(): Iterator<Vehicle> {
        return listVehicle().iterator().also {
            if (!it.hasNext()) {
                SyncTag.VEHICLE_LIST.reset()
            }
        }
    }

    /**
     * Registers with isRestoring true, so no count is published here; callers publish it after
     * restoring.
     */
    private fun restoreVehicle(vehicleDO: VehicleDO): Vehicle {
        ZusLogger.log("VehicleManagerImpl:restoreVehicle=${vehicleDO.id}")
        val vehicle = VehicleFactory.create(vehicleDO)
        registerVehicle(vehicle, true)
        return vehicle
    }

    private fun saveActiveVehicleId(id: String?) {
        mVehicleManagerDao.setActiveVehicleId(id)
    }

    /**
     * Nothing is sent once the subject has terminated. The voltage threshold is set before
     * emitting so subscribers already see the new vehicle's value. The old vehicle's state stream
     * gets 1 and the new one's gets 0.
     */
    private fun notifyVehicleChanged(oldVehicle: Vehicle?, newVehicle: Vehicle) {
        ZusLogger.zus("notifyVehicleChanges:old=$oldVehicle  new=$newVehicle")
        if (vehicleChanges.hasComplete() || vehicleChanges.hasThrowable()) {
            return
        }

        VoltageMonitor.threshold = newVehicle.vehicleConfigManager.voltageThresholds
        vehicleChanges.onNext(VehicleManager.VehicleChange(oldVehicle, newVehicle))
        oldVehicle?.stateChanges?.onNext(1)
        newVehicle.stateChanges.onNext(0)
    }

    companion object {
        /**
         * Upper bound of the numbered suffix tried by getDefaultVehicleName.
         */
        private const val MAX_VEHICLE_SUFFIX = 20
    }
}
