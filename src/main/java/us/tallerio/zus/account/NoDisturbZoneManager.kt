/*
 * Keeps the signed-in user's do-not-disturb zones in the local store through AccountStorage and
 * answers whether a location falls inside any of them. The current user id is set by
 * userInitFinish and dropped by userLogout, and every zone read or write in between is keyed by
 * it. Creating and updating a zone first reverse-geocodes its coordinates to a short address and
 * then writes the record, and the companion helpers perform those chain steps.
 * getDNDZonesWithDefault adds the built-in home and office zones when the stored list has no zone
 * of that type.
 */
package us.tallerio.zus.account

import app.account.User
import android.location.Location
import android.text.TextUtils
import app.galnedex.GalneDexRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import model.user.UserProfile
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.galnedex.NoDisturbZoneDO
import us.tallerio.zus.account.data.AccountApi
import us.tallerio.zus.account.data.AccountStorage
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.transformer.RxFactory

@Singleton
class NoDisturbZoneManager @Inject constructor() : GalneDexRepository {

    /**
     * Created on first use; the companion helpers reach it through the manager passed to them.
     */
    private val storage by lazy { AccountStorage() }
    /**
     * Null before userInitFinish and after userLogout, when getUserIdOrEmpty supplies the fallback
     * instead.
     */
    private var userId: String? = null

    private fun getUserIdOrEmpty(): String = userId ?: ""

    /**
     * any emits true at the first zone whose contains() accepts the location and emits false when
     * no zone matches or the list is empty.
     */
    override fun checkNoDisturbZone(location: Location): Single<Boolean> = getDNDZones()
            .flatMapObservable(::toObservable)
            .any { isInZone(location, it) }

    /**
     * The user id is stamped before geocoding, so the record is saved under whoever was signed in
     * when this was called; ignoreElement drops the saved record and leaves only completion or
     * error.
     */
    override fun createDNDZone(zoneDO: NoDisturbZoneDO): Completable {
        zoneDO.userId = getUserIdOrEmpty()

        return AddressGeocoder.reverseGeocodeShort(ZusApplication.getContext(), zoneDO.lat, zoneDO.lng)
                .flatMap { saveZoneWithAddress(zoneDO, this, it) }
                .ignoreElement()
    }

    /**
     * A completed delete is reported as true, and a failed one arrives as an error, not as false.
     */
    override fun deleteDNDZone(zone: NoDisturbZone): Single<Boolean> = storage.deleteNoDisturbZone(zone.id)
            .toSingleDefault(true)

    /**
     * Blocks the calling thread on the store lookup; blank ids give NULL, the built-in HOME and
     * OFFICE ids are answered without the store, and an id with no stored record also gives NULL.
     */
    override fun findDNDZoneById(zoneId: String?): NoDisturbZone = when {
        zoneId.isNullOrBlank() -> NoDisturbZone.factory.NULL
        TextUtils.equals(zoneId, NoDisturbZone.factory.HOME.id) -> NoDisturbZone.factory.HOME
        TextUtils.equals(zoneId, NoDisturbZone.factory.OFFICE.id) -> NoDisturbZone.factory.OFFICE
        else -> storage.getNoDisturbZone(zoneId!!)
                .map { NoDisturbZone(it) }
                .defaultIfEmpty(NoDisturbZone.factory.NULL)
                .blockingGet()
    }

    /**
     * Records come back ordered by createdAt, and each is wrapped in a NoDisturbZone.
     */
    override fun getDNDZones(): Single<List<NoDisturbZone>> = storage.getDNDZones(getUserIdOrEmpty())
            .compose(RxFactory.listConverter(::NoDisturbZone))

    /**
     * The copy is needed because mergeDefaultZones appends to the list it receives.
     */
    override fun getDNDZonesWithDefault(): Single<List<NoDisturbZone>> = getDNDZones()
            .map(::toMutableList)
            .map(::mergeDefaultZones)

    override fun getSafetyCenterShowSpreadLoveCardEnable(): Boolean = storage.getSafetyCenterShowSpreadLoveCardEnable(getUserIdOrEmpty())

    /**
     * The query has no user filter, so every stored zone record is deleted, and the insert runs
     * only after that delete completes.
     */
    override fun saveNoDisturbZoneList(noDisturbZoneDOs: List<NoDisturbZoneDO>): Single<List<NoDisturbZoneDO>> = RealmFacade
            .query(NoDisturbZoneDO::class.java)
            .deleteAll()
            .andThen(RealmFacade.insertOrUpdate(noDisturbZoneDOs))

    override fun setSafetyCenterShowSpreadLoveCardEnable(isShow: Boolean) {
        storage.setSafetyCenterShowSpreadLoveCardEnable(getUserIdOrEmpty(), isShow)
    }

    override fun syncUser(): Single<User> = AccountApi.getUserDetail()

    /**
     * Copying id and userId from the original makes the save target the existing record under its
     * owner, not a new one.
     */
    override fun updateDNDZone(originZone: NoDisturbZone, updateZoneDO: NoDisturbZoneDO): Completable {
        updateZoneDO.id = originZone.id
        updateZoneDO.userId = originZone.userId

        return AddressGeocoder.reverseGeocodeShort(ZusApplication.getContext(), updateZoneDO.lat, updateZoneDO.lng)
                .flatMap { updateZoneWithAddress(updateZoneDO, this, it) }
                .ignoreElement()
    }

    override fun userInitFinish(user: UserProfile) {
        userId = user.id
    }

    override fun userLogout() {
        // Runs before userId is cleared because clear needs the id.
        storage.clear(getUserIdOrEmpty())
        userId = null
    }

    companion object {
        private fun isInZone(location: Location, zone: NoDisturbZone): Boolean = zone.contains(location)

        /**
         * Each flag latches once a zone of its type appears; for types [0, 2] home is found and
         * office is not, so only OFFICE is appended before the list is sorted by the zones'
         * natural order.
         */
        private fun mergeDefaultZones(noDisturbZones: MutableList<NoDisturbZone>): List<NoDisturbZone> {
            var home = false
            var office = false
            // type 0 marks the home zone, type 1 the office zone
            noDisturbZones.forEach {

                if (!home) {
                    home = it.type == 0
                }

                if (!office) {
                    office = it.type == 1
                }
            }
            if (!home) {
                noDisturbZones.add(NoDisturbZone.factory.HOME)
            }

            if (!office) {
                noDisturbZones.add(NoDisturbZone.factory.OFFICE)
            }

            return noDisturbZones.sorted()
        }

        private fun saveZoneWithAddress(zoneDO: NoDisturbZoneDO, manager: NoDisturbZoneManager, address: String): SingleSource<NoDisturbZoneDO> {
            zoneDO.address = address
            // A fresh random id on every call makes each create a new record.
            zoneDO.id = UUID.randomUUID().toString()

            return manager.storage.saveNoDisturbZone(zoneDO)
        }

        private fun toMutableList(list: List<NoDisturbZone>): MutableList<NoDisturbZone> = list.toMutableList()

        private fun toObservable(target: List<NoDisturbZone>): ObservableSource<NoDisturbZone> = Observable.fromIterable(target)

        private fun updateZoneWithAddress(updateZoneDO: NoDisturbZoneDO, manager: NoDisturbZoneManager, address: String): SingleSource<NoDisturbZoneDO> {
            updateZoneDO.address = address
            // Keeps the id set by updateDNDZone, so this overwrites the earlier record.
            return manager.storage.saveNoDisturbZone(updateZoneDO)
        }
    }

}
