/*
 * Stores and reads the timestamps that decide when timeline tip cards appear for a user and
 * vehicle. The check path reads the current user, applies one rule per tip type, and writes a
 * timestamp into the "timeline_tips" preference store when a card becomes due. findAllTipsEntity
 * reads those same keys back and turns each timestamp inside the requested window into a
 * TLTipsEntity. A writer and its reader must build the same key, by plain concatenation or by
 * joinKey, or a card is never found. A separate Realm table of TimelineTip rows is saved, counted,
 * loaded and deleted by type, vehicle and time.
 */
package us.tallerio.zus.timeline.data

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.timeline.model.TimelineTip
import model.user.UserProfile
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.timeline.data.entity.TLTipsEntity
import us.tallerio.zus.util.GsonHolder

/**
 * Field initializers run before the init block, so tipsStore exists before injection, and
 * userManager and mSubscriptionDao can only be used after init has run.
 */
class TimelineTipsRepository : DbKeyHelper() {

    /**
     * Key prefixes for the preference store. Most are followed by a vehicle or user id, so each
     * vehicle or user keeps its own timestamps.
     */
    companion object {
        const val ALERT_MSG = "alertMsg"
        const val AUTO_DIY_CENTER = "autoDIYCenter"
        const val DC_FORMAT_SDCARD = "dc_format_sdcard"
        const val CROWDIN = "crowdin"
        const val SERVICE_REMINDER = "service_reminder"
        const val NEARBY_REPAIR_SHOPS_FOR_ISSUE = "nearby_repair_shops_for_issue"
        const val MILEAGE_YEARLY_REPORT = "mileage_yearly_report"
        const val ADD_SERVICE_RECORD = "add_service_record"
        const val PREMIUM_CONGRATULATIONS = "premium_congratulations"
        const val SPREAD_THE_LOVE = "tl_Spread_the_Love"
        const val ANNIVERSARY_THANKS = "tl_anniversary_thanks"
        const val INSURANCE_SAVINGS_ENTER = "TL_INSURANCE_SAVINGS_ENTER"
        const val SHARING_IS_CARING = "TL_SHARING_IS_CARING"
        const val HAPPY_BIRTHDAY = "tl_happy_birthday"
        const val PREMIUM_SELLING_POINT = "tl_premium_selling_point"

        /**
         * Lazily created shared instance. Other code may still call the constructor, and each call
         * injects again.
         */
        val instance: TimelineTipsRepository by lazy { TimelineTipsRepository() }
    }

    @Inject lateinit var userManager: AccountService
    @Inject lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Backing store for every tip timestamp. Values are longs, JSON strings, or string sets of
     * decimal millisecond timestamps, depending on the tip.
     */
    private val tipsStore = PreferenceHelper("timeline_tips")

    /**
     * The extension compiles to a method taking two strings, the same JVM shape as the
     * two-argument joinKey it delegates to, so it needs its own JVM name.
     */
    @JvmName("joinKeyTo")
    private fun String.joinKey(suffix: String?) = joinKey(this, suffix)

    init {
        // Fills the @Inject lateinit fields. Touching them before this runs throws
        // UninitializedPropertyAccessException.
        ComponentProxy.instance.inject(this)
    }

    /**
     * Runs every tip rule for one vehicle each time the current user is emitted. Some rules write
     * at once; others write later from their own subscriptions.
     */
    fun check(vehicle: Vehicle) {
        userManager.currentUser
            .subscribe(object : CancellableObserver<UserProfile>() {
                override fun onNext(result: UserProfile) {
                    // A user without an id gets no checks at all, not just the id-keyed ones.
                    val userId = result.id ?: return
                    checkDcFormatTip(vehicle)
                    checkCrowdinTip(result)
                    checkServiceReminderTip(result, vehicle)
                    checkMileageYearlyTip(vehicle)
                    checkAddServiceRecordTip(result, vehicle)
                    checkPremiumCongratulationsTip(userId)
                    checkSpreadTheLoveTip(result, vehicle)
                    checkAnniversaryTip(result)
                    checkInsuranceSavingsTip(vehicle)
                    checkBirthdayTip(result)
                    checkPremiumSellingPointTip(result)
                }
            })
    }

