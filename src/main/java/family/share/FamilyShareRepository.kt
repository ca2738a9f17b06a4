/*
 * Combines FamilyShareApi with FamilyShareStorage for the vehicle given at construction. Server
 * results are written to local storage before they are returned, and local reads and clears are
 * keyed by vehicle.id. The id is read at each call; when it is null, most methods skip the network
 * and return a fallback: no-op, false, 0, an empty string or an error. Local rows are deleted only
 * after the server reports true.
 */
package family.share

import app.dto.SharedUserResponse
import base.BaseRepository
import familyshare.FamilyShareWithDO
import io.reactivex.Single
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import vehicleshare.FamilyShareVehicleEntity

class FamilyShareRepository(val vehicle: Vehicle) : BaseRepository(), ShareRelationRepository {

    private val mStorage = FamilyShareStorage.get()

    /**
     * Fire-and-forget: LogErrorObserver receives the outcome, and a null response clears the
     * vehicle's stored relations.
     */
    override fun syncShareRelations(familyShareEntity: SharedUserResponse?) {
        val vehicleId = vehicle.id ?: return
        if (familyShareEntity != null) {
            mStorage.saveShareRelations(familyShareEntity, vehicleId).subscribe(LogErrorObserver())
        } else {
            mStorage.clearAll(vehicleId).subscribe(LogErrorObserver<Any>())
        }
    }

    override fun deleteAllShareRelations() {
        val vehicleId = vehicle.id ?: return
        mStorage.clearAll(vehicleId).subscribe(LogErrorObserver<Any>())
    }

    /**
     * Only the first returned relation is emitted, after all returned relations have been stamped
     * with the owner fields.
     */
    override fun shareVehicle(entity: FamilyShareVehicleEntity, ownerId: String?, ownerEmail: String?): Single<FamilyShareWithDO> =
            FamilyShareApi.shareVehicle(vehicle.id, entity)
                    .flatMap { mStorage.saveShareRetRelation(it, ownerId, ownerEmail) }

    /**
     * A false reply leaves the local row in place and emits false.
     */
    override fun deleteOne(id: String): Single<Boolean> =
            FamilyShareApi.deleteOneShare(id)
                    .flatMap { if (it) mStorage.deleteOne(id).toSingleDefault(true) else Single.just(false) }

    override fun deleteAll(): Single<Boolean> {
        val vehicleId = vehicle.id ?: return Single.just(false)

        return FamilyShareApi.deleteAllShare(vehicleId)
                .flatMap { if (it) mStorage.clearAll(vehicleId).toSingleDefault(true) else Single.just(false) }
    }

    override fun fetchFamilyShareList(): Single<List<FamilyShareWithDO>> {
        // A null id fails the Single with an error instead of returning an empty list.
        val vehicleId = vehicle.id ?: return Single.error(Throwable("vehicleId is null!"))

        return FamilyShareApi.getShareRecordsList(vehicleId)
                .flatMap { mStorage.saveShareRelations(it, vehicleId) }
    }

    override fun hasShareRelationExits(): Single<Boolean> = mStorage.hasShareRelationExits(vehicle.id).onErrorReturnItem(false)

    override fun getRelationsByVehicle(): Int {
        val vehicleId = vehicle.id ?: return 0
        // blockingGet blocks the calling thread until the Realm query finishes, and any error
        // becomes 0.
        return mStorage.getCountByVehicleId(vehicleId).onErrorReturnItem(0).blockingGet()
    }

    override fun getShareIdByEmail(email: String): String {
        val vehicleId = vehicle.id ?: return ""
        // Blocks like getRelationsByVehicle, and an error becomes an empty string.
        return mStorage.getShareIdByEmail(vehicleId, email).onErrorReturnItem("").blockingGet()
    }
}
