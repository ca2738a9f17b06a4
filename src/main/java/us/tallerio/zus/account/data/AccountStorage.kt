/*
 * Persists account data on the device: zone records go through RealmFacade queries keyed by id or
 * userId, and the safety-center card flag goes to preferences named after this class. Zone reads
 * return Maybe or Single and deletes return Completable, so callers compose them into Rx chains.
 */
package us.tallerio.zus.account.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.galnedex.NoDisturbZoneDO
import us.tallerio.zus.app.tool.PreferenceHelper

class AccountStorage : DbKeyHelper() {
    private val preferences by lazy {
        PreferenceHelper(AccountStorage::class.java.simpleName)
    }

    /**
     * Empty when no record has this id, which findDNDZoneById turns into its NULL zone.
     */
    fun getNoDisturbZone(zoneId: String): Maybe<NoDisturbZoneDO> = RealmFacade
            .query(NoDisturbZoneDO::class.java)
            .equalTo("id", zoneId)
            .findFirst()

    /**
     * Sorted ascending by createdAt, so the oldest zone comes first.
     */
    fun getDNDZones(userId: String?): Single<List<NoDisturbZoneDO>> = RealmFacade
            .query(NoDisturbZoneDO::class.java)
            .equalTo("userId", userId)
            .ascending("createdAt")
            .findAll()

    fun deleteNoDisturbZone(zoneId: String?): Completable = RealmFacade
            .query(NoDisturbZoneDO::class.java)
            .equalTo("id", zoneId)
            .deleteAll()

    fun saveNoDisturbZone(noDisturbZoneDO: NoDisturbZoneDO): Single<NoDisturbZoneDO> = RealmFacade
            .insertOrUpdate(noDisturbZoneDO)

    /**
     * A null user id or list completes without touching the store; otherwise only that user's
     * records are deleted, then the list is inserted, and an empty list still runs the delete.
     */
    fun saveNoDisturbZones(userId: String?, zones: List<NoDisturbZoneDO>?): Completable = if (userId == null || zones == null) {
        Completable.complete()
    } else {
        RealmFacade.query(NoDisturbZoneDO::class.java)
                .equalTo("userId", userId)
                .deleteAll()
                .andThen(RealmFacade.insertOrUpdate(zones))
                .ignoreElement()
    }

    /**
     * The key joins the constant and the user id, so each user has a separate flag, and the flag
     * reads as true until it has been set.
     */
    fun getSafetyCenterShowSpreadLoveCardEnable(userId: String): Boolean = preferences.obtainBoolean(SAFETY_CENTER_KEY + userId, true)

    fun setSafetyCenterShowSpreadLoveCardEnable(userId: String, isShow: Boolean) {
        preferences.putBoolean(SAFETY_CENTER_KEY + userId, isShow)
    }

    fun clear(userId: String) {
        // No per-user data is cleared here.
    }

    companion object {
        private const val SAFETY_CENTER_KEY: String = "SafetyCenterShowSpreadLoveCard"
    }
}
