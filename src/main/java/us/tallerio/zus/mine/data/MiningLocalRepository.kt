/*
 * Stores and reads mining data in the local Realm database through RealmFacade, returning RxJava
 * types. Writes of identity verification, storage, rewards and history first delete every row of
 * that type and then insert, so each of those tables holds only the latest snapshot. Vehicle
 * verification is upserted without clearing. Range reads run inside RealmFacade.single and copy
 * results out with copyFromRealm. delete subscribes itself, while every other method leaves
 * subscription to the caller.
 */
package us.tallerio.zus.mine.data

import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Realm

import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.mine.MiningDataDO
import us.tallerio.db.model.mine.MiningDeviceDO
import us.tallerio.db.model.mine.MiningHistoryDO
import us.tallerio.db.model.mine.MiningPowerDO
import us.tallerio.db.model.mine.MiningRewardDO
import us.tallerio.db.model.mine.StorageDO
import us.tallerio.db.model.mine.VerifyIDDO
import us.tallerio.db.model.mine.VerifyVehicleDO
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class MiningLocalRepository : DbKeyHelper() {

    /**
     * andThen runs the insert only after deleteAll completes, so records for any other user are
     * dropped and a single VerifyIDDO remains on success.
     */
    fun addOrUpdateIdVerify(verifyIDDO: VerifyIDDO): Single<VerifyIDDO>{
        return RealmFacade
                .query(VerifyIDDO::class.java).deleteAll()
                .andThen(RealmFacade.insertOrUpdate(verifyIDDO))
    }

    /**
     * concatWith starts each deleteAll only after the previous one completes. An error stops the
     * chain and reaches LogErrorObserver, so later tables keep their rows. Verification and reward
     * tables are not cleared here.
     */
    fun delete(){
        RealmFacade
                .query(MiningPowerDO::class.java).deleteAll()
                .concatWith(RealmFacade.query(MiningDeviceDO::class.java).deleteAll())
                .concatWith(RealmFacade.query(MiningDataDO::class.java).deleteAll())
                .concatWith(RealmFacade.query(StorageDO::class.java).deleteAll())
                .concatWith(RealmFacade.query(MiningHistoryDO::class.java).deleteAll())
                .subscribe(LogErrorObserver<Any>())
    }

    /**
     * Filters on userId, and yields an empty Maybe when no stored row matches.
     */
    fun getIDVerify(userId: String?): Maybe<VerifyIDDO> {
        return RealmFacade.query(VerifyIDDO::class.java).equalTo("userId",userId).findFirst()
    }

    /**
     * Clearing first keeps at most the one stored StorageDO, which getMiningStorage relies on.
     */
    fun addOrUpdateStorage(storageDO: StorageDO): Single<StorageDO>{
        return RealmFacade
            .query(StorageDO::class.java).deleteAll()
            .andThen(RealmFacade.insertOrUpdate(storageDO))
    }

    /**
     * Unlike the other writes, this has no deleteAll first, so records for several vehicles can
     * coexist and are read back by vehicleId.
     */
    fun addOrUpdateVehicleVerify(vehicleDO: VerifyVehicleDO): Single<VerifyVehicleDO> {
        return RealmFacade
            .insertOrUpdate(vehicleDO)
    }

    fun getVehicleVerify(vehicleId: String?): Maybe<VerifyVehicleDO> {
       return RealmFacade
            .query(VerifyVehicleDO::class.java)
            .equalTo("vehicleId",vehicleId)
            .findFirst()
    }

    /**
     * Takes no filter, because addOrUpdateStorage leaves only one row to find.
     */
    fun getMiningStorage(): Maybe<StorageDO> {
        return RealmFacade.query(StorageDO::class.java).findFirst()
    }

    fun getMiningReward(from: Long, to: Long): Single<List<MiningRewardDO>> {
        return RealmFacade.single{ realm -> queryMiningReward(from, to, realm)}
    }

    /**
     * Uses a half-open range, with from inclusive and to exclusive on createdAt, so adjacent
     * windows such as [0,100) and [100,200) never share a row. copyFromRealm returns unmanaged
     * copies detached from this Realm instance.
     */
    private fun queryMiningReward(from: Long, to: Long, realm: Realm): List<MiningRewardDO> {
        return realm.copyFromRealm(realm
                .where(MiningRewardDO::class.java)
                .greaterThanOrEqualTo("createdAt", from)
                .lessThan("createdAt", to)
                .findAll())
    }

    /**
     * Replaces the whole reward table, not only the range later queried, so an empty list leaves
     * the table empty.
     */
    fun updateMiningReward(list: List<MiningRewardDO>): Single<List<MiningRewardDO>> {
        return RealmFacade
                .query(MiningRewardDO::class.java).deleteAll()
                .andThen(RealmFacade.insertOrUpdate(list))
    }

    fun getMiningHistory(from: Long, to: Long): Single<List<MiningHistoryDO>> {
        return RealmFacade.single{ realm -> queryMiningHistory(from, to, realm)}
    }

    /**
     * Uses the same half-open createdAt window and detached copies as queryMiningReward.
     */
    private fun queryMiningHistory(from: Long, to: Long, realm: Realm): List<MiningHistoryDO> {
        return realm.copyFromRealm(realm
                .where(MiningHistoryDO::class.java)
                .greaterThanOrEqualTo("createdAt", from)
                .lessThan("createdAt", to)
                .findAll())
    }

    /**
     * Replaces the whole history table, as updateMiningReward does for rewards.
     */
    fun updateMiningHistory(list: List<MiningHistoryDO>): Single<List<MiningHistoryDO>> {
        return RealmFacade
                .query(MiningHistoryDO::class.java).deleteAll()
                .andThen(RealmFacade.insertOrUpdate(list))
    }

}
