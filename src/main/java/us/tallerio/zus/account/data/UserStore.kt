/*
 * Keeps the signed-in user in two places: a Realm table and a JSON copy in its own preference
 * file, which also holds free-form per-user key/value settings. getLocalUser reads the database
 * first. If that yields no user, it falls back to the preference copy and writes it back through
 * saveUser so both stores agree again. saveUser goes through updateUser, which replaces every
 * stored User row with the given one, then refreshes the JSON copy, marks user info for sync and
 * pushes the distance unit into MileageHelper. removeUser clears both stores.
 */
package us.tallerio.zus.account.data

import app.account.User
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import javax.inject.Singleton
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.db.RealmFacade
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.GsonHolder

@Singleton
class UserStore @Inject constructor() : DbKeyHelper() {

    private val preferences = PreferenceHelper(USER_PREFS_NAME)
    var newUserStatus = false

    /**
     * Emits the user parsed from the stored JSON, or completes empty when the entry is blank or
     * parses to null; getLocalUser is its only caller here.
     */
    private fun loadUserFromPrefs(): Maybe<User> = Maybe.create { e ->
        val json = preferences.obtainString(USER_KEY)
        val user = if (json.isNotBlank()) GsonHolder.gson.fromJson(json, User::class.java) else null
        if (user != null) {
            e.onSuccess(user)
        } else {
            e.onComplete()
        }
    }


    /**
     * Per-user keys are built as key, underscore, id, so key "unit" with id "42" gives "unit_42";
     * getKVBindUser and updateKVBindUser use the same scheme.
     */
    fun checkKVBindUser(id: String, key: String): Single<Boolean> {
        return Single.just("${key}_$id").map {
            preferences.containsKey(it)
        }
    }

    /**
     * The runtime type of defValue picks the typed getter, so the default must have the type that
     * was stored; any other type returns defValue without reading the key.
     */
    fun getKVBindUser(id: String, key: String, defValue: Any): Single<Any> {
        return Single.just("${key}_$id").map {
            when (defValue) {
                is String -> preferences.obtainString(it, defValue)
                is Boolean -> preferences.getBoolean(it, defValue)
                is Int -> preferences.obtainInt(it, defValue)
                is Float -> preferences.obtainFloat(it, defValue)
                is Long -> preferences.obtainLong(it, defValue)
                else -> defValue
            }
        }
    }

    /**
     * A value of any type other than String, Boolean, Int, Float or Long is silently not stored.
     */
    fun updateKVBindUser(id: String, key: String, value: Any) {
        when (value) {
            is String -> preferences.putString("${key}_$id", value)
            is Boolean -> preferences.putBoolean("${key}_$id", value)
            is Int -> preferences.putInt("${key}_$id", value)
            is Float -> preferences.putFloat("${key}_$id", value)
            is Long -> preferences.putLong("${key}_$id", value)
        }
    }

    // 从sharedPreference或数据库获取用户信息
    fun getLocalUser(): Single<User> {
        // Any error from the database lookup is replaced by the preference fallback, which is
        // saved back into the database; if the preferences hold no user either, the empty Maybe
        // makes flatMapSingle signal NoSuchElementException.
        return RealmFacade.query(User::class.java)
            .findFirst()
            .toSingle()
            .onErrorResumeNext(Function { _: Throwable ->
                loadUserFromPrefs().flatMapSingle { saveUser(it) }
            })

    }

    // 移除本地存储的用户信息
    fun removeUser() {
        // The preference entry goes at once, while the database delete runs asynchronously and
        // only logs its errors.
        preferences.removeKey(USER_KEY)
        RealmFacade.completable { realm ->
            realm.where(User::class.java).findAll().deleteAllFromRealm()
        }.subscribe(LogErrorObserver<Any>())
    }

    fun saveUser(userDo: User): Single<User> {
        // The JSON copy and side effects run only after the database write succeeds, so a failed
        // write leaves the old preference copy untouched.
        return updateUser(userDo).doOnSuccess {
            // 同时将数据存一份到sharedPreference中
            preferences.putString(USER_KEY, GsonHolder.gson.toJson(userDo))
            SyncTag.USER_INFO.update()

            // 更新单位设置到 MileageHelper
            userDo.config?.mileageCustomDistanceUnit?.let { distanceUnit ->
                MileageHelper.instance.distanceUnit = distanceUnit
            }
        }
    }

    // 更新本地数据库中的user信息
    fun updateUser(userDo: User): Single<User> {
        return RealmFacade.single { realm ->
            realm.where(User::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(userDo)
            userDo
        }
    }

    companion object {
        private const val USER_PREFS_NAME = "user_share_preferences"
        private const val USER_KEY = "user"
    }
}
