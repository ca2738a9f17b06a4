/*
 * Coordinates vehicle data between the remote API and local storage. Writes go to the server
 * first, and the VehicleDO the server returns is what gets cached through the private
 * VehicleStore, so the local copy mirrors the server's answer. An optional avatar upload runs
 * before add and update. OBD compatibility reports are retried and, once accepted, saved as a
 * per-vehicle state. The active vehicle id, VIN and compatibility state pass straight through to
 * the store, while restore and restoreAll query Realm directly.
 */
package us.tallerio.zus.app.data

import android.content.Context
import obd.ObdCompatibleInfoDO
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Singleton
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.VehicleDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.api.common.ErrorHandler
import us.tallerio.zus.upload.FileUploader

@Singleton
class VehicleRepository @Inject constructor() : VehicleDataSource {

    private val vehicleStore = VehicleStore()

    /**
     * With no temp avatar file, the vehicle passes through unchanged. Otherwise the file is
     * uploaded and the returned UploadFileDO is set as avatar before the chain continues. An
     * upload error fails the Single, so neither add nor update reaches the server.
     */
    private fun uploadAvatarIfNeeded(context: Context, vehicleDO: VehicleDO): Single<VehicleDO> {
        return vehicleDO.tempAvatarFile?.let { file ->
            FileUploader.get().upload(context, file).flatMap { attachUploadedAvatar(vehicleDO, it) }
        } ?: Single.just(vehicleDO)
    }

    private fun attachUploadedAvatar(vehicleDO: VehicleDO, uploadedFile: UploadFileDO): SingleSource<VehicleDO> {
        vehicleDO.avatar = uploadedFile
        return Single.just(vehicleDO)
    }

    /**
     * The order matters here. The avatar must be attached before the remote add, and the local add
     * receives the server's response rather than the input object.
     */
    override fun addVehicleDO(context: Context, vehicleDO: VehicleDO): Single<VehicleDO> {
        return uploadAvatarIfNeeded(context, vehicleDO)
                .flatMap(::addVehicleRemote)
                .flatMap(::addVehicleLocal)
    }

    private fun addVehicleRemote(vehicleDO: VehicleDO) = VehicleApi.add(vehicleDO)

    private fun addVehicleLocal(vehicleDO: VehicleDO): SingleSource<VehicleDO> {
        return vehicleStore.add(vehicleDO)
    }

    override fun clearAll(): Completable {
        // andThen clears the active vehicle only after all vehicles are removed. If the removal
        // fails, the active id is left as it was.
        return vehicleStore.removeAllVehicleDO().andThen(Completable.fromAction(::clearLocalVehicles))
    }

    private fun clearLocalVehicles() {
        vehicleStore.clearActiveVehicle()
    }

    override fun commitObdVehicleCompatibleInfo(vehicleId: String, vehicleYear: Int, vehicleMake: String,
                                                vehicleModel: String, isCompatible: Boolean,
                                                vinCode: String, ecuProtocol: String,
                                                serviceModeJson: String): Single<Boolean> {
        // The arguments are reordered to match the constructor: id, compatibility, VIN,
        // service-mode JSON, protocol, year, make, model. Swapping two of the String arguments
        // here would still compile.
        val obdCompatibleInfoDO = ObdCompatibleInfoDO(vehicleId, isCompatible, vinCode, serviceModeJson,
                ecuProtocol, vehicleYear, vehicleMake, vehicleModel)
        return commitObdCompatibility(obdCompatibleInfoDO)
    }

    /**
     * doOnError comes after retry, so only the final failure is logged. On success, the reply is
     * handed to onObdCommitted together with this repository.
     */
    private fun commitObdCompatibility(obdCompatibleInfoDO: ObdCompatibleInfoDO): Single<Boolean> {
        // Retry twice unless the failure requires the user to log in again
        return VehicleApi.commitObdVehicleCompatibleInfo(obdCompatibleInfoDO)
                .retry(2) { !ErrorHandler.isNeedLogin(it) }
                .map(::toBooleanOrFalse)
                .doOnError(::logObdError)
                .doOnSuccess { onObdCommitted(obdCompatibleInfoDO, this, it) }
    }

    /**
     * A reply that is not a Boolean counts as false, so no compatibility state is saved for it.
     */
    private fun toBooleanOrFalse(obj: Any): Boolean {
        return if (obj is kotlin.Boolean) {
            obj
        } else {
            false
        }
    }

    private fun logObdError(throwable: Throwable) {
        ZusLogger.obd("obd兼容数据上传异常：${throwable.message}")
    }

