/*
 * Container fragment whose toolbar shows the current vehicle's avatar and name, plus a premium
 * view driven by mileage subscription state. Vehicle changes arrive through a lifecycle-bound
 * subscription started in onStart. Subscription state arrives through a subscription set up in
 * onViewCreated and bound to destroy. Name and avatar edits arrive as EventBus events handled on
 * the main thread. The settings icon opens vehicle management for the current vehicle.
 */
package us.tallerio.zus.timeline.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_timeline_container.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.event.UpdateVehicleAvatarEvent
import us.tallerio.zus.app.ui.event.UpdateVehicleNameEvent
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.widgets.ToolbarLayout

class TimelineContainerFragment : ZusFragment(R.layout.fragment_timeline_container) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    @Inject
    lateinit var userManager: AccountService

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun isToolbarEnabled() = true

    override fun onStart() {
        super.onStart()
        // Started again on every onStart, and bindToLifecycle ends it with the lifecycle, so
        // repeated starts don't stack observers. Each emission updates both the avatar and the
        // name from the new vehicle.
        mVehicleManager.currentVehicleChanges()
                .compose(RxFactory.async())
                .compose(bindToLifecycle<VehicleManager.VehicleChange>())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(result: VehicleManager.VehicleChange) {
                        updateToolbarVehicle(result.newVehicle)
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.tool_bar_layout.addSettingView(R.drawable.icon_setting_timeline) { openVehicleManagement(it) }

        // Only the mileage flag is taken from each state. distinctUntilChanged skips states with
        // the same flag, so the premium view refreshes only when the flag flips, on the main
        // thread.
        mSubscriptionDao.getSubscribeChangeObservable()
                .compose(bindToDestroy<SubscriptionState>())
                .map { toMileageSubscribed(it) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isMileageSubscribed: Boolean) {
                        // tool_bar_layout may already be gone when this fires, hence the safe call.
                        tool_bar_layout?.refreshPremiumStatusView(isMileageSubscribed)
                    }
                })

    }

    private fun toMileageSubscribed(it: SubscriptionState) = it.isMileageSubscribed


    private fun openVehicleManagement(view: View) {
        // Passes a null id when there is no current vehicle.
        AppNavigator(activity).openVehicleManagementActivityForEdit(mVehicleManager.currentVehicle()?.id)
    }

    private fun updateToolbarVehicle(vehicle: Vehicle) {
        tool_bar_layout?.refreshAvatar(vehicle.avatar)
        tv_name.text = vehicle.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateVehicleNameEvent?) {
        // Ignores null events and renames of vehicles other than the current one.
        if (event != null && event.isCurrentVehicle) {
            tv_name.text = event.vehicleName
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateVehicleAvatarEvent?) {
        // Refreshes the avatar from the selected file path only when the event concerns the
        // current vehicle; the safe call skips this when the toolbar is gone.
        if (event != null && event.isCurrentVehicle) {
            tool_bar_layout?.refreshAvatar(event.selectedFilepath)
        }
    }
}
