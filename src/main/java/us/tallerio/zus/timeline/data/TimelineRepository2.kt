/*
 * Keeps the timeline's records in Realm and a few timeline flags and timestamps in a preference
 * store named by PREF_NAME. Each read runs its query in a lambda that RealmFacade hands a Realm,
 * and it returns copyFromRealm copies so callers get plain objects. Writes either return a
 * Completable the caller must subscribe to (saveMetadata), or subscribe themselves on the io
 * scheduler and send errors to LogErrorObserver. Creating the repository stores a default welcome
 * time once, and getWelcomeByVehicleId falls back to it. Per-vehicle preference keys are built by
 * formatting the vehicle id into the key patterns at the bottom.
 */
package us.tallerio.zus.timeline.data

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import app.db.factory.TimeUtils
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.model.OperationDO
import us.tallerio.db.model.TimelineFeed
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO
import us.tallerio.db.model.mileage.DrivingScoreResponseDO
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO
import us.tallerio.db.model.timeline.TLBucksEarnedDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.db.RealmFacade
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.GsonHolder
import java.util.concurrent.TimeUnit

/**
 * Extends DbKeyHelper, but none of its members are used in the code here.
 */
class TimelineRepository2 : DbKeyHelper() {

    /**
     * Backs every flag and timestamp below; the keys are the constants and formats in the
     * companion object.
     */
    private val prefs: PreferenceHelper = PreferenceHelper(PREF_NAME)

    init {
        // Runs on every construction, but it writes only while the stored value is still 0, so the
        // time from the first construction is kept.
        initWelcomeDefault()
    }

    private fun initWelcomeDefault() {
        val defaultWelcome = prefs.obtainLong(WELCOME_DEFAULT_KEY, 0L)
        if (defaultWelcome == 0L) {
            prefs.putLong(WELCOME_DEFAULT_KEY, System.currentTimeMillis())
        }
    }

    /**
     * Returns scores for the vehicle whose whole span lies inside [from, to], newest start first;
     * note that the helper takes to before from.
     */
    fun getDrivingScoreBetweenDate(vehicleId: String, from: Long, to: Long): Single<List<DrivingScoreResponseDO>> {
        return RealmFacade.single { realm ->
            queryDrivingScores(vehicleId, to, from, realm)
        }
    }

    /**
     * When no row has this id, the Single emits DrivingRewardsResponseDO.NULL instead of failing
     * or coming up empty.
     */
    fun getWeeklyDrivingRewards(id: String): Single<DrivingRewardsResponseDO> {
        return RealmFacade.single { realm ->
            queryWeeklyDrivingRewards(id, realm)
        }
    }

    /**
     * The six per-type result lists are merged into one list, with operations first and products
     * last.
     */
    fun loadMetadata(userId: String?, vehicleId: String?, from: Long, to: Long): Single<List<RealmObject>> {
        return RealmFacade.single { realm -> queryMetadata(to, from, vehicleId, userId, realm) }.map { flattenLists(it) }
    }

    fun isTimelineOpen(): Boolean {
        return prefs.obtainBoolean(TIMELINE_OPEN_KEY, false)
    }

    /**
     * A vehicle without its own welcome time gets the default from initWelcomeDefault; the current
     * time is returned only if that default is also absent.
     */
    fun getWelcomeByVehicleId(vehicleId: String): Long {
        var result = prefs.obtainLong(welcomeKeyFor(vehicleId), 0L)
        if (result == 0L) {
            result = prefs.obtainLong(WELCOME_DEFAULT_KEY, System.currentTimeMillis())
        }
        return result
    }

    /**
     * The check is true only while the stored value equals what TimeUtils.getZeroTimestamp()
     * returns at the time of the check; a null vehicleId makes the key "CHECKED_ALARM_TIME_null".
     */
    fun hasCheckedAlarm(vehicleId: String?) =
            prefs.obtainLong(String.format(CHECKED_ALARM_KEY_FORMAT, vehicleId), 0L) == TimeUtils.getZeroTimestamp()


