/*
 * Declares the account operations: login, registration, logout, profile and config sync, plus the
 * repositories and managers they expose. Most operations return RxJava Single, which delivers one
 * value or an error. Login-state changes come as an Observable, the latest email as a Maybe, and a
 * few values are read synchronously.
 */
package us.tallerio.zus.account

import app.account.User
import app.galnedex.GalneDexRepository
import app.userconfig.UserConfigRepository
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import model.user.UserProfile
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.zus.account.data.AccountRepository
import us.tallerio.zus.mine.domain.MiningManager

interface AccountService {
    fun initBindUser()

    /**
     * Observable, unlike the Single members, so it can emit more than one login-state value over
     * time.
     */
    fun loggingStatusChanges(): Observable<Boolean>

    val currentUser: Single<UserProfile>

    fun alreadyLoggedIn(): Single<Boolean>

    fun login(userName: String, password: String): Single<UserProfile>

    fun logout(): Single<Boolean>

    fun performLogout()

    fun updateUserInfo(userDO: User): Single<UserProfile>

    fun register(username: String, password: String): Single<UserProfile>

    fun verifyEmail(): Single<String>

    fun updateLocalUser(): Single<UserProfile>

    fun upgradeLocalUser(): Single<UserProfile>


    fun syncBucksMainUrl(): Single<String>

    fun resetPassword(email: String): Single<Boolean>

    fun syncUserConfigFromService(): Single<CommonConfigJavaDO>

    val userTrackingPriority: Single<Int>

    /**
     * Declared var, so implementations must let callers replace the repository.
     */
    var mUserDao: AccountRepository

    fun sync(forceSync: Boolean): Single<Boolean>

    /**
     * Read synchronously as a plain String, not wrapped in a Single.
     */
    val latestUserId: String

    /**
     * Maybe allows completing with no email rather than signalling an error.
     */
    fun getLatestUserEmail(): Maybe<String>

    fun deleteUser(): Single<Boolean>

    val miningManager: MiningManager

    val userConfigManager: UserConfigRepository

    val commonConfigJava: Single<CommonConfigJavaDO>

    val userDataManager: GalneDexRepository

    fun updateUserConfigAutoSubmitStatus(state: Int)

    /**
     * The email may be null; the token is required.
     */
    fun facebookLogin(facebookToken: String, email: String?): Single<UserProfile>

    val isShouldUpgradeUser: Boolean
}