    private fun onObdCommitted(obdCompatibleInfoDO: ObdCompatibleInfoDO, repository: VehicleRepository, accepted: kotlin.Boolean) {
        ZusLogger.obd("obd兼容数据上传：$accepted")
        // Only an accepted report changes the stored state. For example, isCompatible = true with
        // accepted = true stores 2.
        if (accepted) {
            // 2 = compatible, 1 = not compatible
            val state = if (obdCompatibleInfoDO.isCompatible) 2 else 1
            repository.setObdCompatibleStates(obdCompatibleInfoDO.vehicleId, state)
        }
    }

    override fun createNew(): VehicleDO {
        // The new vehicle is already marked valid, but nothing is stored until addVehicleDO is
        // called.
        val vehicle = VehicleDO()
        vehicle.valid = true
        return vehicle
    }

    override fun getActiveVehicleId(): String? {
        return vehicleStore.activeVehicleId
    }

    override fun getObdCompatibleStates(vehicleId: String): Int {
        return vehicleStore.getObdCompatibleStates(vehicleId)
    }

    override fun getVehicleDetail(vehicleId: String): Single<VehicleDO> {
        // The server copy is cached through the store before it is emitted.
        return VehicleApi.getUserVehicleDetail(vehicleId).flatMap(::cacheVehicleDetail)
    }

    private fun cacheVehicleDetail(vehicleDO: VehicleDO): SingleSource<VehicleDO> {
        return vehicleStore.add(vehicleDO)
    }

    override fun getVinCodeFromObd(vehicleId: String): String {
        return vehicleStore.getVinCodeFromObd(vehicleId)
    }

    override fun removeLocalVehicle(vehicleId: String): Completable {
        return vehicleStore.remove(vehicleId)
    }

    override fun removeVehicleDO(vehicleDO: VehicleDO): Single<String> {
        // The local removal runs only after the remote delete succeeds. The Single then emits the
        // removed vehicle's id.
        return VehicleApi.remove(vehicleDO.id)
                .flatMapCompletable { removeLocalAfterRemote(this, vehicleDO, it) }
                .andThen(Single.just(vehicleDO.id))
    }

    private fun removeLocalAfterRemote(repository: VehicleRepository, vehicleDO: VehicleDO, removed: kotlin.Boolean): CompletableSource {
        return repository.vehicleStore.remove(vehicleDO.id)
    }

    override fun restore(id: String): VehicleDO {
        // This reads Realm directly and blocks the calling thread until the first match is
        // returned.
        return RealmFacade.query(VehicleDO::class.java).equalTo("id", id).findFirst().blockingGet()
    }

    override fun restoreAll(): Single<List<VehicleDO>> {
        return RealmFacade.query(VehicleDO::class.java).findAll()
    }

    override fun setActiveVehicleId(id: String?) {
        vehicleStore.activeVehicleId = id
    }

    override fun setObdCompatibleStates(vehicleId: String, state: Int) {
        vehicleStore.setObdCompatibleStates(vehicleId, state)
    }

    override fun setVinCodeFromObd(vehicleId: String, vinCode: String) {
        vehicleStore.setVinCodeFromObd(vehicleId, vinCode)
    }

    override fun storeAll(vehicleDOList: List<VehicleDO>): Single<List<VehicleDO>> {
        return vehicleStore.addAll(vehicleDOList)
    }

    override fun syncVehicleDetail(vehicleId: String): Single<VehicleDO> {
        // Unlike getVehicleDetail, the synced result is written with RealmFacade.insertOrUpdate
        // instead of going through the store.
        return VehicleApi.syncVehicleDetail(vehicleId).flatMap(::insertOrUpdateLocal)
    }

    private fun insertOrUpdateLocal(vehicleDO: VehicleDO): SingleSource<VehicleDO> {
        return RealmFacade.insertOrUpdate(vehicleDO)
    }

    override fun updateVehicleDO(context: Context, vehicleDO: VehicleDO): Single<VehicleDO> {
        return uploadAvatarIfNeeded(context, vehicleDO)
                .flatMap(::updateRemote)
                .flatMap(::cacheUpdatedVehicle)
    }

    private fun updateRemote(vehicleDO: VehicleDO): SingleSource<VehicleDO> {
        return VehicleApi.update(vehicleDO)
    }

    private fun cacheUpdatedVehicle(vehicleDO: VehicleDO): SingleSource<VehicleDO> {
        return vehicleStore.add(vehicleDO)
    }
}
