/*
 * Keeps a user's trip purposes, each typed business or personal, matched across old preference
 * storage, the Realm cache and the server. allPurpose drives every read. It uploads any purposes
 * still held in preferences through loadLocalPurposes. If that yields nothing, it falls back to
 * the user's Realm rows, and then to a server fetch, before sorting. The type filters and the pair
 * split all build on allPurpose. Writes go to PurposeService first and are then mirrored into
 * Realm, while the companion paints a purpose's badge in a view.
 */
package us.tallerio.zus.mileage.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.base.util.load
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.data.model.Purpose
import us.tallerio.zus.util.GsonHolder

class PurposeRepositoryImpl @Inject constructor() : PurposeRepository {

    @Inject
    lateinit var userManager: AccountService
    /**
     * Holds purpose lists written before server storage; loadPurposes reads it and
     * loadLocalPurposes clears its keys.
     */
    private val prefs by lazy { PreferenceHelper("PurposeRepo") }
    private val gson: Gson by lazy { GsonHolder.gson }

    init {
        // userManager is set by this injection rather than the constructor, so it is ready once
        // construction ends.
        ComponentProxy.getInstance().inject(this)
    }

    companion object PurposeViewHelper {
        private const val BUSINESS_KEY = "purpose_business_2"
        private const val PERSONAL_KEY = "purpose_personal_2"

        /**
         * Business and personal purposes each get their own background, their stored icon and
         * showName; any other type gets a grey badge, the unclassified string and no icon.
         */
        fun setView(bgView: View, valueView: TextView, iconView: ImageView, purpose: PurposeDO) {
            val bg: Int
            val iconUrl: String?
            val text: String?
            when (purpose.type) {
                MileageTrip.TYPE_BUSINESS -> {
                    bg = R.drawable.round_4dp_0282fb
                    iconUrl = purpose.icon
                    text = purpose.showName()
                }
                MileageTrip.TYPE_PERSONAL -> {
                    bg = R.drawable.round_4dp_3ec493
                    iconUrl = purpose.icon
                    text = purpose.showName()
                }
                else -> {
                    bg = R.drawable.round_4dp_8a8a8e
                    // A null icon URL is what makes the icon view GONE below.
                    iconUrl = null
                    text = valueView.context.resources.getString(R.string.unclassified)
                }
            }

            bgView.setBackgroundResource(bg)
            valueView.text = text

            if (iconUrl != null) {
                iconView.load(iconView.context, iconUrl)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns null both when the key was never written and when its JSON fails to parse, so
     * callers treat broken data like no data.
     */
    private fun loadPurposes(prefKey: String): List<Purpose>? {
        if (!prefs.containsKey(prefKey)) {
            return null
        }

        val json = prefs.obtainString(prefKey)
        return try {
            // The anonymous TypeToken subclass keeps the List<Purpose> element type for Gson
            // despite generic erasure.
            val type = object : TypeToken<List<Purpose>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // Uploads purposes still kept in preferences; on success the keys are cleared and the server copy is cached.
    private fun loadLocalPurposes(email: String?): Single<List<PurposeDO>> {
        // Keys are per account: the base key, an underscore, then the email.
        val businessKey = "${BUSINESS_KEY}_$email"
        val personalKey = "${PERSONAL_KEY}_$email"
        return Single.create<List<PurposeDO>> {

            val all = mutableListOf<PurposeDO>()
            // Each stored Purpose becomes a PurposeDO from value() and type, with business entries
            // placed before personal ones.
            loadPurposes(businessKey)?.forEach { all.add(PurposeDO(it.value(), it.type)) }
            loadPurposes(personalKey)?.forEach { all.add(PurposeDO(it.value(), it.type)) }

            ZusLogger.zus("localDataToService:email=$email list=${all.size}")
            if (!it.isDisposed) {
                it.onSuccess(all)
            }
        }.flatMap { localList: List<PurposeDO> ->
            if (localList.isEmpty()) {
                Single.just(localList)
            } else {
                // Preference keys are removed only after the server returns a non-empty list, so
                // an empty or failed batch leaves them for the next allPurpose call to retry.
                PurposeService.syncPurposes(localList).flatMap {
                    if (it.isEmpty()) {
                        Single.just(it)
                    } else {
                        prefs.removeKey(businessKey)
                        prefs.removeKey(personalKey)
                        // The server's reply, not localList, is what gets cached, replacing that
                        // user's Realm rows.
                        saveToDatabase(it)
                    }
                }
            }
        }
    }

    /**
     * Replaces all cached purposes of the user named on the first element; an empty list emits
     * empty without touching Realm. A failed delete is ignored and a failed insert still emits the
     * given list, so callers get the data even when caching fails.
     */
    private fun saveToDatabase(list: List<PurposeDO>): Single<List<PurposeDO>> {
        val userId = list.firstOrNull()?.userId ?: return Single.just(emptyList())
        return RealmFacade.query(PurposeDO::class.java).equalTo("userId", userId).deleteAll().onErrorComplete()
            .andThen(RealmFacade.insertOrUpdate(list))
            .onErrorReturnItem(list)
    }

    override fun addBusiness(purpose: String): Single<PurposeDO> {
        // Creates the purpose on the server and caches the server's copy; a cache failure still
        // emits that copy.
        return PurposeService.addPurposes(PurposeDO(purpose, MileageTrip.TYPE_BUSINESS))
            .flatMap {
                RealmFacade.insertOrUpdate(it)
                    .onErrorReturnItem(it)
            }
    }

    override fun addPersonal(purpose: String): Single<PurposeDO> {
        return PurposeService.addPurposes(PurposeDO(purpose, MileageTrip.TYPE_PERSONAL))
            .flatMap { RealmFacade.insertOrUpdate(it).onErrorReturnItem(it) }
    }

    override fun allBusiness(): Single<List<PurposeDO>> = allPurpose()
        .map { list -> list.filter { it.type == MileageTrip.TYPE_BUSINESS } }

    override fun allPersonal(): Single<List<PurposeDO>> = allPurpose()
        .map { list -> list.filter { it.type == MileageTrip.TYPE_PERSONAL } }

    override fun allPurpose(): Single<List<PurposeDO>> {
        // Each source is used only when the one before yields nothing: a non-empty upload wins,
        // otherwise Realm rows for user.id, otherwise the server fetch in syncPurposes.
        return userManager.currentUser
            .flatMap { user ->
                val result = loadLocalPurposes(user.email)
                result.flatMap {
                    if (it.isEmpty()) {
                        RealmFacade.query(PurposeDO::class.java)
                            .equalTo("userId", user.id)
                            .findAll()
                    } else {
                        Single.just(it)
                    }
                }
            }
            .flatMap { list ->
                if (list.isEmpty()) {
                    syncPurposes()
                } else {
                    Single.just(list)
                }
            }
            .map { list -> list.sortedWith(compareBy({ it.type }, { it.createTime })) }
            .doOnError { ZusLogger.zus("allPurpose error=${it.message}") }
    }

    /**
     * Splits one allPurpose result into (business, personal); a purpose of any other type lands in
     * neither list.
     */
    override fun allPurposeOfType(): Single<Pair<List<PurposeDO>, List<PurposeDO>>> = allPurpose()
        .map { all ->
            all.filter { it.type == MileageTrip.TYPE_BUSINESS } to
                all.filter { it.type == MileageTrip.TYPE_PERSONAL }
        }

    override fun deletePurpose(id: String): Single<Boolean> {
        return PurposeService.deletePurposes(id)
            .flatMap {
                // The cached row goes only after the server confirms; its delete is retried once,
                // and a false reply leaves Realm untouched.
                if (it) {
                    RealmFacade.query(PurposeDO::class.java)
                        .equalTo("id", id).deleteAll().retry(1)
                        .toSingleDefault(true)
                } else {
                    Single.just(false)
                }
            }
    }

    override fun syncPurposes(): Single<List<PurposeDO>> {
        return PurposeService.getPurposes()
            .flatMap {
                // An empty server list is passed on without calling saveToDatabase, so the user's
                // existing Realm rows stay.
                if (it.isEmpty()) {
                    Single.just(it)
                } else {
                    saveToDatabase(it)
                }
            }
    }
}
