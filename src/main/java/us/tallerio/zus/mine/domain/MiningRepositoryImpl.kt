/*
 * Serves mining data to callers by turning MiningApi responses into wrapper and entity types.
 * Verification and storage responses are first written to a local store, created lazily on first
 * use, and then wrapped. Timeline reads come from that store. After a successful read, when the
 * sync tag asks for it and today's cached data is missing or stale, a detached background request
 * refreshes the store and marks the tag updated. Storage combines a cached record and a network
 * record and keeps the first that has shared space, and logout clears the store.
 */
package us.tallerio.zus.mine.domain

import app.util.ListUtil
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mine.model.IncomeItem
import mine.model.IncomePageRaw
import mine.model.PersonalInfoWrapper
import mine.model.StoragePowerWrapper
import mine.model.VehicleInfoWrapper
import mine.model.VehicleVerificationStatus
import app.db.factory.TimeUtils
import model.user.UserProfile
import us.tallerio.db.model.mine.MiningHistoryDO
import us.tallerio.db.model.mine.MiningRewardDO
import us.tallerio.db.model.mine.StorageDO
import us.tallerio.db.model.mine.VerifyIDDO
import us.tallerio.db.model.mine.VerifyVehicleDO
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.mine.data.MiningApi
import us.tallerio.zus.mine.data.MiningLocalRepository
import us.tallerio.zus.mine.data.SourceType
import us.tallerio.zus.app.data.SyncTimeManager
import us.tallerio.zus.mine.data.model.MiningBalanceBO
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.entity.BalanceDetail
import us.tallerio.zus.mine.entity.MiningBalanceList
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity
import us.tallerio.zus.mine.entity.MiningSummary
import us.tallerio.zus.mine.entity.WalletList
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.LogErrorObserver

