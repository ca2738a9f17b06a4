/*
 * Keeps one vehicle's combined live state (voltage, charger and dashcam connection, tire frames
 * and camera data) and publishes it through a BehaviorSubject. attach follows the device manager's
 * device count. Each new count sends refreshSignal, which ends the previous combined stream, and
 * then builds a fresh stream from the devices present at that moment. Stream errors are forwarded
 * to the subject. detach ends both the count stream and the current combined stream, and
 * onVehicleRemove completes the subject. The vehicle's last-update record is read and written
 * through VehicleLastUpdateTimeDao.
 */
package us.tallerio.zus.app.domain

import app.time.SimpleDateTime
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.vehicle.cache.VehicleLastUpdate
import app.vehicle.cache.VehicleLastUpdateTimeDao
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.domain.device.ChargerDevice
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.device.TpmsDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.cam.data.CamData
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager
import app.db.vehicle.VehicleLastUpdateTime

class VehicleInfoProvider @Inject constructor(val vehicle: Vehicle) : VehicleDataManager {
    @Inject override lateinit var vehicleServiceRepo: VehicleServiceManager
    @Inject override lateinit var vehicleServiceTaskRepo: VehicleServiceTaskManager

    /**
     * One mutable VehicleInfo is reused for every emission, so all subscribers receive the same
     * object, updated in place on each combine.
     */
    private val vehicleInfo = VehicleInfo()
    /**
     * The BehaviorSubject replays the newest VehicleInfo to each new subscriber of
     * vehicleInfoUpdates.
     */
    private val vehicleInfoSubject: BehaviorSubject<VehicleInfo> = BehaviorSubject.create()
    /**
     * detachSignal ends the device-count subscription made in attach. refreshSignal ends whichever
     * combined stream buildVehicleInfoStream last produced.
     */
    private val detachSignal: PublishSubject<RxVoid> = PublishSubject.create()
    private val refreshSignal: PublishSubject<RxVoid> = PublishSubject.create()
    private val vehicleLastUpdateDao = VehicleLastUpdateTimeDao()

    private fun emitRefresh(deviceCount: Int) {
        refreshSignal.onNext(RxVoid)
    }

    /**
     * combineLatest emits only after all five sources have emitted once, so each source either
     * starts with a default or is a single default value when its device is absent. sample then
     * passes on at most one VehicleInfo per second, the latest one, and only if a new one arrived
     * in that second.
     */
    private fun buildVehicleInfoStream(deviceManager: DeviceManager, deviceCount: Int): Observable<VehicleInfo> {
        // Written by the voltage map below and read by the combiner, this holds the device that
        // sent the newest voltage reading.
        var voltageDevice: Device? = null

        val voltageObs = vehicle.vehicleVoltageAndDeviceIdUpdates()
                .map({
                    voltageDevice = deviceManager.getDevice(it.second)

                    it.first
                })
                .startWith(VehicleInfo.getNoVoltage().toFloat())

        val chargerObs = chargerConnectedUpdates(deviceManager)
        val tireFrameObs = tireFrameUpdates(deviceManager)
        val camDataObs = camDataUpdates(deviceManager)
        val dcConnectionState = dcamConnectUpdates(deviceManager)

        return Observable.combineLatest(voltageObs,
                chargerObs,
                tireFrameObs,
                camDataObs,
                dcConnectionState,
                Function5<Float, Boolean, TireFrameDO, CamData, Boolean, VehicleInfo> { v, chargerConnect, t, camData, dcConnect ->

                    vehicleInfo.setDCConnected(dcConnect)
                    vehicleInfo.setChargerConnected(chargerConnect)
                    // The voltage only counts while the device reporting it is connected
                    vehicleInfo.update(if (voltageDevice?.isConnected == true) v else -1f, camData, t)

                    vehicleInfo
                })
                .subscribeOn(Schedulers.io())
                .takeUntil(refreshSignal)
                .sample(1, TimeUnit.SECONDS)
    }

    /**
     * Each device helper returns the device's own stream when the manager has that device, and
     * otherwise a single default value so combineLatest can still emit.
     */
    private fun camDataUpdates(deviceManager: DeviceManager): Observable<CamData> {
        return (deviceManager.generaBCam as GeneralBCamDevice?)?.bcamDataUpdate() ?: Observable.just(CamData.DEFAULT)
    }

