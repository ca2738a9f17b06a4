/*
 * Coordinates app startup and data sync for the account, vehicle, rating and history managers.
 * appInit starts listening to login status, and each login or logout updates rating state, clears
 * local data on logout and publishes an AppCreateState. sync and manualReInit build Single chains
 * that sync the account, then the vehicle list, then record a timestamp. CreateStateTransformer
 * reports each chain's progress into the same BehaviorSubject that getAppCreateSource exposes.
 */
package us.tallerio.zus.app.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import model.user.UserProfile
import us.tallerio.db.model.VehicleDO
import us.tallerio.base.rx.RxVoid
import us.tallerio.entity.user.UpgradationResult
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.data.AccountApi
import us.tallerio.zus.api.common.ApiClient
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.app.data.VehicleSyncSource
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rating.RatingManager
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppManagerImpl @Inject
constructor() : IAppManager {

    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mRatingManager: RatingManager
    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var mSyncDao: VehicleSyncSource
    @Inject
    lateinit var mHistoryManager: HistoryManagerImpl

    private var debugging: Boolean = false

    // A BehaviorSubject, so a late subscriber to getAppCreateSource still receives the latest
    // state. It is written by onLoggingStatusChanged and by every CreateStateTransformer.
    private val appCreateCompleteSource: Subject<IAppManager.AppCreateState> = BehaviorSubject.create<IAppManager.AppCreateState>()
    private val manualReInitSource: Subject<RxVoid> = PublishSubject.create<RxVoid>()

    // A getter, so each access builds a new chain. An error from the user lookup or the first
    // sync, including NoLocalUserException, resumes by running syncSource2 once more.
    private val createUserAndSyncSource2: Single<Boolean>
        get() = userSource2()
                .flatMap { syncIfUserPresent(it) }
                .onErrorResumeNext(syncSource2())

    // An empty profile becomes NoLocalUserException instead of starting a sync.
    private fun syncIfUserPresent(user: UserProfile): SingleSource<Boolean> {
        return if (user.isEmpty) {
            Single.error<Boolean>(NoLocalUserException())
        } else {
            syncSource2()
        }
    }

    // On logout, rating state, local history and local vehicles are cleared before NO_LOCAL_USER
    // is published, and then the ApiClient cache is cleared.
    private fun onLoggingStatusChanged(loggedIn: Boolean) {
        if (loggedIn) {
            mRatingManager.performLogin()
            appCreateCompleteSource.onNext(IAppManager.AppCreateState.USER_LOGINED)
        } else {
            mRatingManager.performLogout()
            mHistoryManager.clearAllLocalHistory()
            mVehicleManager.removeAllLocalVehicle()
            appCreateCompleteSource.onNext(IAppManager.AppCreateState.NO_LOCAL_USER)
            ApiClient.clearCache()
        }
    }

    // Used by retry, which resubscribes to the login status stream after any error unless
    // debugging is set. In debug mode the error ends the stream and reaches LogErrorObserver.
    private fun shouldRetryLogging(throwable: Throwable): Boolean {
        return !debugging
    }

    // Any error becomes true, so a failed vehicle sync does not fail the enclosing sync chain.
    private val syncVehicleSource: Single<Boolean>
        get() = mUserManager.currentUser
                .flatMap { syncVehicleListIfNeeded(it) }
                .onErrorReturnItem(true)

    // The list is fetched only when SyncTag reports that a sync is needed; otherwise the result is
    // true. After a fetch, the result is whether the server returned any vehicles.
    private fun syncVehicleListIfNeeded(user: UserProfile): SingleSource<Boolean> {
        return if (SyncTag.VEHICLE_LIST.needSync()) {
            mSyncDao.syncVehicleList()
                    .doOnSuccess { this.saveVehicleList(it) }
                    .map { this.hasVehicles(it) }
        } else {
            Single.just(true)
        }
    }

    // An empty list is neither stored nor marked with SyncTag.update, so the tag is left as it
    // was.
    private fun saveVehicleList(vehicleDOs: List<VehicleDO>) {
        if (vehicleDOs.isNotEmpty()) {
            mVehicleManager.syncAllVehicle(vehicleDOs)
            SyncTag.VEHICLE_LIST.update()
        }
    }

    private fun hasVehicles(vehicleDOs: List<*>): Boolean {
        return vehicleDOs.isNotEmpty()
    }

    // There is no subscribeOn, so initInBackground runs on the calling thread; observeOn only
    // moves delivery of the result. Errors are swallowed into RxVoid.INSTANCE.
    private fun performAsyncInit() {
        Single.create<RxVoid> { this.initInBackground(it) }
                .observeOn(Schedulers.io())
                .onErrorReturnItem(RxVoid.INSTANCE)
                .subscribe(LogErrorObserver())
    }

    @Throws(Exception::class)
    private fun initInBackground(emitter: SingleEmitter<RxVoid>) {
        // Stops early if the subscriber disposed before work began.
        emitter.setDisposable(Disposables.empty())
        if (emitter.isDisposed) {
            return
        }

        // blockingGet holds the current thread until the account service answers.
        val loggedIn = mUserManager.alreadyLoggedIn().blockingGet()

        if (loggedIn!!) {
            mRatingManager.performLogin()
        }

        emitter.onSuccess(RxVoid.INSTANCE)
    }

    // Fire-and-forget: the history sync runs after every successful sync, whatever syncResult is.
    private fun syncHistoryAfterSync(syncResult: Boolean) {
        mHistoryManager.syncHistory()
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    // Single.never makes sync() end with a TimeoutException after SYNC_TIMEOUT_SECONDS when the
    // user is not logged in.
    private fun syncIfLoggedIn(loggedIn: Boolean): SingleSource<Boolean> {
        return if (loggedIn) syncSource2() else Single.never<Boolean>()
    }

    // Order: account sync, then vehicle sync, then the timestamp is stored, but only on success.
    private fun syncSource2(): Single<Boolean> =
            mUserManager.sync(true)
                    .flatMap { chainVehicleSync(it) }
                    .doOnSuccess { this.recordSyncTimestamp(it) }

    // userSynced is ignored, so the vehicle sync runs after every account sync.
    private fun chainVehicleSync(userSynced: Boolean): SingleSource<Boolean> {
        return syncVehicleSource
    }

    private fun recordSyncTimestamp(syncResult: Boolean?) {
        mCommonDao.latestSyncTimestamp = System.currentTimeMillis()
    }

    // This chain tries the current user, then upgradeLocalUser, then falls back to EMPTY_USER, so
    // it never emits an error.
    private fun userSource2(): Single<UserProfile> =
            mUserManager.currentUser
                    .onErrorResumeNext(mUserManager.upgradeLocalUser())
                    .onErrorReturnItem(UserProfile.EMPTY_USER)
                    .subscribeOn(Schedulers.io())

    override fun versionUpgradation(): Single<UpgradationResult> {
        return AccountApi.versionUpgradation()
    }

    private fun observeLoggingStatus() {
        mUserManager.loggingStatusChanges()
                .doOnNext { this.onLoggingStatusChanged(it) }
                .retry { it: Throwable -> this.shouldRetryLogging(it) }
                .subscribe(LogErrorObserver())
    }

    // debugging is stored before observeLoggingStatus so the retry predicate sees the current
    // value.
    override fun appInit(debugging: Boolean) {
        this.debugging = debugging

        mUserManager.initBindUser()
        mVehicleManager.init()

        observeLoggingStatus()
    }

    override fun appInitAsync() {
        performAsyncInit()
    }

    override fun getAppCreateSource(): Observable<IAppManager.AppCreateState> {
        // For example, SYNCING, SYNCING, COMPLETE reaches subscribers as SYNCING, COMPLETE.
        return appCreateCompleteSource.distinctUntilChanged()
    }

    override fun haveMigrated(): Boolean {
        return mCommonDao.haveMigrated()
    }

    override fun manualReInit(): Single<Boolean> {
        manualReInitSource.onNext(RxVoid.INSTANCE)

        // Nothing runs until the caller subscribes, and subscribing publishes SYNCING.
        return createUserAndSyncSource2
                .compose(CreateStateTransformer(appCreateCompleteSource))
    }

    override fun setHaveMigrated() {
        mCommonDao.setHaveMigrated()
    }

    // The timeout sits downstream of the transformer, and history sync starts only after a
    // successful result within 60 seconds.
    override fun sync(): Single<Boolean> {
        return mUserManager.alreadyLoggedIn()
                .flatMap { this.syncIfLoggedIn(it) }
                .compose<Boolean>(CreateStateTransformer(appCreateCompleteSource))
                .timeout(SYNC_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .doOnSuccess { this.syncHistoryAfterSync(it) }
    }

    // Maps the Single lifecycle to states: subscribe gives SYNCING, success gives COMPLETE, and an
    // error gives NO_LOCAL_USER or UNKNOWN_ERROR.
    private class CreateStateTransformer internal constructor(private val syncStateSource: Subject<IAppManager.AppCreateState>) : SingleTransformer<Boolean, Boolean> {

        private fun onSubscribeSyncing(disposable: Disposable) {
            syncStateSource.onNext(IAppManager.AppCreateState.SYNCING)
        }

        private fun onSyncSucceeded(syncResult: Boolean) {
            syncStateSource.onNext(IAppManager.AppCreateState.COMPLETE)
        }

        private fun onSyncFailed(throwable: Throwable) {
            if (throwable is NoLocalUserException) {
                syncStateSource.onNext(IAppManager.AppCreateState.NO_LOCAL_USER)
            } else {
                syncStateSource.onNext(IAppManager.AppCreateState.UNKNOWN_ERROR)
            }
        }

        override fun apply(upstream: Single<Boolean>): SingleSource<Boolean> {
            return upstream.doOnSubscribe { this.onSubscribeSyncing(it) }
                    .doOnSuccess { this.onSyncSucceeded(it) }
                    .doOnError { this.onSyncFailed(it) }
        }
    }

    // Thrown only by syncIfUserPresent, and onSyncFailed turns it into NO_LOCAL_USER.
    private class NoLocalUserException : RuntimeException() {
        // Only used as a signal, so no stack trace is collected
        @Synchronized
        override fun fillInStackTrace(): Throwable {
            return this
        }
    }

    companion object {

        /**
         * Measured in seconds and applied only in sync().
         */
        private val SYNC_TIMEOUT_SECONDS = 60
    }
}
