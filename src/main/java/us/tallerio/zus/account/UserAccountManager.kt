/*
 * Manages the signed-in user's session on top of AccountRepository. Password login, registration,
 * Facebook login and upgradeLocalUser all end in performLogin, which notifies session callbacks,
 * stores the latest user id, posts the installation record, starts a metadata sync and emits true
 * on the logging-status stream. performLogout does the reverse: it notifies logout, clears sync
 * state and subscriptions, and emits false. The listener collection, the "UserSp" preferences and
 * the cached tracking priority are shared across these calls. Most methods return Rx Singles that
 * do nothing until subscribed, while a few background updates subscribe themselves and only log
 * errors.
 */
package us.tallerio.zus.account

import app.account.User
import app.galnedex.GalneDexRepository
import app.galnedex.UserSessionCallback
import app.userconfig.UserConfigRepository
import app.web.session.SessionCookieManager
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import model.user.UserProfile
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.tracker.UserProperties
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.account.data.AccountRepository
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.SyncHistoryPrefs
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.app.data.SyncTimeManager
import us.tallerio.zus.app.data.model.InstallationManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.util.ZendeskHelper

@Singleton
class UserAccountManager @Inject constructor() : AccountService {

    /**
     * A PublishSubject has no replay, so a new subscriber only sees status changes that happen
     * after it subscribes, never the current state.
     */
    private val loggingStatusSource = PublishSubject.create<Boolean>()
    @Inject lateinit var mUserConfigManager: UserConfigRepository
    @Inject lateinit var mUserDataManager: GalneDexRepository
    @Inject override lateinit var mUserDao: AccountRepository
    @Inject lateinit var mCommonDao: CommonDataSource
    @Inject lateinit var mMiningManager: MiningManager
    @Inject lateinit var mSubscriptionDao: SubscriptionRepository
    private val sp = PreferenceHelper("UserSp")
    /**
     * Stays empty until ensureUserInitListeners fills it on the first login or bind, so a
     * performLogout before either notifies no one.
     */
    private val userInitListeners = Collections.synchronizedCollection(mutableListOf<UserSessionCallback>())
    // Cached tracking priority; INVALID_PRIORITY means it has to be read from the current user
    private var trackingPriority = INVALID_PRIORITY

    override fun alreadyLoggedIn(): Single<Boolean> {
        return mUserDao.alreadyLoggedIn()
    }

    override fun deleteUser(): Single<Boolean> {
        return mUserDao.deleteUser()
    }

    override fun facebookLogin(facebookToken: String, email: String?): Single<UserProfile> {
        // doOnSuccess runs the login side effects before the subscriber receives the profile, and
        // a failed login skips them.
        return mUserDao.facebookLogin(facebookToken, email).doOnSuccess { this.performLogin(it) }
    }

    override val commonConfigJava: Single<CommonConfigJavaDO> get() {
        // Errors from reading the current user propagate, so with no current user there is no
        // cached config to read.
        return currentUser.flatMap { loadCommonConfig(this, it) }
    }

    override val currentUser: Single<UserProfile>
        get() = mUserDao.currentUser

    override fun getLatestUserEmail(): Maybe<String> {
        // Gives a Maybe that succeeds with the stored email, or completes empty when nothing
        // non-empty was stored.
        return Maybe.create { emitLatestUserEmail(this, it) }
    }

    override val latestUserId: String get() {
        // Written by performLogin and initBindUser, and read back by postInstallation.
        return sp.obtainString(LATEST_USER_ID_KEY, "")
    }

    override val miningManager: MiningManager get() {
        return mMiningManager
    }

    override val userConfigManager: UserConfigRepository get() {
        return mUserConfigManager
    }

    override val userDataManager: GalneDexRepository get() {
        return mUserDataManager
    }

    override val userTrackingPriority: Single<Int> get() {
        // On the first call the cache holds -1, so the user's priority is read, say 3, then
        // cached, and the next call returns 3 without touching the user. A read failure emits 0
        // and leaves -1 cached, so the next call reads again.
        return if (trackingPriority != INVALID_PRIORITY)
            Single.just(trackingPriority)
        else
            currentUser.map { cacheTrackingPriority(this, it) }.onErrorReturnItem(0)
    }

    override fun initBindUser() {
        // Rebinds an existing user without the rest of performLogin: there is no installation
        // post, no status event and no cookie clearing.
        currentUser.subscribe(object : CancellableObserver<UserProfile>() {
            override fun onNext(result: UserProfile) {
                UserProperties.setUserId(result.id)
                ensureUserInitListeners()
                for (listener in userInitListeners) {
                    listener.userInitFinish(result)
                }
                sp.putString(LATEST_USER_ID_KEY, result.id)
            }
        })
    }