    private fun chargerConnectedUpdates(deviceManager: DeviceManager): Observable<Boolean> {
        return (deviceManager.generalCharger as ChargerDevice?)?.connectedStatusNotify() ?: Observable.just(false)
    }

    private fun dcamConnectUpdates(deviceManager: DeviceManager): Observable<Boolean> {
        return (deviceManager.generaDCam as DcamDevice?)?.watchConnectState() ?: Observable.just(false)
    }

    private fun tireFrameUpdates(deviceManager: DeviceManager): Observable<TireFrameDO> {
        // Seeding with an empty frame gives combineLatest a tire value before the first real frame
        // arrives.
        return (deviceManager.generalTpms as TpmsDevice?)?.tireFrameUpdatesWithCalibrate()?.startWith(VehicleInfo.getEmptyTireFrame())
                ?: Observable.just(VehicleInfo.getEmptyTireFrame())
    }

    private fun refreshLastUpdateTime(vehicleInfoBO: VehicleInfo) {
        val id = vehicle.id

        // Nothing is written unless the info is available and the vehicle has a non-blank id; this
        // check is what makes the !! below hold.
        if (!vehicleInfoBO.isVehicleInfoAvailable || id.isNullOrBlank()) return
        updateLastUpdateTime(id!!).subscribe(LogErrorObserver())
    }

    /**
     * Writes a record for vehicleId stamped by SimpleDateTime.createFakeTime. Success maps to
     * true, and any error becomes false, so the LogErrorObserver in refreshLastUpdateTime receives
     * no error.
     */
    private fun updateLastUpdateTime(vehicleId: String): Observable<Boolean> {
        val vehicleLastUpdate = VehicleLastUpdate().apply {
            this.vehicleId = vehicleId

            this.fakeTime = SimpleDateTime.createFakeTime()
        }

        return vehicleLastUpdateDao.updateLastUpdateTime(vehicleLastUpdate)
                .map { true }
                .onErrorReturnItem(false)
    }

    private fun mapLastUpdateTime(vehicleLastUpdateTimeDO: VehicleLastUpdateTime): VehicleLastUpdate {
        return VehicleLastUpdate(vehicleLastUpdateTimeDO)
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
    }

    override fun onPostVehicleAdded() {
    }

    override fun attach(deviceManager: DeviceManager) {
        // distinctUntilChanged skips repeated counts, so an unchanged device set never rebuilds
        // the stream. For the counts 1, 1, 2, only 1 and 2 build streams. emitRefresh runs in
        // doOnNext before flatMap subscribes to the new stream, so the signal ends only the old
        // stream. Because flatMap merges its inner streams, the old stream would otherwise keep
        // emitting alongside the new one.
        deviceManager
                .deviceCountChanges()
                .subscribeOn(Schedulers.io())
                .takeUntil(detachSignal)
                .distinctUntilChanged()
                .doOnNext { emitRefresh(it) }
                .flatMap { buildVehicleInfoStream(deviceManager, it) }
                .subscribe(object : CancellableObserver<VehicleInfo>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Forwarding the error terminates the subject, so vehicleInfoUpdates
                        // subscribers get the error and no further values.
                        vehicleInfoSubject.onError(e)
                    }

                    override fun onNext(result: VehicleInfo) {
                        vehicleInfoSubject.onNext(result)
                    }
                })
    }

    override fun detach(deviceManager: DeviceManager) {
        // refreshSignal ends the current combined stream, and detachSignal ends the count
        // subscription, so no new stream is built after this.
        refreshSignal.onNext(RxVoid)
        detachSignal.onNext(RxVoid)
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        // Completing the subject ends vehicleInfoUpdates for every subscriber, and the subject
        // drops any values sent after it.
        vehicleInfoSubject.onComplete()
    }

    override fun vehicleInfoUpdates(): Observable<VehicleInfo> {
        // hide() keeps callers from casting back to the subject and pushing values into it.
        return vehicleInfoSubject.hide()
    }

    override fun vehicleLastUpdateTime(): Observable<VehicleLastUpdate> {
        val vehicleId = vehicle.id

        // Without an id there is no record to read, so the stream completes at once.
        if (vehicleId == null) return Observable.empty()

        return vehicleLastUpdateDao.lastVehicleUpdateTime(vehicleId)
                .map { mapLastUpdateTime(it) }
                .defaultIfEmpty(VehicleLastUpdate.createEmpty())
                .toObservable()
    }
}
