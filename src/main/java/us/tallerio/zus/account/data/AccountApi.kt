/*
 * Groups the account-related HTTP calls in one object. Each method chains RequestFactory's
 * builder: it picks the verb, sets the URL, adds query parameters or a body, and then decodes the
 * response with call into the requested type, returned as a Single. Most paths are full URLs, but
 * login, register and verifyEmail use relative paths. shippingAddress is the only call that
 * changes the decoded result, and logout is the only one with a side effect before the request is
 * built.
 */
package us.tallerio.zus.account.data

import app.account.User
import app.model.UserProfile as ShippingAddress
import io.reactivex.Single
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.entity.user.UpgradationResult
import us.tallerio.zus.api.common.RequestFactory

object AccountApi {

    /**
     * A decoded address whose id is null or empty becomes a new default ShippingAddress, so
     * callers never get a partly filled one; an address with id "a1" is returned unchanged.
     */
    private fun defaultIfNoId(address: ShippingAddress): ShippingAddress = when {
        address.id.isNullOrEmpty() -> {
            ShippingAddress()
        }

        else -> {
            address
        }
    }

    fun deleteUser(): Single<Boolean> = RequestFactory
            .delete()
            .url("https://api.backend.example/api/v1/zus/user/delete")
            .call(Boolean::class.java)

    /**
     * Sends a fixed body map and takes no caller input.
     */
    fun deviceReport(): Single<Boolean> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v1/zus/user/device/report")
            .addBodyParam(mapOf("registerDeviceStatus" to -1))
            .call(Boolean::class.java)

    /**
     * Both values are nullable and are passed to addParams as they are.
     */
    fun facebookLogin(facebookToken: String?, email: String?): Single<User> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v2/user/facebook/login")
            .addParams("facebookToken", facebookToken)
            .addParams("email", email)
            .call(User::class.java)

    fun getUserDetail(): Single<User> = RequestFactory
            .get()
            .url("https://api.backend.example/api/v2/user")
            .call(User::class.java)

    /**
     * Username and password go as parameters, not in a body.
     */
    fun login(userName: String?, password: String?): Single<User> = RequestFactory
            .post()
            .url("/auth/user/login")
            .addParams("username", userName)
            .addParams("password", password)
            .call(User::class.java)

    fun loginAndRegister(userName: String?, password: String?): Single<User> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v2/user/loginAndRegister")
            .addParams("username", userName)
            .addParams("password", password)
            .call(User::class.java)

    fun logout(): Single<Boolean> {
        // The log line is written when logout() is called, even if the returned Single is never
        // subscribed.
        ZusLogger.zus("Logout：logout() /auth/user/logout")

        return RequestFactory
                .post()
                .url("https://api.backend.example/api/v2/user/logout")
                .call(Boolean::class.java)
    }

    fun register(username: String?, password: String?): Single<User> = RequestFactory
            .post()
            .url("/auth/user/register")
            .addParams("username", username)
            .addParams("password", password)
            .call(User::class.java)

    fun resetPassword(email: String?): Single<Boolean> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v2/user/reset/password")
            .addParams("email", email)
            .call(Boolean::class.java)

    /**
     * The whole address object is sent as the request body.
     */
    fun saveShippingAddress(address: ShippingAddress): Single<Boolean> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v1/zus/user/address")
            .addBodyParam(address)
            .call(Boolean::class.java)

    fun shippingAddress(): Single<ShippingAddress> = RequestFactory
            .get()
            .url("https://api.backend.example/api/v1/zus/user/address")
            .call(ShippingAddress::class.java)
            .map { defaultIfNoId(it) }

    /**
     * The nullable user object is sent as the body, and the server's updated User is decoded.
     */
    fun updateUserInfo(userDO: User?): Single<User> = RequestFactory
            .put()
            .url("https://api.backend.example/api/v2/user")
            .addBodyParam(userDO)
            .call(User::class.java)

    fun verifyEmail(): Single<Boolean> = RequestFactory
            .post()
            .url("/auth/user/request_verify")
            .call(Boolean::class.java)

    /**
     * Unlike verifyEmail, this hits another path and keeps the raw response as a String.
     */
    fun verifyEmailJava(): Single<String> = RequestFactory
            .post()
            .url("https://api.backend.example/api/v1/zus/user/email/verify")
            .call(String::class.java)

    /**
     * Decodes the server's reply into UpgradationResult.
     */
    fun versionUpgradation(): Single<UpgradationResult> = RequestFactory
            .get()
            .url("https://api.backend.example/api/v1/version/upgradation")
            .call(UpgradationResult::class.java)
}
