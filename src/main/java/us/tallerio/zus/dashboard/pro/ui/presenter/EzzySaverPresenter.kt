/*
 * Shows the current vehicle's Ezzy-saving tracker data and OBD connection state. onStart follows
 * vehicle changes; each new vehicle first disposes the previous vehicle's streams through
 * mDisposableController. If the vehicle has a general OBD monitor, its connection stream and
 * tracker stream are started; otherwise the view is told OBD is disconnected. Each disconnect
 * emission loads a cached tracker value so the view still shows data. onStop disposes the
 * vehicle-change subscription and every per-vehicle stream.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.pro.ui.view.IEzzySaverView
import us.tallerio.zus.obd.data.model.EzzySavingTracker
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class EzzySaverPresenter @Inject constructor(view: IEzzySaverView) : BasePresenter<IEzzySaverView>(view), PresenterLifecycle {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Kept so onStop can cancel the vehicle-change stream, which is also bound to the lifecycle.
     */
    private var vehicleDisposable: Disposable? = null
    @Inject
    lateinit var mDisposableController: DisposeTrigger

    private fun observeEzzySaving(vehicle: Vehicle) {
        val ezzySaverManager = vehicle.ezzySaverManager
        // Returns without subscribing when there is no view, because bindToDestroy needs one.
        val aView = mView ?: return
        ezzySaverManager.monitorEzzySaving()
                .compose(RxFactory.async())
                .compose(mDisposableController.bind<EzzySavingTracker>())
                .compose(aView.bindToDestroy<EzzySavingTracker>())
                .subscribe(object : CancellableObserver<EzzySavingTracker>() {
                    override fun onNext(ezzySavingTracker: EzzySavingTracker) {
                        mView?.refreshData(ezzySavingTracker)
                    }
                })
    }

    private fun observeObdConnectionState(vehicle: Vehicle) {
        var generalDevice: Device? = null

        // Priority is OBDPub2, then OBDPub, then QBD, and generalObd as the fallback; if the
        // chosen device is null nothing is subscribed.
        if (vehicle.hasOBDPub2Device()) {
            generalDevice = vehicle.deviceManager.generalObdPub2
        } else if (vehicle.hasOBDPubDevice()) {
            generalDevice = vehicle.deviceManager.generalObdPub
        } else if (vehicle.hasQBDDevice()) {
            generalDevice = vehicle.deviceManager.generalQBD
        }else{
            generalDevice = vehicle.deviceManager.generalObd
        }

        generalDevice?.behaviorConnectChanged()
                ?.compose(RxFactory.async())
                ?.compose(mDisposableController.bind())
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isOBDConnected: Boolean) {
                        mView?.updateOBDConnectionState(isOBDConnected)
                        // Every false emission starts a fresh cached-value load, so repeated
                        // disconnects load it again.
                        if (!isOBDConnected) {
                            val cacheEzzySaving = vehicle.ezzySaverManager.cacheEzzySaving
                            observeCachedEzzySaving(cacheEzzySaving)
                        }
                    }
                })
    }

    private fun observeCachedEzzySaving(cacheEzzySaving: Single<EzzySavingTracker>) {
        val aView = mView ?: return
        cacheEzzySaving.compose(RxFactory.async<EzzySavingTracker>())
                .compose(mDisposableController.bind<EzzySavingTracker>())
                .compose(aView.bindToDestroy<EzzySavingTracker>())
                .subscribe(object : CancellableObserver<EzzySavingTracker>() {
                    override fun onNext(ezzySavingTracker: EzzySavingTracker) {
                        mView?.refreshData(ezzySavingTracker)
                    }
                })
    }

    override fun onStart() {

        mVehicleManager.currentVehicleChanges()
                .map { vehicleChangedNode -> getVehicleFromNode(vehicleChangedNode) }
                .compose(RxFactory.async<Vehicle>())
                .compose(bindToLifecycle<Vehicle>())
                .subscribe(object : CancellableObserver<Vehicle>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        vehicleDisposable = d
                    }

                    override fun onNext(vehicle: Vehicle) {
                        // Cancels the previous vehicle's connection and tracker streams before new
                        // ones start, so an old vehicle cannot keep updating the view.
                        mDisposableController.dispose()
                        if (vehicle.hasGeneralObdMonitor()) {
                            observeObdConnectionState(vehicle)
                            observeEzzySaving(vehicle)
                        } else {
                            // Vehicles without a general OBD monitor get no streams, only a
                            // disconnected state.
                            mView?.updateOBDConnectionState(false)
                        }
                    }
                })
    }

    override fun onStop() {
        if (vehicleDisposable != null) {
            vehicleDisposable!!.dispose()
        }
        // Also stops the OBD and tracker streams, which are bound to this trigger rather than to
        // vehicleDisposable.
        mDisposableController.dispose()
    }

    private fun getVehicleFromNode(vehicleChangedNode: VehicleManager.VehicleChange): Vehicle {
        return vehicleChangedNode.newVehicle
    }
}
