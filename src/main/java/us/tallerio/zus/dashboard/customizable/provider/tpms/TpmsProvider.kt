/*
 * Feeds live tire pressure and temperature readings into dashboard item beans. When started, it
 * sets up a stateful tire info manager from the vehicle's TPMS config. It then chains the latest
 * vehicle info with later changes, drops updates without a usable tire frame, and turns each frame
 * into a tire item list through that manager. A default list is emitted before any real data. Each
 * list is copied into the beans by pid, and the bean collection is pushed to the subject; stop
 * disposes the subscription captured when it was made.
 */
package us.tallerio.zus.dashboard.customizable.provider.tpms

import app.tire.TireInfoItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.ObservableProvider
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.rxjava.observer.CancellableObserver

class TpmsProvider(private val vehicle: Vehicle, observeList: Collection<CustomDashboardItemBean>?) : ObservableProvider(observeList) {

    private var subscription: Disposable? = null
    private val tireInfoManager = TireInfoManager()

    override fun start() {
        subscribeToVehicle(vehicle)
    }

    private fun subscribeToVehicle(vehicle: Vehicle) {
        // The manager must be initialised before any frame reaches buildTireInfoList, so this runs
        // before the stream is subscribed.
        tireInfoManager.init(vehicle.vehicleConfigManager.tpmsConfigManager)
        // concat emits the last known info and then follows the change stream; startWith puts the
        // default list ahead of both, and observeOn moves filter, map and the observer onto the io
        // scheduler.
        Observable.concat(vehicle.vehicleInfoLast(), vehicle.vehicleInfoChanges())
                .observeOn(Schedulers.io())
                .filter { isTireFrameAvailable(it) }
                .map(VehicleInfo::getTireFrameDO)
                .map { buildTireInfoList(it) }
                .startWith(tireInfoManager.getDefaultTireInfoList())
                .subscribe(object : CancellableObserver<List<TireInfoItem>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Kept so stop can cancel this stream later.
                        subscription = d
                    }

                    override fun onNext(result: List<TireInfoItem>) {
                        // With a null observeList nothing is written and nothing is emitted to
                        // subject.
                        observeList?.let {
                            // Tire indices: 0 front left, 1 front right, 2 rear right, 3 rear left
                            for (i in it) {
                                // Beans whose pid matches no case keep their current value.
                                when(i.pid) {
                                    "stsm_rear_right_tire_temperature" -> result.applyTemperature(2, i)
                                    "stsm_front_left_tire_pressure" -> result.applyPressure(0, i)
                                    "stsm_front_right_tire_temperature" -> result.applyTemperature(1, i)
                                    "stsm_rear_right_tire_pressure" -> result.applyPressure(2, i)
                                    "stsm_rear_left_tire_temperature" -> result.applyTemperature(3, i)
                                    "stsm_rear_left_tire_pressure" -> result.applyPressure(3, i)
                                    "stsm_front_left_tire_temperature" -> result.applyTemperature(0, i)
                                    "stsm_front_right_tire_pressure" -> result.applyPressure(1, i)
                                }
                            }

                            subject.onNext(it)
                        }
                    }
                })
    }

    /**
     * If no item has this tireIndex the bean is untouched; a pressure string that does not parse
     * as a float sets the value to null rather than leaving the old one.
     */
    private fun List<TireInfoItem>.applyPressure(pos: Int, bean: CustomDashboardItemBean) {
        find { it.tireIndex == pos }?.let {
            bean.value = it.pressure.toFloatOrNull()
        }
    }

    private fun List<TireInfoItem>.applyTemperature(pos: Int, bean: CustomDashboardItemBean) {
        find { it.tireIndex == pos }?.let {
            bean.value = it.temperature.toFloatOrNull()
        }
    }

    private fun isTireFrameAvailable(it: VehicleInfo) = it.isTireFrameAvailableReally()

    /**
     * Order matters: the raw frame must be stored in the manager before the list is read back from
     * it.
     */
    private fun buildTireInfoList(tireFrame: TireFrameDO): List<TireInfoItem> {
        tireInfoManager.updateTireFrameRawData(tireFrame)
        return tireInfoManager.listTireInfoItem()
    }

    override fun stop() {
        // Skips disposal when the stream has already ended or been cancelled.
        subscription?.takeIf { !it.isDisposed }?.dispose()
    }
}
