/*
 * Keeps the current vehicle's last parking in an in-memory cache backed by ParkingRepository
 * storage, and syncs it with GalneDexService. Reads use the cache first and fall back to storage.
 * Writes save locally and then go through uploadLastParking, which creates or amends on the
 * server, marks the result synced, saves it again and replaces the cache. Most successful paths
 * overwrite cachedParking, so it reflects the last completed operation. vehicleId is fixed at
 * construction, so one instance serves one vehicle.
 */
package us.tallerio.zus.galnedex.data

import android.location.Location
import android.text.TextUtils
import base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Single
import us.tallerio.db.model.galnedex.LastParkingDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.galnedex.data.entity.GalneDexAlarm
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import javax.inject.Inject

class LastParkingRepository @Inject constructor(vehicle: Vehicle) : BaseRepository(), GalneDexRepository {

    private val storage: ParkingRepository = ParkingRepository.get()
    private val vehicleId: String? = vehicle.id

    /**
     * Null means nothing is loaded yet. Only remove() resets it to null.
     */
    private var cachedParking: LastParking? = null

    override val lastParking: Single<LastParking>
        get() {
            if (cachedParking != null) {
                return Single.just(cachedParking!!)
            } else {
                // With no vehicle, the caller gets LastParking.NULL, not an error as in
                // parkingAlarm.
                val vehicleId = vehicleId ?: return Single.just(LastParking.NULL)

                return storage.getLastParking(vehicleId)
                        .map { LastParking(it) }
                        .doOnSuccess { cachedParking = it }
                        .toSingle(LastParking.NULL)
            }
        }

    /**
     * This checks only memory. Before lastParking has been read, it reports empty even when
     * storage holds a record.
     */
    override val isLastParkingEmpty: Boolean
        get() = cachedParking == null || cachedParking!!.isNull

    override val parkingAlarm: Single<GalneDexAlarm>
        get() {
            val vehicleId = vehicleId ?: return Single.error(Exception("mVehicleId is null"))

            return storage.getParkingAlarm(vehicleId)
                    .map { GalneDexAlarm(it) }
                    .defaultIfEmpty(GalneDexAlarm.empty(vehicleId))
                    .toSingle()
        }

    override fun amendLastParking(location: Location): Single<LastParking> {
        val vehicleId = vehicleId
        if (vehicleId == null) {
            return Single.error(Exception("mVehicleId is null"))
        }

        // Storage applies the new location first, then the result is uploaded. A failed upload
        // fails the returned Single after the local step has already succeeded.
        return storage.amendLastParking(vehicleId, location)
                .flatMap<LastParking>({ this.uploadLastParking(it) })
                .doOnSuccess { cachedParking = it }
    }

    override fun clearLocalData() {
        // This clears storage only. cachedParking stays until remove() is called.
        storage.clear(vehicleId)
    }

    override fun createLastParking(lastParking: LastParkingDO): Single<LastParking> {
        return storage.saveLastParking(lastParking)
                .doOnSuccess { lpdo ->
                    if (!lpdo.isSynced
                            && lpdo.parkingAt > (if (cachedParking == null) 0L else cachedParking!!.parkingTime)
                            && lpdo.vehicleId == vehicleId
                    ) {
                        cachedParking = LastParking(lpdo)
                    }
                }
                .flatMap<LastParking>({ this.uploadLastParking(it) })
                .doOnSuccess { lp -> cachedParking = lp }
    }

    override fun executeSyncTask() {
        // This is fire-and-forget: it uploads only a stored record whose isSynced is false, and
        // errors go to LogErrorObserver rather than to a caller.
        val vehicleId = vehicleId ?: return

        // upload unsynced last-parking
        storage.getLastParking(vehicleId)
                .filter { parking -> !parking.isSynced }
                .doOnSuccess { parking -> uploadLastParking(parking).subscribe(LogErrorObserver()) }
                .subscribe(LogErrorObserver())
    }

    override fun fetchLastParking(): Single<LastParking> {
        // The server record is merged into storage, and the merged result becomes the cache.
        return GalneDexService.getLastParking(vehicleId)
                .flatMap { storage.mergeLastParking(it) }
                .map { LastParking(it) }
                .doOnSuccess { cachedParking = it }
    }