    override fun loggingStatusChanges(): Observable<Boolean> {
        // distinctUntilChanged keeps consecutive logins from emitting true twice in a row to the
        // same subscriber.
        return loggingStatusSource.distinctUntilChanged()
    }

    override fun login(userName: String, password: String): Single<UserProfile> {
        // Only password login stores the typed user name as the latest email, before performLogin
        // runs, so registration and Facebook login leave the stored email unchanged.
        return mUserDao.login(userName, password)
                .map { saveLatestUserEmail(this, userName, it) }
    }

    override fun logout(): Single<Boolean> {
        // The logout side effects are passed to the repository as an Action, so the repository
        // decides when performLogout runs.
        return mUserDao.logout(Action { this.performLogout() })
    }

    /**
     * Callbacks are notified before sync timestamps and history are cleared, and the listener
     * collection is kept for the next login.
     */
    override fun performLogout() {
        for (listener in userInitListeners) {
            listener.userLogout()
        }
        SyncTimeManager.instance.clearAll()
        SyncHistoryPrefs.getInstance().resetAll()
        loggingStatusSource.onNext(false)
        mUserDao.forceLogout()
        mSubscriptionDao.clear()
    }

    override fun register(username: String, password: String): Single<UserProfile> {
        return mUserDao.register(username, password).doOnSuccess { this.performLogin(it) }
    }

    override fun resetPassword(email: String): Single<Boolean> {
        return mUserDao.resetPassword(email)
    }

    override fun sync(forceSync: Boolean): Single<Boolean> {
        // With forceSync false and USER_CONFIG not due, this yields true without any network call.
        // Otherwise it syncs the user, saves the result, then marks the tag updated in
        // onUserSynced.
        return if (forceSync || SyncTag.USER_CONFIG.needSync()) {
            mUserDataManager.syncUser()
                    .flatMap { this.saveUserData(it) }
                    .doOnError(Throwable::printStackTrace)
                    .doOnSuccess { this.onUserSynced(this, it) }
        } else {
            Single.just(true)
        }
    }

    override fun syncBucksMainUrl(): Single<String> {
        // doAfterSuccess hands the URL to the subscriber first and then starts a separately
        // subscribed user update, whose failure is only logged.
        return mCommonDao.bucksUrl.doAfterSuccess { updateBucksRedirectUrl(this, it) }
    }

    override fun syncUserConfigFromService(): Single<CommonConfigJavaDO> {
        return currentUser.flatMap { syncJavaCommonConfig(this, it) }
    }

    override fun updateLocalUser(): Single<UserProfile> {
        // When USER_INFO is due it fetches the full detail. Otherwise it uses the stored user and
        // falls back to the detail fetch if reading it fails, and neither branch updates the tag
        // here.
        return if (SyncTag.USER_INFO.needSync()) {
            mUserDao.userDetail
        } else {
            mUserDao.currentUser.onErrorResumeNext { fallbackToUserDetail(this, it) }
        }
    }

