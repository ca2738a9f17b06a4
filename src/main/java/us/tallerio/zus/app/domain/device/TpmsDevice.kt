/*
 * Turns a tire-pressure sensor's BLE notifications into TireFrameDO frames and shares them with
 * the vehicle's logging and history managers. FrameCollector, registered in onCreateDevice, parses
 * notify bytes on the IO scheduler and pushes complete frames into frameSubject. onPostCreate then
 * looks up the vehicle by vehicleId and hands the serialized stream to TpmsFrameManager and the
 * history manager. Vehicle connect and disconnect events start and stop recording and reset the
 * baseline that tireFrameUpdatesWithCalibrate merges live frames against. latestFrame, changeCount
 * and recording are shared between those paths.
 */
package us.tallerio.zus.app.domain.device

import app.tpms.util.TireStatusUtils
import app.tpms2.TireSnapshot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.model.tpms.TpmsChangeLogDO
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.app.domain.interfactor.VehicleDataProvider
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.tpms.TireSensorParser
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsFrameManager
import us.tallerio.zus.history.tpms.TpmsHistoryProManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class TpmsDevice(
        deviceType: DeviceType,
        deviceDO: DeviceDO) : BaseBleDevice(deviceType, deviceDO), VehicleDataProvider {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mTpmsLogger: TpmsFrameManager

    /**
     * BehaviorSubject replays the latest frame to new subscribers. FrameCollector feeds it from the
     * IO thread and from disconnect callbacks, so it is serialized.
     */
    private val frameSubject: Subject<TireFrameDO> = BehaviorSubject.create<TireFrameDO>().toSerialized()
    private val disposables = CompositeDisposable()

    override fun getTpmsHistoryProManager(): TpmsHistoryProManager? = vehicle?.tpmsHistoryProManager

    override fun getVehicleConfigManager(): VehicleConfigManager? = vehicle?.vehicleConfigManager

    override val deviceCategory: DeviceCategory
        get() = DeviceCategory.ZUSTPMS

    private val tpmsHelper: TireSensorParser by lazy { TireSensorParser() }
    /**
     * Each access wraps the same BehaviorSubject again, so every consumer receives the latest
     * frame on subscribe.
     */
    private val serializedFrameSubject: Observable<TireFrameDO>
        get() = frameSubject.serialize()

    /**
     * Set only in onPostCreate. It is null before that or when the manager has no vehicle for
     * vehicleId, and then both manager getters return null.
     */
    private var vehicle: Vehicle? = null
    /**
     * Baseline for mergeFrames. When null, the previous merged frame from the scan is used
     * instead.
     */
    private var latestFrame: TireFrameDO? = null
    /**
     * Number of tires flagged by the last merge. Above 2 it makes mergeFrames flag all tires
     * without comparing, until refreshLatestFrame resets it to 0.
     */
    private var changeCount = 0
    private var recording: Boolean = false

    init {
        ComponentProxy.getInstance().inject(this)
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        bluetooth.addBluetoothCallback(FrameCollector(frameSubject, bluetooth, tpmsHelper))
        addDeviceLifecycleCallback(mTpmsLogger)
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        removeDeviceLifecycleCallback(mTpmsLogger)
        // Completing the subject terminates every stream built on it, including FrameCollector's
        // notification subscription through its takeUntil.
        frameSubject.onComplete()
        disposables.dispose()
        deleteChangeLogs()
    }

    override fun onPostCreate() {
        vehicle = mVehicleManager.getVehicle(vehicleId)
        vehicle?.run {
            mTpmsLogger.init(vehicleConfigManager.tpmsConfigManager, serializedFrameSubject)
        }
        tpmsHistoryProManager?.setTireFrameSource(serializedFrameSubject)
        subscribeVehicleEvents()
    }

    override fun onVersionReceived(version: String?) {
        // empty
    }

    /**
     * Empty when the vehicle or its history manager is missing, so refreshLatestFrame and the
     * calibration seed then do nothing.
     */
    override fun lastTireFrameDO(): Observable<TireSnapshot> {
        return tpmsHistoryProManager?.latestTirePackageBO ?: Observable.empty()
    }

    fun getSensorId() {
        tpmsHelper.getSensorID(bluetooth)
    }

    fun getSensorData(): Observable<TireFrameDO> {
        return serializedFrameSubject
    }

    fun studyMode(index: Int): Single<Pair<String, String>> {
       return tpmsHelper.studyMode(index, bluetooth)
    }

    /**
     * With snapshot S and live frames F1, F2, scan emits S, then merge(S,F1), then merge of that
     * result with F2. skip(1) drops S, so subscribers only see merged live frames. With no
     * snapshot, the first live frame (possibly the replayed one) becomes the seed and is dropped.
     */
    fun tireFrameUpdatesWithCalibrate(): Observable<TireFrameDO> {
        val initLatest = lastTireFrameDO()
                .map<TireFrameDO> { this.calibrateInitialFrame(it) }
        return frameSubject.serialize()
                .startWith(initLatest)
                .scan { tempLatestDO, updatedDO -> this.mergeFrames(tempLatestDO, updatedDO) }
                .skip(1)
    }

    private fun subscribeVehicleEvents() {
        behaviorConnected()
                .doOnNext { this.onVehicleConnected(it) }
                .subscribe(LogErrorObserver())
        becomeDisconnected()
                .doOnNext { this.onBecomeDisconnected(it) }
                .subscribe(LogErrorObserver())
    }

    private fun onVehicleConnected(device: Device) {
        tpmsHistoryProManager?.startRecord()
        vehicleConfigManager?.tpmsConfigManager?.saveToDevice()

        recording = true
    }

    private fun onBecomeDisconnected(device: Device) {
        tpmsHistoryProManager?.stopRecord()
        // Resets the baseline to the recorded snapshot and clears changeCount, so the next
        // comparison starts from the last recorded frame.
        refreshLatestFrame()

        recording = false
    }

    private fun deleteChangeLogs() {
        RealmFacade.query(TpmsChangeLogDO::class.java)
                .equalTo("deviceId", deviceDo.id)
                .deleteAll()
                .subscribe(LogErrorObserver<Any>())
    }

    private fun refreshLatestFrame() {
        lastTireFrameDO()
                .map<TireFrameDO> { this.toTireFrame(it) }
                .subscribe(object : CancellableObserver<TireFrameDO>() {
                    override fun onNext(result: TireFrameDO) {
                        latestFrame = result
                        changeCount = 0
                    }
                })
    }

    private fun toTireFrame(tirePackageBO: TireSnapshot): TireFrameDO {
        return tirePackageBO.asTireFrameDO()
    }

    private fun calibrateInitialFrame(tirePackageBO: TireSnapshot): TireFrameDO {
        // While recording with two or more tires flagged by the last merge, the baseline becomes
        // an empty placeholder frame instead of the snapshot. The returned seed is built from the
        // snapshot in both cases.
        latestFrame = if (recording && changeCount >= 2) TireFrameDO().apply { insertEmptySingleTireDO() }
        else tirePackageBO.asTireFrameDO()

        return tirePackageBO.asTireFrameDO()
    }

    private fun mergeFrames(tempLatestDO: TireFrameDO, updatedDO: TireFrameDO): TireFrameDO {
        val frameStore = latestFrame ?: tempLatestDO
        val tireListStore = frameStore.tireListClockwise
        val tireListUpdated = updatedDO.tireListClockwise

        // Incomplete frames pass through unchanged and leave changeCount untouched, and so does a
        // frame merged onto an incomplete baseline, such as the empty frame sent on disconnect.
        if (!updatedDO.isFrameAvailable() || !frameStore.isFrameAvailable()) return updatedDO

        // once tire sensors is changed, we just stop checking aggressive
        if (changeCount > 2) {
            // Reached once a merge counted three or more changed tires. Every later frame is fully
            // flagged until refreshLatestFrame resets changeCount.
            updatedDO.setAllTireChanged()
            return updatedDO
        }

        var changedCount = 0
        // Reads positions 0 to 3 from both clockwise lists. A flag is written back to frameStore
        // too, so once set on the baseline a tire stays flagged.
        for (tirePosition in 0..3) {
            val changedWithLastCheck = TireStatusUtils.isSingleTireChanged(
                    tireListStore[tirePosition], tireListUpdated[tirePosition])
            val changedEver = frameStore.isTireChanged(tirePosition)
            val changedFinal = changedEver || changedWithLastCheck

            updatedDO.setTireChanged(tirePosition, changedFinal)
            frameStore.setTireChanged(tirePosition, changedFinal)

            if (changedFinal) changedCount++
        }
        // Example: if tires 0 and 2 changed, all four are flagged and changeCount becomes 2, so
        // the next merge still compares. If three changed, changeCount becomes 3 and later merges
        // take the early branch.
        if (changedCount >= 2) {
            updatedDO.setAllTireChanged()
        }
        changeCount = changedCount
        return updatedDO
    }

    /**
     * Collects the data from the BLE notify characteristic, surfaces complete [TireFrameDO] object(s) from
     * sensor data.
     * While BLE stack disconnect event is triggered, method [onDisconnected] will also
     * be invoked to emit an empty [TireFrameDO] object [TireFrameDO.EMPTY_TIRE_FRAME] to output [Subject].
     */
    private class FrameCollector constructor(
            private val frameSubject: Subject<TireFrameDO>,
            private val bleDevice: BleClient,
            private val helper: TireSensorParser) : EmptyBleCallback() {

        /**
         * One mutable frame absorbs every chunk and is emitted as the same instance each time it
         * is complete, so the value the subject replays changes with later updates.
         */
        private val frame = TireFrameDO()
        private var subscription: Disposable? = null

        private fun disposeSubscription() {
            subscription?.run {
                if (!isDisposed) dispose()
            }
        }

        override fun onConnected(address: String) {
            super.onConnected(address)
            // make sure we only have one infinitive observable alive.
            disposeSubscription()

            // Disposing first stops an earlier stream from still updating frame after a reconnect.
            // ignoreElements lets only frameSubject's termination through, ending this stream on
            // onDestroyDevice. If notification returns null, nothing is subscribed.
            bleDevice.notification(BleUuids.DATA_TRANSFER_SERVICE, BleUuids.DATA_NOTIFY_CH, true)
                    ?.observeOn(Schedulers.io())
                    ?.takeUntil(frameSubject.ignoreElements().toObservable<ByteArray>())
                    ?.subscribe(object : CancellableObserver<ByteArray>() {

                        override fun onSubscribe(disposable: Disposable) {
                            subscription = disposable
                            super.onSubscribe(disposable)
                        }

                        override fun onNext(result: ByteArray) {
                            super.onNext(result)
                            frame.update(result, helper)

                            if (frame.isFrameAvailable()) {
                                frameSubject.onNext(frame)
                            }
                        }
                    })
        }

        override fun onDisconnected(address: String) {
            super.onDisconnected(address)
            // Emits the shared empty frame so subscribers see the disconnect. The collector's own
            // frame keeps its partial data.
            frameSubject.onNext(TireFrameDO.EMPTY_TIRE_FRAME)
        }
    }
}