    /**
     * Counts TimelineTip rows of this type and vehicle with from <= time < to.
     */
    fun count(type: String, vehicleId: String?, from: Long, to: Long): Single<Long> {
        return RealmFacade.single {
            // `to` and `from` go in swapped order on purpose, because the helper takes the
            // exclusive upper bound first.
            countTipRecords(
                type,
                vehicleId,
                to,
                from,
                it
            )
        }
    }

    /**
     * Loads the same half-open window as count and returns the rows as a list.
     */
    fun load(
        type: String,
        vehicleId: String?,
        from: Long,
        to: Long
    ): Single<List<TimelineTip>> {
        return RealmFacade.single {
            findTipRecords(
                type,
                vehicleId,
                to,
                from,
                it
            )
        }
    }

    /**
     * Each call creates a new random id, so repeated saves add rows rather than replacing one.
     * Failures are only logged.
     */
    fun save(type: String, vehicleId: String?, time: Long) {
        val tip = TimelineTip(type, time)
        tip.vehicleId = vehicleId
        tip.id = UUID.randomUUID().toString()
        RealmFacade.instance.insertOrUpdate(tip)
            .subscribe(LogErrorObserver())
    }

    //timestamp less than sinceTime and greater than or equal fromTime
    private fun findTipRecords(
        type: String,
        vehicleId: String?,
        sinceTime: Long,
        fromTime: Long,
        realm: Realm
    ): List<TimelineTip> {
        // For example, from = 100 and to = 200 match times 100 through 199.
        return realm.where(TimelineTip::class.java)
            .equalTo("type", type)
            .equalTo("vehicleId", vehicleId)
            .lessThan("time", sinceTime)
            .greaterThanOrEqualTo("time", fromTime).findAll().run {
                // Copies the results out of Realm, so the list does not depend on this Realm
                // instance.
                realm.copyFromRealm(this)
            }
    }

    private fun countTipRecords(
        type: String,
        vehicleId: String?,
        sinceTime: Long,
        fromTime: Long,
        realm: Realm
    ): Long {
        return realm.where(TimelineTip::class.java)
            .equalTo("type", type)
            .equalTo("vehicleId", vehicleId)
            .lessThan("time", sinceTime)
            .greaterThanOrEqualTo("time", fromTime).count()
    }

    /**
     * Returns the result of deleteAllFromRealm for every row whose id matches.
     */
    private fun deleteTipRecord(id: String, realm: Realm): Boolean {
        return realm.where(TimelineTip::class.java)
            .equalTo("id", id)
            .findAll().deleteAllFromRealm()
    }

    fun delete(id: String?): Completable {
        // A null id completes at once without opening Realm.
        if (id == null) return Completable.complete()
        return RealmFacade.completable { deleteTipRecord(id, it) }
    }

    //region load local save data
    private fun loadDcFormatTips(vehicleId: String, since: Long, until: Long): List<TLTipsEntity>? {
        // Reads the SD-card format timestamps stored for this vehicle. Empty or missing sets give
        // null, and entries that do not parse as longs are dropped.
        val tipsCardType =
            tipsStore.getStringSet(DC_FORMAT_SDCARD + vehicleId)
        if (tipsCardType.isNullOrEmpty()) return null
        return tipsCardType.mapNotNull {
            val timestamp = it.toLongOrNull() ?: return@mapNotNull null
            // `since until until` is half-open. Since 100 and until 200 keep 100 and exclude 200.
            if (timestamp in since until until) {
                TLTipsEntity(
                    TipsCardType.DC_FORMAT_SDCARD(),
                    cardTime = timestamp
                )
            } else null
        }
    }

