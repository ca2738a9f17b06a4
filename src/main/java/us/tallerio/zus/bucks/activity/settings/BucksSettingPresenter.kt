/*
 * Backs the settings screen's notification switch with the user config repository. Reads come
 * straight from the current userConfig object. Writes go through the repository's observable. Only
 * a failure is reported back to the view, because the switch already shows the value that was
 * requested.
 */
package us.tallerio.zus.bucks.activity.settings

import app.userconfig.UserConfigRepository
import config3.VehicleConfigImpl
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import javax.inject.Inject

class BucksSettingPresenter @Inject constructor(view: BucksSettingContract.View) : BasePresenter<BucksSettingContract.View>(view), BucksSettingContract.Presenter {
    @Inject lateinit var iUserConfigManager: UserConfigRepository

    override fun isNotificationOpen(): Boolean {
        return iUserConfigManager.userConfig.userConfigDO.drivingRewardsNotificationEnabled
    }

    override fun setNotificationOpen(open: Boolean) {
        // The chain composes the async and waiting transformers, then bindToDestroy, before
        // subscribing.
        iUserConfigManager.setDrivingRewardsNotificationEnabled(open)
                .compose(RxFactory.async<VehicleConfigImpl>())
                .compose(RxFactory.waiting<VehicleConfigImpl>())
                .compose(bindToDestroy<VehicleConfigImpl>())
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    // Only errors are handled here. super.onError runs first, then the view
                    // reverts its switch, which mView?. skips if the view is gone, and then a
                    // failure toast is shown.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onSetNotificationOpenFailed()
                        ToastUtils.show(R.string.failed)
                    }
                })
    }
}
