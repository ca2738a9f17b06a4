/*
 * Singleton over Realm queries on FamilyShareWithDO rows, matched by vehicleId, by id or by
 * vehicleId plus toEmail. Writes return Completable or Single, and reads run through
 * RealmFacade.single. saveShareRelations replaces a vehicle's whole set of rows: clearAll runs
 * first, and the new list is inserted only after that completes. Owner id and email are not sent
 * per item, so both save paths copy them onto each row before insertion.
 */
package family.share

import app.dto.SharedUserResponse
import familyshare.FamilyShareWithDO
import io.reactivex.Completable
import io.reactivex.Single
import us.tallerio.db.RealmFacade

class FamilyShareStorage private constructor() {

    /**
     * Removes every stored relation of that vehicle, whoever the recipient is.
     */
    fun clearAll(vehicleId: String): Completable =
            RealmFacade.query(FamilyShareWithDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .deleteAll()

    fun saveShareRelations(familyShareEntity: SharedUserResponse, vehicleId: String): Single<List<FamilyShareWithDO>> {
        val sharedWith = familyShareEntity.sharedWith

        // A null or empty sharedWith still clears the vehicle's rows through andThen and then
        // emits an empty list.
        val save = if (sharedWith.isNullOrEmpty()) Single.just(emptyList()) else Single
                .just(familyShareEntity)
                .map {
                    // The owner id and email come from the response's user and may be null, in
                    // which case null is written onto every item.
                    val ownerId = familyShareEntity.user?.id
                    val ownerEmail = familyShareEntity.user?.email
                    sharedWith.forEach { item ->
                        item.ownerEmail = ownerEmail
                        item.ownerId = ownerId
                    }

                    sharedWith
                }
                .flatMap(RealmFacade::insertOrUpdate)

        // andThen subscribes to save only after the clear completes, so the inserted rows are not
        // deleted by the clear.
        return clearAll(vehicleId).andThen(save)
    }

    fun saveShareRetRelation(withDOs: List<FamilyShareWithDO>, ownerId: String?, ownerEmail: String?): Single<FamilyShareWithDO> {
        withDOs.forEach {
            it.ownerEmail = ownerEmail
            it.ownerId = ownerId
        }
        // Every element gets the owner fields, but only the first is inserted. An empty list
        // throws IndexOutOfBoundsException here, and inside the repository's flatMap that becomes
        // an error of the Single.
        return RealmFacade.insertOrUpdate(withDOs[0])
    }

    fun deleteOne(shareId: String): Completable = RealmFacade.query(FamilyShareWithDO::class.java).equalTo("id", shareId).deleteAll()

    fun hasShareRelationExits(vehicleId: String?): Single<Boolean> = RealmFacade.single { it.where(FamilyShareWithDO::class.java).equalTo("vehicleId", vehicleId).count() > 0L }

    fun getCountByVehicleId(vehicleID: String): Single<Int> =
            RealmFacade.single {
                it.where(FamilyShareWithDO::class.java).equalTo("vehicleId", vehicleID).count().toInt()
            }

    fun getShareIdByEmail(vehicleID: String, email: String): Single<String> =
            RealmFacade.single {
                // findFirst takes one row even if several match the same vehicle and email.
                it.where(FamilyShareWithDO::class.java)
                        .equalTo("vehicleId", vehicleID)
                        .equalTo("toEmail", email)
                        .findFirst()
                        ?.let { withDO ->
                            RealmFacade.copy(it, withDO)?.id
                        }
            }

    companion object {
        /**
         * Created eagerly with the class; the private constructor leaves get() as the only way to
         * obtain an instance.
         */
        private val INSTANCE = FamilyShareStorage()

        fun get(): FamilyShareStorage {
            return INSTANCE
        }
    }
}