    /**
     * Both bounds are exclusive here. A stamp equal to since or until is dropped, and an
     * unparsable entry becomes 0 and is skipped.
     */
    private fun loadAutoDiyCenterTips(
        vehicleId: String,
        since: Long,
        until: Long
    ): List<TLTipsEntity>? {
        val key = autoDiyCenterKey(vehicleId)
        // A missing key gives null, while a present key with nothing in range gives an empty list.
        if (!tipsStore.containsKey(key)) return null
        val tipsCardType = mutableListOf<TLTipsEntity>()
        // A read failure is treated as an empty set, so one bad value does not break tip
        // collection.
        val sTime = try {
            tipsStore.getStringSet(key)
        } catch (e: Exception) {
            e.printStackTrace()
            emptySet<String>()
        }
        sTime.forEach {
            val time = it.toLongOrNull() ?: 0
            if (time != 0L && time > since && time < until)
                tipsCardType.add(TLTipsEntity(TipsCardType.AUTO_DIY_CENTER(), cardTime = time))
        }
        return tipsCardType
    }

    /**
     * One-time card keyed by user. A stored value of 0 or less means checkCrowdinTip has never
     * fired.
     */
    private fun loadCrowdinTip(since: Long, until: Long, userId: String): TLTipsEntity? {
        val key = CROWDIN + userId
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        return if (since <= time && time < until) TLTipsEntity(
            TipsCardType.CROWDIN_TIP(),
            cardTime = time
        )
        else null
    }

    /**
     * Uses the same half-open window as the other single-timestamp loaders, keyed by vehicle id.
     */
    private fun loadServiceReminderTip(
        since: Long,
        until: Long,
        vehicle: Vehicle
    ): TLTipsEntity? {
        val key = SERVICE_REMINDER + vehicle.id
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        return if (since <= time && time < until) TLTipsEntity(
            TipsCardType.SERVICE_REMINDER_TIP(),
            cardTime = time
        ) else null
    }

    //region 1月查看上一年总里程
    private fun loadMileageYearlyTip(vehicleId: String, since: Long, until: Long): TLTipsEntity? {
        // Written only in January by checkMileageYearlyTip, so at most one stamp per vehicle per
        // year is visible.
        val key = MILEAGE_YEARLY_REPORT + vehicleId
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        return if (since <= time && time < until) TLTipsEntity(
            TipsCardType.MILEAGE_YEARLY_REPORT(),
            cardTime = time
        ) else null
    }
    //endregion

    private fun loadAddServiceRecordTip(
        vehicleId: String,
        since: Long,
        until: Long
    ): TLTipsEntity? {
        // The key is built with joinKey, matching checkAddServiceRecordTip. Plain concatenation
        // here would read a different key.
        val key = ADD_SERVICE_RECORD.joinKey(vehicleId)
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        // Unlike the half-open loaders, until itself is included. The card also carries the
        // vehicle id in its data map.
        return if (since <= time && time <= until)
            TLTipsEntity(
                TipsCardType.ADD_SERVICE_RECORD_TIP(),
                cardTime = time,
                data = mapOf("vehicle_id" to vehicleId)
            )
        else null
    }

    /**
     * The stored time is the subscription start date, so the card sits at that point on the
     * timeline, not at the check time.
     */
    private fun loadPremiumCongratulationsTip(
        userId: String,
        since: Long,
        until: Long
    ): TLTipsEntity? {
        val key = PREMIUM_CONGRATULATIONS + userId
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        return if (since <= time && time < until) TLTipsEntity(
            TipsCardType.PREMIUM_CONGRATULATIONS(),
            cardTime = time
        ) else null
    }

    private fun loadSpreadTheLoveTips(
        vehicleId: String,
        since: Long,
        until: Long
    ): List<TLTipsEntity>? {
        try {
            val list = GsonHolder.gson.fromJson<List<Long>>(
                tipsStore.obtainString(SPREAD_THE_LOVE.joinKey(vehicleId)),
                object :
                    TypeToken<List<Long>>() {}.type
            )
        } catch (e: Exception) {
            ArrayList<Long>()
        }
        return null
    }

