/*
 * Stores user config for each userId. UserConfig and LocalUserConfig rows are read, written and
 * deleted through RealmFacade queries on userId. Live local preferences come from a
 * PreferenceProxy accessor keyed by "LocalUserConfigDO" and the userId.
 */
package us.tallerio.zus.config.user.data

import app.account.LocalUserConfig
import app.account.UserConfig
import app.account.UserConfigAccessor
import io.reactivex.Maybe
import io.reactivex.Single
import us.tallerio.base.proxy.PreferenceProxy
import us.tallerio.db.RealmFacade
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class UserConfigStore {

    /**
     * Runs without waiting: the delete is subscribed here and errors go to LogErrorObserver. Only
     * UserConfig rows are removed, not local preferences.
     */
    fun clear(userId: String) {
        RealmFacade.query(UserConfig::class.java)
                .e("userId", userId)
                .deleteAll()
                .subscribe(LogErrorObserver<Any>())
    }

    /**
     * Completes empty when no row matches the userId.
     */
    fun getConfig(userId: String?): Maybe<UserConfig> {
        return RealmFacade.query(UserConfig::class.java)
                .e("userId", userId)
                .findFirst()
    }

    fun getLocalConfig(userId: String): UserConfigAccessor {
        return PreferenceProxy.getInstance(
                UserConfigAccessor::class.java,
                LocalUserConfig::class.java,
                "LocalUserConfigDO",
                userId
        )
    }

    fun getRealmConfig(userId: String): Maybe<LocalUserConfig> {
        return RealmFacade.query(LocalUserConfig::class.java)
                .e("userId", userId)
                .findFirst()
    }

    fun localConfigIsEmpty(userId: String): Boolean {
        return PreferenceProxy.isEmpty("LocalUserConfigDO", userId)
    }

    fun saveConfig(configDO: UserConfig): Single<UserConfig> {
        return RealmFacade.insertOrUpdate(configDO)
    }
}