    override fun remove() {
        cachedParking = null
    }

    override fun resetAlarm(): Completable {
        return storage.resetAlarm(vehicleId)
    }

    override fun saveParkingAlarm(duration: Long, alarmTime: Long): Single<GalneDexAlarm> {
        // The argument order differs from the parameters: alarmTime comes before duration.
        val parkingAlarm = GalneDexAlarm.create(vehicleId, alarmTime, duration)
        return storage.saveParkingAlarm(parkingAlarm)
                .map({ GalneDexAlarm(it) })
    }

    override fun syncLastParking(lastParking: LastParkingDO?): Completable {
        // A null record completes at once and changes nothing.
        if (lastParking == null) {
            return Completable.complete()
        }

        // The merge result replaces the cache with no vehicle or time check, and nothing is
        // uploaded.
        return storage.mergeLastParking(lastParking)
                .doOnSuccess { lastParkingDO -> cachedParking = LastParking(lastParkingDO) }
                .ignoreElement()
    }

    override fun updateParkingAddress(): Single<LastParking> {
        return lastParking
                .flatMap { lastParking ->
                    resolveAddress(lastParking)
                            .flatMap { address ->
                                if (!TextUtils.isEmpty(address)) {
                                    lastParking.setAddress(address)
                                    return@flatMap storage.saveLastParking(lastParking.lastParkingDO)
                                            .map { lastParkingDO -> LastParking(lastParkingDO) }
                                            .doOnSuccess { lpdo -> cachedParking = lpdo }
                                } else {
                                    return@flatMap Single.just(lastParking)
                                }
                            }
                }
    }

    override fun updateParkingPhoto(data: UploadFileDO?): Single<LastParking> {
        // The event is logged when this method is called, before anything subscribes.
        ModuleEvent("data_upload").log()

        return lastParking
                .flatMap { parking -> GalneDexService.updateParkingPhoto(parking.id, data) }
                .flatMap { lpdo ->
                    fillAddressFromCache(lpdo)
                    storage.saveLastParking(lpdo)
                }
                .map { LastParking(it) }
                .doOnSuccess { lpdo -> cachedParking = lpdo }
    }

    private fun fillAddressFromCache(lastParkingDO: LastParkingDO) {
        if (!TextUtils.isEmpty(lastParkingDO.address)) {
            return
        }

        val newParking = LastParking(lastParkingDO)
        if (!newParking.isValid()) {
            return
        }

        // The cached address is copied only when the record's isValid is true.
        if (cachedParking != null && !TextUtils.isEmpty(cachedParking!!.address)) {
            lastParkingDO.address = cachedParking!!.address
        }
    }

    private fun resolveAddress(lastParking: LastParking): Single<String> {
        val address = lastParking.address
        val location = lastParking.location

        // An existing address skips geocoding. Geocoder errors become an empty string, which
        // updateParkingAddress treats as no address.
        return if (!TextUtils.isEmpty(address))
            Single.just(address)
        else
            AddressGeocoder.reverseGeocodeShort(ZusApplication.getContext(), location)
                    .onErrorReturnItem("")
    }

    private fun uploadLastParking(origin: LastParkingDO): Single<LastParking> {
        val single: Single<LastParkingDO>
        // Records that came from the server are amended, and all others are created. The upload
        // event is logged only on the amend path.
        if (LastParking.isCreatedFromServer(origin)) {
            ModuleEvent("data_upload").log()

            single = GalneDexService.amendLastParking(origin)
        } else {
            single = GalneDexService.createLastParking(origin)
        }

        return single.flatMap { lastParkingDO ->
            lastParkingDO.isSynced = true
            storage.saveLastParking(lastParkingDO)
        }
                .map { LastParking(it) }
                .doOnSuccess { lastParking ->
                    cachedParking = lastParking
                    ZusLogger.mileage("uploadLastParking success:address=" + lastParking.address)
                }
                .doOnError { e -> ZusLogger.mileage("uploadLastParking error:" + e.message) }
    }
}