    /**
     * Only a stored 0 means absent. The window includes both ends.
     */
    private fun loadAnniversaryThanksTip(
        userId: String,
        since: Long,
        until: Long
    ): TLTipsEntity? {
        val key = ANNIVERSARY_THANKS.joinKey(userId)
        val time = tipsStore.obtainLong(key, 0)
        if (time == 0L) return null
        return if (since <= time && time <= until) TLTipsEntity(
            TipsCardType.ANNIVERSARY_THANKS_TIP(),
            cardTime = time
        ) else null
    }

    /**
     * A non-positive stamp means absent. Both ends of the window are included.
     */
    private fun loadInsuranceSavingsTip(
        vehicleId: String,
        since: Long,
        until: Long
    ): TLTipsEntity? {
        val key = INSURANCE_SAVINGS_ENTER.joinKey(vehicleId)
        val time = tipsStore.obtainLong(key)
        if (time <= 0) return null
        return if (since <= time && time <= until)
            TLTipsEntity(TipsCardType.INSURANCE_SAVINGS_ENTER(), cardTime = time)
        else null
    }

    /**
     * Written at most once per calendar year by checkBirthdayTip. Both ends of the window are
     * included.
     */
    private fun loadHappyBirthdayTip(
        userId: String,
        since: Long,
        until: Long
    ): TLTipsEntity? {
        val key = HAPPY_BIRTHDAY.joinKey(userId)
        val time = tipsStore.obtainLong(key, 0)
        if (time == 0L) return null
        return if (since <= time && time <= until)
            TLTipsEntity(TipsCardType.HAPPY_BIRTHDAY_TIP(), cardTime = time)
        else null
    }

    /**
     * Reads the day stamps that checkPremiumSellingPointTip adds, keeping those within
     * since..until inclusive, and maps each stamp to a card variant.
     */
    private fun loadPremiumSellingPointTips(
        userId: String,
        since: Long,
        until: Long
    ): List<TLTipsEntity>? {
        val key = PREMIUM_SELLING_POINT.joinKey(userId)
        val tipsCardType =
            tipsStore.getStringSet(key)
        if (tipsCardType.isNullOrEmpty()) return null
        return tipsCardType.mapNotNull {
            val time = it.toLongOrNull() ?: return@mapNotNull null
            if (time in since..until) {
                premiumSellingPointTip(time)
            } else null
        }
    }

