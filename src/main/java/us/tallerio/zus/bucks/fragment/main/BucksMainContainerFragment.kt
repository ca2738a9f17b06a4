/*
 * Container fragment whose toolbar follows two streams. onViewCreated adds a settings button that
 * opens BucksSettingActivity, refreshes the avatar on each current-vehicle change, and updates the
 * premium indicator from subscription changes. The vehicle stream goes through RxFactory.async and
 * bindToLifecycle. The subscription stream is bound to destroy, reduced to the mileage flag,
 * deduplicated and delivered on the main thread. Every toolbar call uses a null check, so it does
 * nothing when the view is gone.
 */
package us.tallerio.zus.bucks.fragment.main

import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bucks_main_container.*
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository

class BucksMainContainerFragment : ZusFragment(R.layout.fragment_bucks_main_container) {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository
    @Inject
    lateinit var mUserManager: AccountService

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSettingsButton()

        mVehicleManager.currentVehicleChanges()
            .compose(RxFactory.async())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                override fun onNext(result: VehicleManager.VehicleChange) {
                    refreshVehicleAvatar(result.newVehicle)
                }
            })

        observeSubscriptionChanges()
    }

    private fun observeSubscriptionChanges() {
        mSubscriptionDao.getSubscribeChangeObservable()
            .compose(bindToDestroy())
            .map { it.isMileageSubscribed }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    toolbar?.refreshPremiumStatusView(result)
                }
            })
    }

    private fun setupSettingsButton() {
        // The click passes the clicked view along so openSettings can take its context to start
        // the activity.
        toolbar?.addSettingView(R.drawable.icon_bucks_settings) { openSettings(it) }
    }

    private fun openSettings(view: View) {
        BucksSettingActivity.start(view.context)
    }

    private fun refreshVehicleAvatar(vehicle: Vehicle) {
        toolbar?.refreshAvatar(vehicle.avatar)
    }
}
