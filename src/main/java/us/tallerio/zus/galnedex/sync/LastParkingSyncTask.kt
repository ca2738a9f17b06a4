package us.tallerio.zus.galnedex.sync

import javax.inject.Inject
import us.tallerio.base.data.sync.SyncTask
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Uploads each vehicle's last parking that is stored but not yet synced, when a user is logged in.
 */
class LastParkingSyncTask : SyncTask {
    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserManager: AccountService

    init {
        // Fields are injected here, so they are ready before sync() runs.
        ComponentProxy.getInstance().inject(this)
    }

    override fun tag(): String = "last_parking"

    override fun sync() {
        mUserManager.alreadyLoggedIn()
                .filter { alreadyLoggedIn -> alreadyLoggedIn }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        mVehicleManager.listVehicle()
                                .forEach { it.galneDexManager.galneDexDo.executeSyncTask() }
                    }
                })
    }
}
