/*
 * Syncs common metadata for the device's country code when a sync is due or the build is
 * debuggable, but only for a logged-in user, and hands any error to a logging observer.
 */
package app.sync

import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.base.data.sync.SyncTask
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.SyncTag
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class AppConfigSync : SyncTask {

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mCommonDao: CommonDataSource

    override fun tag() = "appConfig"

    init {
        // Injection runs at construction, so both lateinit fields are set before sync() reads
        // them.
        ComponentProxy.getInstance().inject(this)
    }

    override fun sync() {
        if (!ZusApplication.isDebuggable() && !SyncTag.COMMON_METADATA.needSync()) return

        val country = AppConfig2.getCountryCode()
        mUserManager.alreadyLoggedIn()
                .flatMap { loggedIn ->
                    when (loggedIn) {
                        // Common metadata is synced only when a user is logged in.
                        true -> mCommonDao.syncCommonMetadata(country)
                        // A Single that never emits leaves the chain idle, so no metadata is
                        // synced and no error is logged.
                        false -> Single.never<Any>()
                    }
                }
                .subscribe(LogErrorObserver())
    }
}
