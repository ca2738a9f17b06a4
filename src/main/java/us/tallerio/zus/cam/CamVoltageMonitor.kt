/*
 * Records camera voltage readings for one vehicle in the shared BcamStatusStore and answers
 * voltage queries from that store. onVehicleAdd must run before onPostVehicleAdded, because the
 * subscription is set up only when a vehicle is already held. onVehicleRemove ends the
 * subscription through the injected DisposeTrigger.
 */
package us.tallerio.zus.cam

import android.util.Pair
import us.tallerio.zus.app.domain.interfactor.CamVoltageInfo
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rxjava.observer.CancellableObserver
import javax.inject.Inject

class CamVoltageMonitor @Inject constructor() : CamVoltageInfo {

    @Inject
    lateinit var mDisposableController: DisposeTrigger

    private val camVoltageStore = BcamStatusStore.instance

    private var vehicle: Vehicle? = null

    private fun observeCamVoltage() {
        // If no vehicle is held, the null-aware chain never subscribes. The bind() compose is what
        // lets onVehicleRemove end this subscription.
        vehicle?.vehicleInfoChanges()
                ?.filter(::isVoltageAvailable)
                ?.map(::rawCamVoltage)
                ?.compose(mDisposableController.bind())
                ?.subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(result: Int) {
                        // The vehicle is read when each value arrives, so a later onVehicleAdd
                        // changes the id under which values are saved.
                        camVoltageStore.saveCamVoltage(vehicle?.id, result)
                    }
                })

    }

    private fun isVoltageAvailable(vehicleInfo: VehicleInfo): Boolean {
        return vehicleInfo.isBCamVoltageAvailable
    }

    private fun rawCamVoltage(vehicleInfo: VehicleInfo): Int = vehicleInfo.rawBCamVoltage

    override fun getLastCamVoltage(): Pair<Long, Int> {
        // Passes -1 as the second argument to the store lookup.
        return camVoltageStore.getCamVoltage(vehicle?.id, -1)
    }

    override fun isLastVoltageTooLow(): Boolean {
        // Only the Int half of the stored pair is checked; the Long half is not used here.
        return BatteryUtil.isLowBattery(lastCamVoltage.second)
    }

    override fun onPostVehicleAdded() {
        observeCamVoltage()
    }

    override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {
        this.vehicle = vehicle
    }

    override fun onVehicleRemove(vehicle: Vehicle) {
        // The vehicle field is not cleared, so later queries still look up the removed vehicle's
        // id.
        mDisposableController.dispose()
    }

}