    /**
     * Fire-and-forget: returns at once and runs the config write on the io scheduler.
     */
    override fun updateUserConfigAutoSubmitStatus(state: Int) {
        currentUser
                .flatMap { putAutoSubmitStatus(this, state, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    override fun updateUserInfo(userDO: User): Single<UserProfile> {
        return mUserDao.updateUserInfo(userDO)
    }

    override fun upgradeLocalUser(): Single<UserProfile> {
        // Fetches the full user detail and runs the whole login sequence on it.
        return mUserDao.userDetail.doOnSuccess { this.performLogin(it) }
    }

    override fun verifyEmail(): Single<String> {
        return mUserDao.verifyEmail()
    }

    override val isShouldUpgradeUser: Boolean
        get() = false

    private fun ensureUserInitListeners() {
        // The emptiness check means the three managers are added once, on the first fill.
        if (userInitListeners.isEmpty()) {
            Collections.addAll(userInitListeners, mUserConfigManager, mUserDataManager, mMiningManager)
        }
    }

    /**
     * Order matters: callbacks first, then the id write that postInstallation reads, and the
     * status event only after the installation post and metadata sync have been started.
     */
    private fun performLogin(user: UserProfile) {
        ensureUserInitListeners()

        for (listener in userInitListeners) {
            listener.userInitFinish(user)
        }
        // postInstallation below reads the latest user id back through getLatestUserId, so this
        // write has to come before it.
        sp.putString(LATEST_USER_ID_KEY, user.id)
        // Sets the user id globally for ApiConfig.
        ApiConfig.parseUserId = user.id

        ZendeskHelper.bindUserEmail(user)

        postInstallation()
        syncCommonMetadata()
        loggingStatusSource.onNext(true)

        // Clears the previous user's cached priority so the next userTrackingPriority reads it
        // from the new user.
        trackingPriority = INVALID_PRIORITY
        SessionCookieManager.clearAllCookie()
    }

    /**
     * Zips whichever saves were added and emits true once all of them succeed, while any failing
     * save fails the result. A user with a config adds two saves, one without a config adds one.
     */
    private fun saveUserData(userDO: User?): Single<Boolean> {
        val list = mutableListOf<Single<Boolean>>()
        if (userDO != null) {
            UserProperties.setUserId(userDO.id)
            if (userDO.config != null) {
                list.add(mUserConfigManager.saveConfig(userDO.config).map { true })
            }
            list.add(mUserDao.saveUser(userDO).map { true })
        }
        return Single.zip(list, { true }).doOnError(Throwable::printStackTrace)
    }

    /**
     * The synced flag is not read. Marking USER_CONFIG updated lets the next non-forced sync skip,
     * and the priority reset picks up any value carried by the synced user.
     */
    private fun onUserSynced(manager: UserAccountManager, synced: Boolean) {
        SyncTag.USER_CONFIG.update()
        trackingPriority = INVALID_PRIORITY
        // The subscription sync runs detached and its errors are only logged.
        manager.mSubscriptionDao.syncSubscriptionInfo().subscribe(LogErrorObserver<Any>())
    }

    companion object {

        private const val LATEST_USER_ID_KEY = "SP_KEY_LATEST_USER_ID"
        private const val LATEST_USER_EMAIL_KEY = "SP_KEY_LATEST_USER_EMAIL"
        /**
         * Sentinel meaning no cached priority, so a user whose stored priority is -1 is never
         * served from the cache.
         */
        private const val INVALID_PRIORITY = -1

        private fun updateBucksRedirectUrl(manager: UserAccountManager, url: String) {
            manager.mUserDao.currentUser
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap { applyBucksRedirectUrl(url, manager, it) }
                    .subscribe(LogErrorObserver())
        }

        /**
         * If the stored URL equals the new one, or the user has no userDo, the user is returned
         * unchanged with no write. Otherwise userDo is changed in place and saved through
         * updateUserDO.
         */
        private fun applyBucksRedirectUrl(url: String, manager: UserAccountManager, user: UserProfile): SingleSource<UserProfile> {
            val userDo = user.userDo
            return if (userDo != null && url != userDo.bucksRedirectUrl) {
                userDo.bucksRedirectUrl = url
                manager.mUserDao.updateUserDO(userDo)
            } else {
                Single.just(user)
            }
        }

        /**
         * Caches as a side effect inside map, so the value is only stored when the read succeeds.
         */
        private fun cacheTrackingPriority(manager: UserAccountManager, user: UserProfile): Int {
            val priority = user.userTrackingPriority
            manager.trackingPriority = priority
            return priority
        }

        private fun emitLatestUserEmail(manager: UserAccountManager, emitter: MaybeEmitter<String>) {
            // An empty string is treated as no stored email.
            val email = manager.sp.obtainString(LATEST_USER_EMAIL_KEY, "")
            if (email.isNotEmpty()) {
                emitter.onSuccess(email)
            } else {
                emitter.onComplete()
            }
        }

        private fun loadCommonConfig(manager: UserAccountManager, user: UserProfile): SingleSource<CommonConfigJavaDO> {
            return manager.mCommonDao.getCommonConfigFromSP(user.id)
        }

        /**
         * Writes the auto-submit state into the config stored under this user's id.
         */
        private fun putAutoSubmitStatus(manager: UserAccountManager, state: Int, user: UserProfile): SingleSource<CommonConfigJavaDO> {
            return manager.mCommonDao.putCommonConfigAutoSubmitStatusFromSP(user.id, state)
        }

        /**
         * The error itself is ignored, so any failure reading the stored user leads to a detail
         * fetch.
         */
        private fun fallbackToUserDetail(manager: UserAccountManager, error: Throwable): SingleSource<UserProfile> {
            return manager.mUserDao.userDetail
        }

        /**
         * The email is stored before performLogin, so login listeners already see it.
         */
        private fun saveLatestUserEmail(manager: UserAccountManager, userName: String, user: UserProfile): UserProfile {
            manager.sp.putString(LATEST_USER_EMAIL_KEY, userName)
            manager.performLogin(user)
            return user
        }

        private fun syncJavaCommonConfig(manager: UserAccountManager, user: UserProfile): SingleSource<CommonConfigJavaDO> {
            return manager.mCommonDao.syncCommonConfigOfJava(user.id)
        }
    }

    /**
     * The country code is passed to the metadata sync, which runs on io with errors only logged.
     */
    private fun syncCommonMetadata() {
        mCommonDao.syncCommonMetadata(AppConfig2.getCountryCode())
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    /**
     * latestUserId reads the id performLogin has just written, so the installation record carries
     * the new user.
     */
    private fun postInstallation() {
        mCommonDao.postInstallation(InstallationManager.create(latestUserId).installationDO)
    }
}
