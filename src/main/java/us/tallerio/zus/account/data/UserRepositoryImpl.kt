/*
 * Account repository that joins remote AccountApi calls with local UserStore persistence and
 * returns the results as RxJava Singles. Each server call that returns a user goes through
 * saveUser, which stores it, turns it into a UserProfile, caches it in cachedUser and pushes
 * email, id and register date to UserProperties. currentUser reads that cache first and loads from
 * the store only on a miss. Per-user settings are key-value pairs tied to the current user's id.
 * Setters write in the background without returning anything, and some getters fall back to shared
 * preferences when no per-user value exists yet.
 */
package us.tallerio.zus.account.data

import app.account.User
import base.BaseRepository
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.tracker.UserProperties
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mileage.ui.MileageSettingActivity
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class UserRepositoryImpl @Inject constructor() : BaseRepository(), AccountRepository {

    /**
     * Read only as a fallback by displayUnclassified and tripLoggedNotification; lazy, so it is
     * created on first read.
     */
    private val userPrefs: PreferenceHelper by lazy { PreferenceHelper() }
    /**
     * Read only as a fallback by getStartupValue.
     */
    private val startUpPrefs: PreferenceHelper by lazy { PreferenceHelper("StartUpScreenUtil") }

    @Inject
    lateinit var userStore: UserStore

    /**
     * Filled by UserMapper and by currentUser on a store load, and cleared only by forceLogout.
     */
    private var cachedUser: UserProfile? = null

    override fun login(userName: String, password: String): Single<UserProfile> {
        return AccountApi.loginAndRegister(userName, password)
                .flatMap {
                    // Recorded before saving, so isNewUser reflects this login even if the local
                    // save later fails.
                    userStore.newUserStatus = it.newUserStatus
                    return@flatMap saveUser(it)
                }
    }

    /**
     * Purely local: the server is not called. Clearing cachedUser matters, because otherwise
     * currentUser would keep returning the removed user from memory.
     */
    override fun forceLogout() {
        userStore.removeUser()
        cachedUser = null
        UserProperties.instance.setUserId(null)
    }

    override fun facebookLogin(facebookToken: String, email: String?): Single<UserProfile> {
        return AccountApi.facebookLogin(facebookToken, email)
                .flatMap {
                    userStore.newUserStatus = it.newUserStatus
                    return@flatMap saveUser(it)
                }
    }

    /**
     * The User that is saved is the one the server returns, not the userDO argument.
     */
    override fun updateUserInfo(userDO: User): Single<UserProfile> {
        return AccountApi.updateUserInfo(userDO)
                .flatMap {
                    return@flatMap saveUser(it)
                }
    }

    override fun deleteUser(): Single<Boolean> {
        return AccountApi.deleteUser()
    }

    override fun deviceReport(): Single<Boolean> {
        return AccountApi.deviceReport()
    }

    override fun verifyEmail(): Single<String> {
        // doOnError does not swallow the error, so the caller still gets the ApiException. The
        // save below is a separate subscription started only for the already-confirmed code.
        return AccountApi.verifyEmailJava().doOnError {
            if (it is ApiException && it.errorCode == ErrorCode.EMAIL_ALREADY_CONFIRMED.code) {
                currentUser.observeOn(Schedulers.io())
                        .flatMap {
                            val user = it.userDo
                            return@flatMap if (user != null) {
                                user.emailVerified = true
                                saveUser(user)
                            } else {
                                // With no userDo on the profile, nothing is saved and this side
                                // chain emits nothing.
                                Single.never()
                            }
                        }
                        .subscribe(LogErrorObserver())
            }
        }
    }

    override fun register(username: String, password: String): Single<UserProfile> {
        return AccountApi.register(username, password)
                .flatMap { saveUser(it) }
    }

    override fun resetPassword(email: String): Single<Boolean> {
        return AccountApi.resetPassword(email)
    }

    override val userDetail: Single<UserProfile> get() {
        return AccountApi.getUserDetail()
                .flatMap { saveUser(it) }
    }

    override fun setProgramShareText(value: String) {
        // The call returns at once, and the write runs only after currentUser emits. A null user
        // id is stored under the empty-string owner.
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id
                                ?: "", KEY_PROGRAM_SHARE_TEXT, value)
                    }
                })
    }

    override fun saveUser(userDO: User): Single<UserProfile> {
        // Order of steps: the store persists the user, then UserMapper refreshes cachedUser, then
        // the tracker gets the user's email, id and createdAt.toString().
        return userStore.saveUser(userDO)
                .map(UserMapper())
                .doOnSuccess { UserProperties.instance.setEmail(it.email);UserProperties.instance.setUserId(it.id);UserProperties.instance.setRegisterDate(it.createdAt.toString()) }
    }

    /**
     * Caching is a side effect of mapping, so both saveUser and updateUserDO refresh cachedUser.
     */
    private inner class UserMapper : Function<User, UserProfile> {

        @Throws(Exception::class)
        override fun apply(userDO: User): UserProfile {
            return UserProfile(userDO).let {
                cachedUser = it
                return@let it
            }
        }
    }

    override fun alreadyLoggedIn(): Single<Boolean> {
        // Any error from currentUser, such as the store failing to load a user, becomes false
        // instead of an error.
        return currentUser.map { true }
                .onErrorReturnItem(false)
    }

    override fun setValueTireTimeType(value: String, append: String) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id
                                ?: "", "${KEY_TIRE}_$append", value)
                    }
                })
    }

    override fun getValueTireTimeType(defValue: String, append: String): Single<Any?> {
        return currentUser.flatMap { userStore.getKVBindUser(it.id ?: "", "${KEY_TIRE}_$append", defValue) }
    }

    override fun getProgramShareText(defValue: String): Single<String> {
        // A stored value that is not a String gives "", not defValue; defValue applies only when
        // the store itself returns it.
        return currentUser.flatMap { userStore.getKVBindUser(it.id ?: "", KEY_PROGRAM_SHARE_TEXT, defValue).map { if (it is String) it else "" } }
    }

    /**
     * Local-only update: no API call, and unlike saveUser it does not update UserProperties.
     */
    override fun updateUserDO(userDO: User): Single<UserProfile> {
        return userStore.updateUser(userDO)
                .map(UserMapper())
    }

    /**
     * Evaluated on every access. A cache hit returns the same instance with no I/O, and a miss
     * builds a new UserProfile from the store and caches it.
     */
    override val currentUser: Single<UserProfile> get() {
        return cachedUser?.let { Single.just(it) }
                ?: userStore.getLocalUser().map { UserProfile(it) }
                        .doOnSuccess {
                            cachedUser = it
                        }
    }

    override fun isNewUser(): Boolean {
        return userStore.newUserStatus
    }

    override fun logout(notifyAction: Action): Single<Boolean> {
        // Only the server call happens here, and local user data and cachedUser stay as they are.
        // doFinally runs notifyAction after success, error or disposal.
        return AccountApi.logout()
                .doFinally { notifyAction.run() }
    }

    override val displayUnclassified: Single<Boolean> get() {
        // Falls back to the shared preference when no per-user value is stored yet
        return currentUser.flatMap {
            // checkKVBindUser separates "never stored" from a stored false. Once
            // setDisplayUnclassified has written a value, the shared preference is no longer read
            // for this user.
            userStore.checkKVBindUser(it.id ?: "", KEY_DISPLAY_UNCLASSIFIED_ONLY)
                    .flatMap { isHave ->
                        if (isHave)
                            userStore.getKVBindUser(it.id
                                    ?: "", KEY_DISPLAY_UNCLASSIFIED_ONLY, false).map { if (it is Boolean) it else false }
                        else
                            Single.just(userPrefs.getBoolean(MileageSettingActivity.KEY_IS_DISPLAY_UNCLASSIFIED_ONLY, false))
                    }
        }
    }

    override fun setDisplayUnclassified(value: Boolean) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id
                                ?: "", KEY_DISPLAY_UNCLASSIFIED_ONLY, value)
                    }
                })
    }

    override val rsaClickState: Single<Long>
        get() = currentUser.flatMap {
            // The type check is exact: a stored Int such as 5 is not a Long, so it reads as 0L.
            userStore.getKVBindUser(it.id ?: "", KEY_RSA_CLICK_STATE, 0L).map { if (it is Long) it else 0L }
        }

    override fun setRsaClickState(value: Long) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id ?: "", KEY_RSA_CLICK_STATE, value)
                    }
                })
    }

    override fun getWriteViewState(): Single<Boolean> {
        // Missing or non-Boolean values read as true.
        return currentUser.flatMap { userStore.getKVBindUser(it.id ?: "", KEY_WRITE_REVIEW, true).map { if (it is Boolean) it else true } }
    }

    override fun setWriteViewState(value: Boolean) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id ?: "", KEY_WRITE_REVIEW, value)
                    }
                })
    }

    override fun setTripLoggedNotification(value: Boolean) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id ?: "", KEY_TRIP_LOGGED_NOTIFICATION, value)
                    }
                })
    }

    override val tripLoggedNotification: Single<Boolean> get() {
        // Falls back to the shared preference when no per-user value is stored yet
        return currentUser.flatMap {
            // The per-user default and the preference default are both true, so an unset value
            // reads as true by either path.
            userStore.checkKVBindUser(it.id ?: "", KEY_TRIP_LOGGED_NOTIFICATION)
                    .flatMap { isHave ->
                        if (isHave)
                            userStore.getKVBindUser(it.id
                                    ?: "", KEY_TRIP_LOGGED_NOTIFICATION, true).map { if (it is Boolean) it else true }
                        else
                            Single.just(userPrefs.getBoolean(MileageSettingActivity.KEY_TRIP_LOGGED_NOTIFICATION, true))
                    }
        }
    }

    override fun getStartupValue(): Single<String> {
        // Falls back to the startup screen preference when no per-user value is stored yet
        return currentUser.flatMap {
            // The same KEY_CUSTOM_STARTUP name is used both as the per-user key and as the key in
            // the startup preferences.
            userStore.checkKVBindUser(it.id ?: "", KEY_CUSTOM_STARTUP)
                    .flatMap { isHave ->
                        if (isHave)
                            userStore.getKVBindUser(it.id
                                    ?: "", KEY_CUSTOM_STARTUP, "").map { if (it is String) it else "" }
                        else
                            Single.just(startUpPrefs.obtainString(KEY_CUSTOM_STARTUP))
                    }
        }
    }

    override fun setStartupValue(value: String) {
        currentUser.subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(it: UserProfile) {
                        userStore.updateKVBindUser(it.id ?: "", KEY_CUSTOM_STARTUP, value)
                    }
                })
    }

    /**
     * Key names passed to UserStore's per-user key-value methods, always together with the current
     * user's id.
     */
    companion object {
        private val KEY_AGREEMENT = "USER_SP_AGREEMENT"
        private val KEY_TIRE = "USER_SP_TIRE_TYPE_PRESSURE"
        private val KEY_PROGRAM_SHARE_TEXT = "USER_SP_PROGRAM_SHARE_TEXT"
        private val KEY_DISPLAY_UNCLASSIFIED_ONLY = "USER_SP_DISPLAY_UNCLASSIFIED_ONLY"
        private val KEY_TRIP_LOGGED_NOTIFICATION = "USER_SP_TRIP_LOGGED_NOTIFICATION"
        private val KEY_RSA_CLICK_STATE = "rsa_click_state"
        private val KEY_WRITE_REVIEW = "USER_SP_WRITE_REVIEW"
        private val KEY_CUSTOM_STARTUP = "KEY_CUSTOM_STARTUP"
    }
}
