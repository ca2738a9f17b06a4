/*
 * Declares the account operations the rest of the app relies on: sign-in, registration, logout,
 * profile updates and a set of per-account settings. Reads and network-backed actions return
 * Singles, and most results come out as UserProfile even where the input is a User. The paired
 * settings (share text, write view state, tire time type, RSA click time, startup value,
 * unclassified display, trip notification) are read asynchronously but written by plain
 * synchronous setters.
 */
package us.tallerio.zus.account.data

import app.account.User
import io.reactivex.Single
import io.reactivex.functions.Action
import model.user.UserProfile

interface AccountRepository {
    val currentUser: Single<UserProfile>

    val userDetail: Single<UserProfile>

    fun getProgramShareText(defValue: String): Single<String>

    fun setProgramShareText(value: String)

    fun login(userName: String, password: String): Single<UserProfile>

    fun register(username: String, password: String): Single<UserProfile>

    fun facebookLogin(facebookToken: String, email: String?): Single<UserProfile>

    fun resetPassword(email: String): Single<Boolean>

    fun alreadyLoggedIn(): Single<Boolean>

    fun isNewUser(): Boolean

    fun forceLogout()

    /**
     * The caller supplies an Action along with the logout request.
     */
    fun logout(notifyAction: Action): Single<Boolean>

    fun updateUserDO(userDO: User): Single<UserProfile>

    fun saveUser(userDO: User): Single<UserProfile>

    fun verifyEmail(): Single<String>

    fun deleteUser(): Single<Boolean>

    fun deviceReport(): Single<Boolean>

    fun updateUserInfo(userDO: User): Single<UserProfile>

    fun getWriteViewState(): Single<Boolean>

    fun setWriteViewState(value: Boolean)

    // about tire
    fun getValueTireTimeType(defValue: String, append: String): Single<Any?>

    fun setValueTireTimeType(value: String, append: String)

    // about rsa
    val rsaClickState: Single<Long>

    fun setRsaClickState(time: Long)

    fun getStartupValue(): Single<String>

    fun setStartupValue(value: String)

    val displayUnclassified: Single<Boolean>

    fun setDisplayUnclassified(value: Boolean)

    val tripLoggedNotification: Single<Boolean>

    fun setTripLoggedNotification(value: Boolean)
}