    /**
     * The variant comes from the timestamp itself, so one stored stamp always maps to the same
     * card.
     */
    private fun premiumSellingPointTip(time: Long): TLTipsEntity? {
        // For example, time 15 gives 15 % 7 = 1, so the no-fuss trip tracker card. A negative time
        // gives a negative remainder and falls to null.
        return when ((time % 7).toInt()) {
            0 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_FREE_YOUR_FINGERS(),
                cardTime = time
            )
            1 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_NO_FUSS_TRIP_TRACKER(),
                cardTime = time
            )
            2 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_CUSTOMIZE_DASHBOARD(),
                cardTime = time
            )
            3 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_A_WAY_TO_MORE_REWARDS(),
                cardTime = time
            )
            4 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_KEEP_RECEIPTS_ORGANIZED(),
                cardTime = time
            )
            5 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_CREATE_YOUR_OWN_PURPOSE(),
                cardTime = time
            )
            6 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_BETTER_EXPERIENCE(),
                cardTime = time
            )
            7 -> TLTipsEntity(
                TipsCardType.PREMIUM_SELLING_POINT_SHARING_IS_CARING(),
                cardTime = time
            )
            else -> null
        }
    }
    //endregion

    private fun autoDiyCenterKey(vehicleId: String) = AUTO_DIY_CENTER + vehicleId

    /**
     * Appends the current time to the vehicle's set of stamps, keeping earlier ones.
     */
    fun setAutoDiyCenter(vehicleId: String) {
        val key = autoDiyCenterKey(vehicleId)
        // A fresh mutable set is built and the stored values are copied in, so the set returned by
        // the store is never modified.
        val values = mutableSetOf(System.currentTimeMillis().toString())

        try {
            // If the stored value cannot be read as a set, only the new stamp is written,
            // replacing it.
            tipsStore.getStringSet(key)?.let { values.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tipsStore.putStringSet(key, values)
    }

    /**
     * Replaces the whole set with one stamp, dropping any earlier ones.
     */
    fun setDCFormatTipTime(vehicleId: String, time: Long) {
        val key = DC_FORMAT_SDCARD + vehicleId
        tipsStore.removeKey(key)
        tipsStore.putStringSet(key, setOf(time.toString()))
    }

    /**
     * Collects every tip card for the vehicle and current user with stamps inside each loader's
     * window around from and to.
     */
    fun findAllTipsEntity(
        vehicle: Vehicle?,
        from: Long,
        to: Long
    ): Single<List<TLTipsEntity>> {
        val vehicleId = vehicle?.id
        // No vehicle, or one without an id, yields an empty list without reading the user.
        if (vehicle == null || vehicleId == null) return Single.just(emptyList())

        // The tip lists are built inside the map, so the preference reads run wherever currentUser
        // emits.
        val user = userManager.currentUser.map {
            collectTipsForUser(vehicleId, from, to, vehicle, it)
        }

        // With a single source, zipArray just passes that result to concatLists, which keeps only
        // collection values.
        return Single.zipArray(
            {
                concatLists(it)
            },
            user)
    }

    private fun collectTipsForUser(
        vehicleId: String,
        since: Long,
        until: Long,
        vehicle: Vehicle,
        user: UserProfile
    ): List<TLTipsEntity> {
        // A user without an id produces no cards.
        val userId = user.id ?: return emptyList()
        return collectTips(userId, vehicleId, since, until, vehicle)
    }

    /**
     * Order of the result follows the order of the loader calls below, not card time.
     */
    private fun collectTips(
        userId: String,
        vehicleId: String,
        since: Long,
        until: Long,
        vehicle: Vehicle
    ): ArrayList<TLTipsEntity> {
        val list = ArrayList<TLTipsEntity>()
        // DC format cards are only shown for vehicles that report that camera.
        if (vehicle.hasGeneraDCam()) {
            loadDcFormatTips(vehicleId, since, until)?.let { list.addAll(it) }
        }
        loadAutoDiyCenterTips(vehicleId, since, until)?.let { list.addAll(it) }
        loadCrowdinTip(since, until, userId)?.let { list.add(it) }

        loadServiceReminderTip(since, until, vehicle)?.let {
            list.add(it)
        }

        loadMileageYearlyTip(vehicleId, since, until)?.let {
            list.add(it)
        }

        loadAddServiceRecordTip(vehicleId, since, until)?.let {
            list.add(it)
        }

        // A premium congratulations card always brings a sharing-is-caring card with the same
        // time.
        loadPremiumCongratulationsTip(userId, since, until)?.let {
            list.add(it)
            list.add(
                TLTipsEntity(type = TipsCardType.SHARING_IS_CARING(), cardTime = it.cardTime)
            )
        }

        loadSpreadTheLoveTips(vehicleId, since, until)?.takeIf { it.isNotEmpty() }?.let {
            list.addAll(it)
        }

        loadAnniversaryThanksTip(userId, since, until)?.let { list.add(it) }
        loadInsuranceSavingsTip(vehicleId, since, until)?.let { list.add(it) }
        loadHappyBirthdayTip(userId, since, until)?.let { list.add(it) }
        // Only non-empty selling point lists are added; null and empty both add nothing.
        loadPremiumSellingPointTips(userId, since, until)?.let {
            if (it.isNotEmpty()) list.addAll(it)
        }

        return list
    }

    //region check
    private fun checkAddServiceRecordTip(user: UserProfile, vehicle: Vehicle) {
        // `now` is taken once and reused in the async callback, so the stored stamp is the check
        // time, not the time the records arrived.
        val now = System.currentTimeMillis()
        val elapsedTime = now - user.createdAt
        // Accounts 14 days old or younger never get this card.
        if (elapsedTime <= TimeUnit.DAYS.toMillis(14)) return

        val key = ADD_SERVICE_RECORD.joinKey(vehicle.id)
        val time = tipsStore.obtainLong(key, 0)
        // A stored 0 makes the gap huge, so the first check passes. After that, the card repeats
        // at most every 30 days.
        if (now - time <= TimeUnit.DAYS.toMillis(30)) return

        vehicle.vehicleDataManager.vehicleServiceRepo.getRecordList()
            .subscribeOn(Schedulers.io())
            .map { it.isEmpty() }
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    super.onSuccess(t)
                    // Stamps only when the vehicle has no service records.
                    if (t) {
                        tipsStore.putLong(key, now)
                    }
                }
            })
    }

    private fun checkSpreadTheLoveTip(user: UserProfile, vehicle: Vehicle) {
        val now = System.currentTimeMillis()
        // Needs an account older than 15 days.
        if (now - user.createdAt <= TimeUnit.DAYS.toMillis(15)) return

        val key = SPREAD_THE_LOVE.joinKey(vehicle.id)
        // The store holds a JSON array of longs. A parse failure starts from an empty list.
        val list: MutableList<Long> = try {
            GsonHolder.gson.fromJson<MutableList<Long>>(
                tipsStore.obtainString(key),
                object :
                    TypeToken<MutableList<Long>>() {}.type
            )
        } catch (e: Exception) {
            ArrayList<Long>()
        }

        // Sorting makes lastOrNull the newest stamp.
        list.sort()

        val time = list.lastOrNull() ?: 0

        // An empty list gives 0, so the first stamp is added at once. After that, the next stamp
        // comes only when more than 60 days have passed.
        if (now - time <= TimeUnit.DAYS.toMillis(60)) return

        list.add(now)
        tipsStore.putString(key, GsonHolder.gson.toJson(list))
    }

    private fun checkAnniversaryTip(user: UserProfile) {
        // Fires only on the calendar month and day of account creation, in a later year, using the
        // default time zone.
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        val creation = Calendar.getInstance()
        creation.timeInMillis = user.createdAt

        // Rules out the creation day itself.
        if (now[Calendar.YEAR] == creation[Calendar.YEAR]) return
        if (now[Calendar.MONTH] != creation[Calendar.MONTH]) return
        if (now[Calendar.DAY_OF_MONTH] != creation[Calendar.DAY_OF_MONTH]) return

        val key = ANNIVERSARY_THANKS.joinKey(user.id)
        val time = tipsStore.obtainLong(key, 0)

        // The first anniversary seen stores now and returns.
        if (time == 0L) {
            tipsStore.putLong(key, now.timeInMillis)
            return
        }
        creation.timeInMillis = time
        // Keeps one stamp per year. A second call on the same day sees the same year and writes
        // nothing.
        if (creation[Calendar.YEAR] != now[Calendar.YEAR]) tipsStore.putLong(key, now.timeInMillis)
    }

    private fun checkCrowdinTip(user: UserProfile) {
        // Fires once per user: the key must be unset, the country code not "US"
        // (case-insensitive), and the account older than 30 days.
        val key = CROWDIN + user.id
        if (tipsStore.obtainLong(key) == 0L
            && !user.countryCode.equals("US", true)
            && System.currentTimeMillis() - user.createdAt > TimeUnit.DAYS.toMillis(30)
        ) {
            tipsStore.putLong(key, System.currentTimeMillis())
        }
    }

    /**
     * Adds an SD-card format stamp 30 days after the newest one. With no stamps yet, it waits 30
     * days after the camera's createAt.
     */
    private fun checkDcFormatTip(vehicle: Vehicle) {
        if (!vehicle.hasGeneraDCam()) return
        val id = vehicle.id ?: return
        val key = DC_FORMAT_SDCARD + id

        // The strings are sorted as text. This matches numeric order only while every stamp has
        // the same number of digits.
        val tipsCardType = tipsStore.getStringSet(key).sortedByDescending { it }
        if (tipsCardType.isNotEmpty()) {
            // An unparsable newest entry stops the check without writing.
            val time = tipsCardType[0].toLongOrNull() ?: return
            // For example, with the newest stamp T, a new stamp is added once now >= T + 30 days.
            if (System.currentTimeMillis() < time + TimeUnit.DAYS.toMillis(30)) return
            val set = tipsCardType.toMutableSet()
            set.add(System.currentTimeMillis().toString())
            tipsStore.putStringSet(DC_FORMAT_SDCARD + id, set)
        } else {
            // Without a camera createAt value nothing is written.
            val timestamps = vehicle.deviceManager.generaDCam?.createAt ?: return
            val twoMonth = timestamps + TimeUnit.DAYS.toMillis(30)
            if (System.currentTimeMillis() < twoMonth) return
            setDCFormatTipTime(id, System.currentTimeMillis())
        }
    }

    /**
     * Users without a birthday are skipped. Only month and day are compared, in the default time
     * zone.
     */
    private fun checkBirthdayTip(user: UserProfile) {
        if (user.birthday == null) return
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        val birthday = Calendar.getInstance()
        birthday.timeInMillis = user.birthday ?: 0

        if (now[Calendar.MONTH] != birthday[Calendar.MONTH]) return
        if (now[Calendar.DAY_OF_MONTH] != birthday[Calendar.DAY_OF_MONTH]) return

        val key = HAPPY_BIRTHDAY.joinKey(user.id)
        val time = tipsStore.obtainLong(key, 0)

        // The first matching day stores now. Later, a write happens only if the stored stamp is
        // from another year, so at most once a year.
        if (time == 0L) {
            tipsStore.putLong(key, now.timeInMillis)
            return
        }
        birthday.timeInMillis = time
        // A second call on the same birthday sees the same year and leaves the stamp.
        if (birthday[Calendar.YEAR] != now[Calendar.YEAR]) tipsStore.putLong(
            key,
            now.timeInMillis
        )
    }

    /**
     * A missing key reads as 0, so the first check runs at once. After that, checks run at most
     * every 30 days since the last stamp.
     */
    private fun checkInsuranceSavingsTip(vehicle: Vehicle) {
        val now = System.currentTimeMillis()

        val key = INSURANCE_SAVINGS_ENTER.joinKey(vehicle.id)
        val time = tipsStore.obtainLong(key, 0)
        if (now - time <= TimeUnit.DAYS.toMillis(30)) return

        // The stamp is written only when the vehicle's config reports insurance savings enabled.
        vehicle.vehicleConfigManager.insuranceSavingsEnable
            .subscribeOn(Schedulers.io())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    super.onSuccess(t)
                    if (t) tipsStore.putLong(key, now)
                }
            })
    }

    /**
     * Runs only in January, and at most one stamp per vehicle per calendar year.
     */
    private fun checkMileageYearlyTip(vehicle: Vehicle) {
        val now = Calendar.getInstance()

        if (now[Calendar.MONTH] != Calendar.JANUARY) return
        val key = MILEAGE_YEARLY_REPORT + vehicle.id
        // A stamp from the current year means this year's card already exists.
        tipsStore.obtainLong(key).let {
            if (it > 0) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                if (now[Calendar.YEAR] == calendar[Calendar.YEAR]) return
            }
        }

        // Builds local midnight of January 1 of last year as the start, and one year later as the
        // end.
        now[Calendar.YEAR] = now[Calendar.YEAR] - 1
        now[Calendar.MONTH] = Calendar.JANUARY
        now[Calendar.DAY_OF_MONTH] = 1
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MILLISECOND] = 0
        val startTime = now.timeInMillis
        now.add(Calendar.YEAR, 1)
        val endTime = now.timeInMillis
        // blockingGet waits on the calling thread until the trip count arrives.
        val tripCount = vehicle.mileageManager.getTripsCountDate(startTime, endTime).blockingGet()

        // A vehicle with no trips last year gets no card.
        if (tripCount > 0)
            tipsStore.putLong(key, System.currentTimeMillis())
    }

    private fun checkPremiumCongratulationsTip(userId: String) {
        val key = PREMIUM_CONGRATULATIONS + userId
        // Once the key exists the check never runs again for this user.
        if (tipsStore.containsKey(key)) return

        // The stamp is written on the first emission with an active mileage subscription.
        mSubscriptionDao.getSubscriptionInfo()
            .subscribe(object : CancellableObserver<SubscriptionState>() {
                override fun onNext(t: SubscriptionState) {
                    // If the subscription has no start date, the elvis return in the argument
                    // skips the write.
                    if (t.isMileageSubscribed) tipsStore.putLong(
                        key,
                        t.mileageSubscription?.startDate?.time ?: return
                    )
                }
            })
    }

    /**
     * Runs only on Mondays and only for users without a mileage subscription. The stamps feed
     * loadPremiumSellingPointTips.
     */
    private fun checkPremiumSellingPointTip(user: UserProfile) {
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        if (now[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) return
        mSubscriptionDao.getSubscriptionInfo()
            .subscribe(object : CancellableObserver<SubscriptionState>() {
                override fun onNext(subscriptionState: SubscriptionState) {
                    if (subscriptionState.isMileageSubscribed) return
                    val key = PREMIUM_SELLING_POINT.joinKey(user.id)

                    val tipsCardType =
                        tipsStore.getStringSet(key).sortedByDescending { it }
                    // The first stamp starts the set.
                    if (tipsCardType.isEmpty()) {
                        tipsStore.putStringSet(key, setOf(now.timeInMillis.toString()))
                    } else {
                        // The strings are sorted as text, so the first one is the newest only
                        // while all stamps have the same number of digits. An unparsable entry
                        // stops the write.
                        val timemillis = tipsCardType[0].toLongOrNull() ?: return
                        val oldCalendar = Calendar.getInstance()
                        oldCalendar.timeInMillis = timemillis
                        // At most one entry per day is added.
                        if (oldCalendar[Calendar.DAY_OF_YEAR] != now[Calendar.DAY_OF_YEAR] || oldCalendar[Calendar.YEAR] != now[Calendar.YEAR]) {
                            // The old stamps are kept and today's is added, so the set grows by
                            // one for each Monday the check runs.
                            val set = tipsCardType.toMutableSet()
                            set.add(now.timeInMillis.toString())
                            tipsStore.putStringSet(
                                key,
                                set
                            )
                        }
                    }
                }
            })
    }

    /**
     * Resets the reminder stamp every 30 days. The first reminder comes 30 days after account
     * creation.
     */
    private fun checkServiceReminderTip(user: UserProfile, vehicle: Vehicle) {
        val key = SERVICE_REMINDER + vehicle.id
        // coerceAtLeast turns a missing value of 0 into createdAt, so a new account waits 30 days.
        val time = tipsStore.obtainLong(key).coerceAtLeast(user.createdAt)

        if (System.currentTimeMillis() - time < TimeUnit.DAYS.toMillis(30)) return
        tipsStore.putLong(key, System.currentTimeMillis())
    }
    //endregion

    private fun concatLists(args: Array<Any?>): List<TLTipsEntity> {
        // Results that are not collections are skipped. The collection cast is unchecked, so their
        // elements are assumed to be TLTipsEntity.
        val list = ArrayList<TLTipsEntity>()
        args.map { if (it !is Collection<*>) return@map Unit else list.addAll(it as Collection<TLTipsEntity>) }
        return list
    }
}
