/*
 * Stores DCFileDO records in Realm through RealmFacade and reads them back per vehicle, newest
 * first, while a preferences store holds the tips flag and per-vehicle never-show flags. The save
 * and delete calls subscribe internally and return nothing, so callers cannot wait on them.
 */
package app.dcam

import io.reactivex.Single
import io.realm.Sort
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.dcam.DCFileDO
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class DcamFileRepository : DbKeyHelper() {
    private val preferences: PreferenceHelper = PreferenceHelper("DCAM")

    /**
     * The vehicle id is joined into the key, so each vehicle gets its own never-show flag, while
     * the tips flag uses one key for all.
     */
    private fun neverShowKey(vehicleId: String): String = joinKey("NEVER_SHOW", vehicleId)

    fun deleteFile(fileDO: DCFileDO) {
        RealmFacade.query(DCFileDO::class.java)
                .equalTo("localId", fileDO.localId)
                .deleteAll().subscribe(LogErrorObserver<Any>())
    }

    fun getFileList(vehicleId: String?): Single<List<DCFileDO>> {
        return RealmFacade.query(DCFileDO::class.java)
                .equalTo("vehicleId", vehicleId)
                .descending("createAt")
                .findAll()
    }

    /**
     * The range is half-open: with from=100 and to=200, createAt 100 and 199 are kept but 200 is
     * not. copyFromRealm returns unmanaged copies that stay usable after the realm closes.
     */
    fun getFileList(vehicleId: String?, from: Long, to: Long): Single<List<DCFileDO>> {
        return RealmFacade.single { realm ->
            realm.where(DCFileDO::class.java)
                    .equalTo("vehicleId", vehicleId)
                    .lessThan("createAt", to)
                    .greaterThanOrEqualTo("createAt", from)
                    .sort("createAt", Sort.DESCENDING)
                    .findAll().let { realm.copyFromRealm(it) }
        }
    }

    /**
     * This is false until setNeverShow stores true for that vehicle, whereas tips default to true.
     */
    fun isNeverShow(vehicleId: String) = preferences.obtainBoolean(neverShowKey(vehicleId), false)

    fun isShowTips() = preferences.obtainBoolean(TIPS_KEY, true)

    fun saveDCFile(fileDO: DCFileDO) {
        RealmFacade.instance.insertOrUpdate(fileDO).subscribe(LogErrorObserver())
    }

    fun setNeverShow(vehicleId: String) {
        preferences.putBoolean(neverShowKey(vehicleId), true)
    }

    fun setShowTips(value: Boolean) {
        preferences.putBoolean(TIPS_KEY, value)
    }

    companion object {
        private const val TIPS_KEY = "tips"
    }
}