    /**
     * Fire-and-forget: the caller cannot wait for the write or see its result, and failures are
     * only logged.
     */
    fun saveDailyDrivingScore(list: List<DrivingScoreResponseDO>) {
        RealmFacade.single { insertDailyScores(list, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun saveMetadata(userId: String?, result: TimelineFeed): Completable {
        return RealmFacade.completable { realm -> saveMetadataRecords(result, userId, realm) }
    }

    /**
     * Fire-and-forget like saveDailyDrivingScore; a row with the same primary key is overwritten.
     */
    fun saveWeeklyDrivingRewards(drivingRewardsResponseDO: DrivingRewardsResponseDO) {
        RealmFacade.single { saveWeeklyRewards(drivingRewardsResponseDO, it) }
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }


    /**
     * Stores the value that hasCheckedAlarm compares against.
     */
    fun setCheckedAlarm(vehicleId: String?) {
        prefs.putLong(String.format(CHECKED_ALARM_KEY_FORMAT, vehicleId), TimeUtils.getZeroTimestamp())
    }

    fun openTimeline() {
        prefs.putBoolean(TIMELINE_OPEN_KEY, true)
    }

    fun closeTimeline() {
        prefs.putBoolean(TIMELINE_OPEN_KEY, false)
    }

    /**
     * Overrides the default welcome time for this vehicle with the current time.
     */
    fun setWelcomeByVehicleId(vehicleId: String?) {
        prefs.putLong(welcomeKeyFor(vehicleId), System.currentTimeMillis())
    }

    /**
     * A null vehicleId yields the key "WELCOME_VEHICLE_null", which all null-id callers share.
     */
    private fun welcomeKeyFor(vehicleId: String?) = String.format(WELCOME_VEHICLE_KEY_FORMAT, vehicleId)

    companion object {

        // insertOrUpdate replaces existing rows with the same primary key, so resending a day's
        // scores overwrites them.
        private fun insertDailyScores(drivingList: List<DrivingScoreResponseDO>, it: Realm) = it.insertOrUpdate(drivingList)

        // The generic type is erased at runtime, so filterIsInstance checks only for
        // MutableCollection; null entries and anything else are dropped, and the input order is
        // kept.
        private fun flattenLists(it: List<*>): List<RealmObject> {
            val result = arrayListOf<RealmObject>()
            it.filterIsInstance<MutableCollection<RealmObject>>()
                    .forEach { result.addAll(it) }
            return result
        }

        // Every window is half-open, [from, to). Operations are not filtered by user or vehicle,
        // repair shops are filtered by vehicleId, and the other types by userId.
        private fun queryMetadata(to: Long, from: Long, vehicleId: String?, userId: String?, realm: Realm): List<List<*>?> {
            val operations: RealmResults<OperationDO> = realm.where(OperationDO::class.java)
                    .lessThan("saveTime", to)
                    .greaterThanOrEqualTo("saveTime", from)
                    .findAll()

            val repairShops: RealmResults<TLRepairShopDo> = realm.where(TLRepairShopDo::class.java).equalTo("vehicleId", vehicleId)
                    .lessThan("createTime", to)
                    .greaterThanOrEqualTo("createTime", from)
                    .findAll()

            val bucksEarns: RealmResults<TLBucksEarnedDO> = realm.where(TLBucksEarnedDO::class.java).equalTo("userId", userId)
                    .lessThan("createTime", to)
                    .greaterThanOrEqualTo("createTime", from)
                    .findAll()

            val bucksDrivingRewards: RealmResults<TLBucksDrivingRewardDO> = realm.where(TLBucksDrivingRewardDO::class.java).equalTo("userId", userId)
                    .lessThan("createTime", to)
                    .greaterThanOrEqualTo("createTime", from)
                    .findAll()

            val bucksTaskReminders: RealmResults<TLBucksTaskDO> = realm.where(TLBucksTaskDO::class.java).equalTo("userId", userId)
                    .lessThan("createTime", to)
                    .greaterThanOrEqualTo("createTime", from)
                    .findAll()

            val products: RealmResults<ProductResultDO> = realm.where(ProductResultDO::class.java).equalTo("userId", userId)
                    .lessThan("createTime", to)
                    .greaterThanOrEqualTo("createTime", from)
                    .findAll()

            return listOf(
                    realm.copyFromRealm(operations),
                    realm.copyFromRealm(repairShops),
                    realm.copyFromRealm(bucksEarns),
                    realm.copyFromRealm(bucksDrivingRewards),
                    realm.copyFromRealm(bucksTaskReminders),
                    realm.copyFromRealm(products))
        }

        // A match is copied out of Realm before RealmFacade releases the instance.
        private fun queryWeeklyDrivingRewards(id: String, realm: Realm) =
                realm.where(DrivingRewardsResponseDO::class.java)
                        .equalTo("id", id)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                        ?: DrivingRewardsResponseDO.NULL


        // Unlike queryMetadata, both ends are inclusive: the start must be on or after from, and
        // the end on or before to.
        private fun queryDrivingScores(vehicleId: String, to: Long, from: Long, realm: Realm): MutableList<DrivingScoreResponseDO> =
                realm.copyFromRealm(
                        realm.where(DrivingScoreResponseDO::class.java)
                                .equalTo("vehicleId", vehicleId)
                                .lessThanOrEqualTo("scoreEndTime", to)
                                .greaterThanOrEqualTo("scoreStartTime", from)
                                .sort("scoreStartTime", Sort.DESCENDING)
                                .findAll()
                )

        private fun saveWeeklyRewards(drivingRewardsResponseDO: DrivingRewardsResponseDO, it: Realm) =
                it.insertOrUpdate(drivingRewardsResponseDO)

        // insert throws on a duplicate primary key, so the per-item try blocks keep an existing
        // row and go on. Other errors are printed and also skipped, so one bad item does not stop
        // the rest.
        private fun saveMetadataRecords(result: TimelineFeed, userId: String?, realm: Realm) {
            result.operations?.takeIf { !it.isEmpty() }?.forEach {
                // Operations are stamped with the local save time because queryMetadata selects
                // them by saveTime.
                it.saveTime = System.currentTimeMillis()
                try {
                    realm.insert(it)
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            result.issueOffers?.takeIf { !it.isEmpty() }?.forEach {
                // Each special offer gets an id made from the parent id and its own name, e.g.
                // parent "A1" and name "Oil" give "A1Oil".
                it.specialOffer?.forEach { specialOffer -> specialOffer.id = "${it.id}${specialOffer.name}" }
                try {
                    realm.insert(it)
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // These three groups use insertOrUpdate outside any try, so they overwrite existing
            // rows, and an error here fails the Completable.
            result.mobileMechanic?.takeIf { !it.isEmpty() }?.let { realm.insertOrUpdate(it) }

            result.popularShopsNearby?.takeIf { !it.isEmpty() }?.let { realm.insertOrUpdate(it) }

            result.repairShop?.takeIf { !it.isEmpty() }?.let { realm.insertOrUpdate(it) }

            result.drivingRewards?.takeIf { !it.isEmpty() }?.forEach {
                // userId is stamped so that queryMetadata's userId filter can find these rows
                // later.
                it.userId = userId
                try {
                    realm.insert(it)
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            result.earned?.takeIf { !it.isEmpty() }?.forEach {
                it.userId = userId
                try {
                    realm.insert(it)
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            result.bucksTaskReminder?.takeIf { !it.isEmpty() }?.forEach {
                it.userId = userId
                try {
                    realm.insert(it)
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // a product is stored only if the user has no copy of it from the seven days before its createTime
            result.productList?.takeIf { !it.isEmpty() }?.forEach { product ->
                try {
                    // Example: a product with createTime of day 10 is skipped when the user
                    // already has the same id at day 5, because day 5 is inside [day 3, day 10).
                    // It is stored when the only copy is at day 2, or at day 10 itself.
                    realm.where(ProductResultDO::class.java).equalTo("userId", userId)
                            .equalTo("id", product.id)
                            .lessThan("createTime", product.createTime)
                            .greaterThanOrEqualTo("createTime", product.createTime - TimeUnit.DAYS.toMillis(7L))
                            .count()
                            .takeIf { it < 1 }
                            ?.also {
                                product.userId = userId
                                // Because realmId combines id and createTime, e.g. id "P9" and
                                // time 1000 give "P91000", the same product can be stored again at
                                // different times.
                                product.realmId = "${product.id}${product.createTime}"
                                // The region list is turned into JSON only when it is non-empty;
                                // otherwise availableRegionListJson is left as received.
                                product.availableRegion?.takeIf { !it.isEmpty() }?.apply {
                                    product.availableRegionListJson = GsonHolder.gson.toJson(this)
                                }
                            }?.let { realm.insert(product) }
                } catch (e: RealmPrimaryKeyConstraintException) {
                    // ignore
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        // Name of the preference store that holds all the keys below.
        private const val PREF_NAME = "TIMELINE"

        private const val TIMELINE_OPEN_KEY = "TIMELINE_OPEN"
        private const val WELCOME_DEFAULT_KEY = "WELCOME_DEFAULT"
        private const val WELCOME_VEHICLE_KEY_FORMAT = "WELCOME_VEHICLE_%s"
        // %s is filled with the vehicle id via String.format.
        private const val CHECKED_ALARM_KEY_FORMAT = "CHECKED_ALARM_TIME_%s"
    }
}
