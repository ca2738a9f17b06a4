/*
 * Hosts MileageMainFragment in a single container and rebuilds it when the selected vehicle
 * changes or its device count changes. Vehicle changes are observed on the main thread until the
 * view is destroyed, and for each new vehicle the device-count subscription is replaced with one
 * for that vehicle. DeviceCountObserver records its Disposable in deviceSubscription so it can be
 * disposed on the next vehicle switch or in onDestroy. Any device-count emission rebuilds the
 * child fragment at once and sets needsReload, which forces a rebuild on the next vehicle emission
 * even if the id is unchanged.
 */
package us.tallerio.zus.mileage.ui

import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MileageContainerFragment : ZusFragment(R.layout.activity_only_frag_container) {

    /**
     * Set by DeviceCountObserver and cleared after a rebuild triggered by a vehicle emission.
     */
    private var needsReload = false

    private var deviceSubscription: Disposable? = null

    private var currentVehicleId: String? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVehicleChanges()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxLocator.dispose(deviceSubscription)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    private fun observeVehicleChanges() {
        mVehicleManager.currentVehicleChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                override fun onNext(change: VehicleManager.VehicleChange) {
                    val id = change.newVehicle.id
                    // Example: if the same vehicle id is emitted again and no device change has
                    // occurred, nothing happens; after a device-count emission, the same id
                    // triggers a full rebuild.
                    val finalShouldReload = currentVehicleId != id || needsReload
                    if (finalShouldReload) {
                        currentVehicleId = id
                        resubscribeDeviceChanges(change.newVehicle)
                        showMainFragment()
                        needsReload = false
                    }
                }

                private fun resubscribeDeviceChanges(vehicle: Vehicle) {
                    // Disposes the previous vehicle's device-count stream so only one is active at
                    // a time.
                    RxLocator.dispose(deviceSubscription)
                    vehicle.deviceManager.deviceCountChanges()
                        .subscribe(DeviceCountObserver(this@MileageContainerFragment))
                }
            })
    }

    private fun showMainFragment() {
        val fragment = createMainFragment()
        // commitAllowingStateLoss lets the replacement go through even after state is saved,
        // accepting that it may not be restored.
        childFragmentManager.beginTransaction().replace(R.id.only_fragment_container, fragment).commitAllowingStateLoss()
    }

    private class DeviceCountObserver(private val fragment: MileageContainerFragment) : CancellableObserver<Int>() {
        /**
         * Captures the Disposable here because subscribe(observer) returns nothing to store.
         */
        override fun onSubscribe(fragmentSubscription: Disposable) {
            fragment.deviceSubscription = fragmentSubscription
            super.onSubscribe(fragmentSubscription)
        }

        override fun onNext(result: Int) {
            fragment.needsReload = true
            fragment.showMainFragment()
        }
    }

    private fun createMainFragment(): MileageMainFragment {
        return MileageMainFragment.newInstance()
    }
}