@Singleton
class MiningRepositoryImpl @Inject
constructor() : MiningManager {

    // The local store is created on first access through get(), and every cache read and write in
    // this class shares it.
    private val storeLazy = lazy { MiningLocalRepository() }

    override fun addWallet(map: HashMap<String, String>): Single<WalletBO> {
        return MiningApi.addWallet(map).map { WalletBO(it) }
    }

    override fun claim(): Single<BalanceDetail> {
        return MiningApi.claim().map { BalanceDetail(it) }
    }

    override fun editWalletNameOrAddress(map: HashMap<String, String>, id: String?): Single<WalletBO> {
        // A null id fails at once with a plain Exception, so no request is sent.
        return if (id == null) {
            Single.error(Exception())
        } else {
            MiningApi.editWalletNameOrAddress(map, id).map { WalletBO(it) }
        }
    }

    override fun getBalanceUnified(): Single<MiningBalanceList> {
        // The raw list is converted with the MiningBalanceBO constructor before being wrapped.
        return MiningApi.getBalanceUnified().compose(RxFactory.listConverter(::MiningBalanceBO))
                .map { MiningBalanceList(it) }
    }

    override fun getIDVerify(userId: String): Single<PersonalInfoWrapper> {
        // Stamps the caller's userId onto the response before it is stored, so the saved record
        // carries that id.
        return MiningApi.getIDVerify().map {
                    it.userId = userId
                    it
                }
                .flatMap(get()::addOrUpdateIdVerify)
                .map { PersonalInfoWrapper(it) }
    }

    override fun getIncomeMore(timestamp: Long, countPerPage: Int): Single<MiningSummary> {
        return MiningApi.getMiningIncome(timestamp, countPerPage).map { MiningSummary(it) }
    }

    override fun getIncomeWithBalance(countPerPage: Int): Single<BalanceDetail> {
        return MiningApi.getMiningIncomeWithBalance(countPerPage).map { BalanceDetail(it) }
    }

    override fun getMiningHistory4Timeline(from: Long, to: Long): Single<List<IncomeItem>> {
        // Computed once from the end of the range, so a refresh is only considered when the range
        // ends today.
        val today = TimeUtils.isToday(to)
        // Cached rows become IncomeItems and are sorted in IncomeItem's natural order; that sorted
        // list is then checked for a refresh.
        return get().getMiningHistory(from, to).
                toObservable()
                .flatMapIterable { it }
                .map { IncomeItem(it) }
                .toSortedList()
                .doOnSuccess { saveMiningHistoryIfNeeded(today, it) }
    }

    // Only checks the sync tag here; the staleness test happens in fetchMiningHistory.
    private fun saveMiningHistoryIfNeeded(isToday: Boolean, miningHistoryBOS: MutableList<IncomeItem>) {
        if (SyncTag.MINING_HISTORY.needSync()) {
            fetchMiningHistory(miningHistoryBOS, isToday)
        }
    }

    override fun getMiningReward4Timeline(from: Long, to: Long): Single<List<MiningRewardDO>> {
        // Rewards are returned exactly as stored; the refresh check runs as a side effect after
        // the read succeeds.
        return get().getMiningReward(from, to)
                .doOnSuccess { saveMiningRewardIfNeeded(to, it) }
    }

    private fun saveMiningRewardIfNeeded(to: Long, rewardDOS: List<MiningRewardDO>) {
        if (SyncTag.MINING_TRADING_HISTORY.needSync()) {
            // toMutableList makes a copy, because fetchMiningReward sorts in place and would
            // otherwise reorder the list already handed to the subscriber.
            fetchMiningReward(rewardDOS.toMutableList(), TimeUtils.isToday(to))
        }
    }

    override fun getMiningSelectionData(): Single<MiningSelectionConfigEntity> {
        return MiningApi.getMiningSelectionData().map { MiningSelectionConfigEntity(it) }
    }

    override fun getStatementWithCurrencyType(timestamp: Long, countPerPage: Int, currencyType: String): Single<MiningSummary> {
        return MiningApi.getStatementWithCurrencyType(timestamp, countPerPage, currencyType).map { MiningSummary(it) }
    }

    override fun getStorage(): Maybe<StoragePowerWrapper> {
        val cachedSingle = get().getMiningStorage()
        // The network record is written through addOrUpdateStorage before it can be emitted, so a
        // value from this source has already been stored.
        val realSingle = MiningApi.getStorage()
                .flatMap(get()::addOrUpdateStorage)
        // merge subscribes to both sources, and firstElement takes whichever record with shared
        // space arrives first, then disposes the rest. If neither record passes the filter, the
        // Maybe completes empty.
        return Maybe.merge(cachedSingle, realSingle.toMaybe())
                .filter { hasSharedSpace(it) }
                .firstElement()
                .map { StoragePowerWrapper(it) }
    }

    private fun hasSharedSpace(storageDO: StorageDO): Boolean {
        // Only -1 counts as missing; every other value, including 0, passes.
        return storageDO.sharedSpaceSize != -1L
    }

    override fun getVehicleVerify(vehicleId: String): Single<VehicleInfoWrapper> {
        return MiningApi.getVehicleVerify(vehicleId)
                .flatMap(get()::addOrUpdateVehicleVerify)
                .map { VehicleInfoWrapper(it) }
    }

    override fun getVerifyStatus(): Single<VehicleVerificationStatus> {
        return MiningApi.getVerifyStatus().map { VehicleVerificationStatus(it) }
    }

    override fun getWalletList(): Single<WalletList> {
        return MiningApi.getWalletList().map { WalletList(it) }
    }

    override fun getWithdrawalInfo(currencyType: String): Single<WithdrawalInfoModel> {
        return MiningApi.getWithdrawalInfo(currencyType).map { WithdrawalInfoModel(it) }
    }

    override fun isNeedSyncMining(): Boolean {
        val now = System.currentTimeMillis()
        // Example: a sync 13 hours ago returns true, while one exactly 12 hours ago returns false.
        return now - lastSyncTime > TimeUnit.HOURS.toMillis(12L)
    }

    // Read from SyncTimeManager on every access, so changes made there are seen at once.
    private val lastSyncTime: Long
        get() = SyncTimeManager.instance.getSyncTime("mining_history")


    override fun postIdVerify(verifyID: VerifyIDDO): Single<PersonalInfoWrapper> {
        return MiningApi.postIDVerify(verifyID)
                .map {
                    it.userId = verifyID.userId
                    it
                }
                .flatMap(get()::addOrUpdateIdVerify)
                .map { PersonalInfoWrapper(it) }
    }

    override fun postVehicleVerify(vehicleDO: VerifyVehicleDO): Single<VehicleInfoWrapper> {
        return MiningApi.postVehicleVerify(vehicleDO)
                .flatMap(get()::addOrUpdateVehicleVerify)
                .map { VehicleInfoWrapper(it) }
    }

    override fun setMiningConfig(config: MiningSelectionConfigEntity.MiningConfig): Single<MiningSelectionConfigEntity> {
        return MiningApi.putMiningConfig(config).map { MiningSelectionConfigEntity(it) }
    }

    // Intentionally empty; nothing here reacts to user initialisation.
    override fun userInitFinish(user: UserProfile) {

    }

    override fun userLogout() {
        get().delete()
    }

    override fun withdrawal(walletId: String, amount: HashMap<String, String>): Single<WithdrawalDetailModel> {
        return MiningApi.withdrawal(walletId, amount).map { WithdrawalDetailModel(it) }
    }

    private fun get(): MiningLocalRepository {
        return storeLazy.value
    }

    // Refreshes today's history from the server when there is none locally or the newest entry is too old.
    private fun fetchMiningHistory(miningHistoryBOS: MutableList<IncomeItem>, isToday: Boolean) {
        // Sorts in place, so the caller's list is reordered. The test below reads element 0, so it
        // relies on IncomeItem's order putting the entry to check first.
        miningHistoryBOS.sort()
        // Hour threshold passed to isAboveByHour: 1 in debuggable builds, 20 otherwise.
        val impreciseTimeWindow = if (ZusApplication.isDebuggable()) 1 else 20
        val isEmpty = miningHistoryBOS.isEmpty()
        // isEmpty is tested first, so element 0 is never read from an empty list.
        if (isToday && (isEmpty || TimeUtils.isAboveByHour(miningHistoryBOS[0].create, impreciseTimeWindow))) {
            // Uses the current GMT timestamp and a count of 100. Empty records give false with
            // nothing written, but the tag is still updated. The request runs on the io scheduler,
            // is not tied to the caller's Single, and its errors only reach LogErrorObserver.
            MiningApi.getMiningHistory(TimeUtils.getGMTTimestamp(), 100)
                    .flatMap { if (ListUtil.isListEmpty(it.records)) Single.just(false) else updateMiningHistory2(it) }
                    .doOnSuccess { SyncTag.MINING_HISTORY.update() }
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }
    }

    private fun updateMiningHistory2(miningHistory: IncomePageRaw): Single<Boolean> {
        // Only reached with non-empty records, because the caller has already checked for
        // emptiness.
        return Single.just(miningHistory.records)
                .map { sortAndComputePercent(it) }
                .flatMap { uploadMiningHistory(it) }
    }

    // Sets each record's percent to its change relative to the record that follows it in sort order.
    private fun sortAndComputePercent(list: MutableList<MiningHistoryDO>): MutableList<MiningHistoryDO> {
        // Sorts in place, so each record is paired with its neighbour in MiningHistoryDO's order.
        list.sort()
        val it = list.iterator()
        var previous: MiningHistoryDO? = null
        var current: MiningHistoryDO?
        while (it.hasNext()) {
            current = it.next()
            if (previous != null) {
                // Example: previous amount 12 and current amount 10 give (12 - 10) / 10 = 0.2. The
                // last record in the list never gets a percent here.
                val percent = (previous.amount - current.amount) / current.amount
                previous.percent = percent
            }
            previous = current
        }
        return list
    }

    private fun uploadMiningHistory(miningHistoryDOS: List<MiningHistoryDO>): SingleSource<Boolean> {
        // The store's result is discarded; any successful update maps to true.
        return get().updateMiningHistory(miningHistoryDOS)
                .map { true }
    }

    // Refreshes today's rewards from the server when there are none locally or the newest one is too old.
    private fun fetchMiningReward(rewardDOS: MutableList<MiningRewardDO>, isToday: Boolean) {
        // Sorts the copy made by saveMiningRewardIfNeeded, so element 0 follows MiningRewardDO's
        // order.
        rewardDOS.sort()
        val impreciseTimeWindow = if (ZusApplication.isDebuggable()) 1 else 20
        val isEmpty = rewardDOS.isEmpty()
        // Same gate as the history refresh: only for today, and only when there is no reward yet
        // or the one at element 0 is past the hour window.
        if (isToday && (isEmpty || TimeUtils.isAboveByHour(rewardDOS[0].createdAt, impreciseTimeWindow))) {
            // Requests 200 income items, keeps only those whose sourceType is REWARD, and stores
            // the converted list. The tag is updated only after the store write succeeds, and this
            // request is also detached, with errors going to LogErrorObserver.
            MiningApi.getMiningIncome(TimeUtils.getGMTTimestamp(), 200)
                    .map { it.incomeList }
                    .toObservable()
                    .flatMapIterable { it }
                    .filter { SourceType.REWARD.equalsType(it.sourceType) }
                    .map(::MiningRewardDO)
                    .toList()
                    .flatMap(get()::updateMiningReward)
                    .doOnSuccess { SyncTag.MINING_TRADING_HISTORY.update() }
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }
    }

}
